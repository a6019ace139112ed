/*
 * Holds one contact's ids, email, name and numbers as plain strings, for case-insensitive text
 * search and a one-line display label. The fields start out as empty values, but the constructor
 * replaces all of them with the values it is given.
 */
package pl.meldetro.securephone.remote.contacts;

import java.util.ArrayList;
import java.util.List;

public class DataWrapper {

    public String contactId = "";
    public String rawContactId = "";
    public String email = "";
    public String name = "";
    public List<String> numbers = new ArrayList<String>();


    public DataWrapper(String contactId, String rawContactId, String email, String name, List<String> numbers) {
        this.contactId = contactId;
        this.rawContactId = rawContactId;
        this.email = email;
        this.name = name;
        this.numbers = numbers;

    }

    /**
     * A case-insensitive substring test against the name, each number and the email; any single
     * hit is enough. For example, "ann" matches the name "Joanna".
     */
    public boolean matches(String text) {
        text = text.toUpperCase();
        boolean nameValid = name.toUpperCase().contains(text);
        boolean numbersValid = false;
        for (String str : numbers) {
            if (str.toUpperCase().contains(text)) {
                numbersValid = true;
                break;
            }
        }
        boolean emailValid = email.toUpperCase().contains(text);

        return nameValid || numbersValid || emailValid;
    }

    /**
     * Builds a label such as "Ann (123 456 , a@x)" for the name "Ann", numbers ["123","456"] and
     * email "a@x". Each number is followed by a space, so the comma comes after that space. With
     * no numbers and an empty email, only the name is shown.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        boolean isNumberListEmpty = numbers.isEmpty();
        boolean isEmailListEmpty = email.isEmpty();

        if (!isNumberListEmpty || !isEmailListEmpty) {
            sb.append(" (");

            if (!isNumberListEmpty) {
                for (String str : numbers) {
                    sb.append(str + " ");
                }
            }
            if (!isEmailListEmpty) {
                if (!isNumberListEmpty) {
                    sb.append(", ");
                }
                sb.append(email);
            }
            sb.append(")");
        }
        return sb.toString();
    }
}
