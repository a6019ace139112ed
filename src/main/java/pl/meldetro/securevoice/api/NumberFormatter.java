/*
 * normalize starts from format's output, so both share its steps: take the part inside the first
 * angle brackets, then drop one leading "sip:". normalize then cuts at the first ';' and
 * lower-cases, so differently written forms of one address compare equal.
 */
package pl.meldetro.securevoice.api;

/**
 * Formats the addresses calls are made to: a SIP address shows without its "sip:" scheme and
 * brackets, and normalizing also drops the display name and parameters.
 */
public class NumberFormatter {

    public static String format(String number, boolean withScheme) {
        if (number == null) {
            return "";
        }
        String address = number.trim();
        int open = address.indexOf('<');
        int close = address.indexOf('>');
        // Example: "Bob" <sip:Bob@Host;transport=tcp> formats to Bob@Host;transport=tcp and
        // normalizes to bob@host; when no '>' follows the first '<', the whole trimmed text is
        // kept.
        if (open >= 0 && close > open) {
            address = address.substring(open + 1, close);
        }
        if (address.startsWith("sip:")) {
            address = address.substring(4);
        }
        return withScheme ? "sip:" + address : address;
    }

    public static String normalize(String number, boolean withScheme) {
        String address = format(number, false);
        int parameters = address.indexOf(';');
        if (parameters >= 0) {
            address = address.substring(0, parameters);
        }
        address = address.toLowerCase();
        return withScheme ? "sip:" + address : address;
    }
}
