/*
 * A plain name and value pair that implements mime4j's Field, so SipMessageBuilder can add header
 * fields directly without parsing them.
 */
package pl.meldetro.securevoice.pjsip.sdp.mime;

import org.apache.james.mime4j.stream.Field;
import org.apache.james.mime4j.util.ByteSequence;
import org.apache.james.mime4j.util.ContentUtil;

public class HeaderField implements Field {

    private String name;
    private String body;

    public HeaderField(String name, String body) {
        this.name = name;
        this.body = body;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public ByteSequence getRaw() {
        // The raw form is rebuilt on each call as name, colon, space and value, with no folding
        // and no line ending.
        return ContentUtil.encode(name + ": " + body);
    }
}
