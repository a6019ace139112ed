/*
 * A mime4j SingleBody backed by a String, built either from text or by reading out another single
 * body, and handed back as bytes when the message is written.
 */
package pl.meldetro.securevoice.pjsip.sdp.mime;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.james.mime4j.dom.SingleBody;

public class StringBody extends SingleBody {

    private final String content;

    public StringBody(String content) {
        this.content = content;
    }

    public StringBody(SingleBody bodyy) {
        ByteArrayOutputStream bos = null;
        try {
            try {
                bos = new ByteArrayOutputStream();
                bodyy.writeTo(bos);
                // Bytes are decoded with the platform default charset; any write failure is
                // rethrown as a RuntimeException, so the object is never created.
                content = new String(bos.toByteArray());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // A new stream is made on each call, so the body can be read more than once.
        return new ByteArrayInputStream(content.getBytes());
    }

    public long getLength() {
        // Length in bytes, not characters: text with multibyte characters counts more than its
        // length().
        return content.getBytes().length;
    }

    @Override
    public String toString() {
        return content;
    }
}
