/*
 * Type 5 signature that writes the Signature2 fields and then appends one length-prefixed byte
 * field, reading them back in the same order.
 */
package pl.meldetro.tlv;

public class ExtendedSignature extends Signature2 {

    public static final byte EXTENDED_TYPE_ID = 5;

    private byte[] extension;

    @Override
    protected void writeTo(Writer writer) {
        super.writeTo(writer);
        writer.writePrefixedBytes(extension);
    }

    @Override
    protected void readFrom(Reader reader, int contentLength) {
        super.readFrom(reader, contentLength);
        extension = reader.readPrefixedBytes();
    }

    public byte[] getCertificate() {
        return extension;
    }

    public void setCertificate(byte[] extension) {
        this.extension = extension;
    }

    /**
     * Reports 5 although the inherited TYPE_ID stays 2, and writers and readers key on this value.
     */
    @Override
    public byte typeCode() {
        return EXTENDED_TYPE_ID;
    }
}
