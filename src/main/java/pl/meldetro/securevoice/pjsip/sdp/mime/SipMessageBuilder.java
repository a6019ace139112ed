/*
 * Collects header fields and a text body, and writes them out as a MIME-formatted message through
 * mime4j. Fields keep insertion order and may repeat, while lookups and removals match names
 * without regard to case. toString assembles a new message on every call and appends a
 * Content-Length field for a non-empty body.
 */
package pl.meldetro.securevoice.pjsip.sdp.mime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

import org.apache.james.mime4j.dom.Message;
import org.apache.james.mime4j.message.DefaultMessageBuilder;
import org.apache.james.mime4j.message.DefaultMessageWriter;
import org.apache.james.mime4j.message.HeaderImpl;
import org.apache.james.mime4j.stream.Field;

public class SipMessageBuilder {

    /**
     * Insertion order here is the order in which the fields are written.
     */
    private LinkedList<HeaderField> fields = new LinkedList<HeaderField>();
    private LinkedList<SipMessageBuilder> parts = new LinkedList<SipMessageBuilder>();
    /**
     * Starts empty, so a builder without setBody writes only headers and no Content-Length.
     */
    private StringBody body = new StringBody("");

    @Override
    public String toString() {
        Message sipMessage = new DefaultMessageBuilder().newMessage();
        // A fresh header replaces the message's own, so only the fields collected here are
        // written.
        sipMessage.setHeader(new HeaderImpl());

        for (HeaderField headerField : fields) {
            sipMessage.getHeader().addField(headerField);
        }

        ByteArrayOutputStream baos = null;
        try {
            String bodyString = body.toString();
            StringBody bodyBody = new StringBody(bodyString);
            sipMessage.setBody(bodyBody);

            // Content-Length is added after all other fields and only for a non-empty body. It
            // counts bytes from String.getBytes; for example, a 10-character ASCII body gives
            // "Content-Length: 10". A copied Content-Length would therefore appear twice.
            if (bodyBody.getLength() > 0) {
                sipMessage.getHeader().addField(new HeaderField("Content-Length", String.valueOf(bodyBody.getLength())));
            }

            DefaultMessageWriter writer = new DefaultMessageWriter();
            baos = new ByteArrayOutputStream();
            writer.writeMessage(sipMessage, baos);
            return new String(baos.toByteArray());
        } catch (Exception e) {
            // Write failures become an unchecked RuntimeException because toString cannot declare
            // IOException.
            throw new RuntimeException(e);
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public void addField(String fieldName, String data) {
        fields.add(new HeaderField(fieldName, data));
    }

    public void removeField(String fieldName) {
        Iterator<HeaderField> it = fields.iterator();

        while (it.hasNext()) {
            HeaderField field = it.next();

            // Removes every field with that name, not only the first one.
            if (field.getName().equalsIgnoreCase(fieldName)) {
                it.remove();
            }
        }
    }

    public String getField(String fieldName) {
        for (Field field : fields) {
            // Returns the body of the first matching field only, or null when no field has that
            // name.
            if (field.getName().equalsIgnoreCase(fieldName)) {
                return field.getBody();
            }
        }

        return null;
    }

    public void addField(Field field) {
        // Only the name and body are copied into a new HeaderField; the source field's raw bytes
        // are not kept.
        fields.add(new HeaderField(field.getName(), field.getBody()));
    }

    public void addPart(SipMessageBuilder part) {
        parts.add(part);
    }

    public void setBody(StringBody body) {
        this.body = body;
    }

    // copies every header field of the parsed message except the named ones
    public void copyHeaders(Message parsedMessage, String ... fieldsNames) {
        for (Field field : parsedMessage.getHeader().getFields()) {
            boolean found = false;
            for (String f : fieldsNames) {
                // Names are compared without regard to case, so "content-type" also excludes
                // "Content-Type"; kept fields are appended in their parsed order.
                if (field.getName().equalsIgnoreCase(f)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                addField(field.getName(), field.getBody());
            }
        }

    }
}
