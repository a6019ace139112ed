/*
 * Type 1 element that carries a string as raw bytes in the platform default charset.
 */
package pl.meldetro.tlv;

public class Identifier extends Element {

    public static final byte TYPE_ID = 1;

    private String value;

    public Identifier() {
    }

    public Identifier(String value) {
        this.value = value;
    }

    @Override
    public byte typeCode() {
        return TYPE_ID;
    }

    @Override
    protected void writeTo(Writer writer) {
        writer.writeBytes(value.getBytes());

    }

    @Override
    protected void readFrom(Reader reader, int contentLength) {
        // The content has no inner prefix, so its extent comes only from the length in the element
        // header.
        value = new String(reader.readBytes(contentLength));
    }

    public String getValue() {
        return value;
    }
}
