/*
 * Type 3 element holding three byte fields. They are encoded as a length-prefixed salt, then a
 * block-counted data section, then a length-prefixed tag.
 */
package pl.meldetro.tlv;

public class EncryptedPayload extends Element {

    public static final byte TYPE_ID = 3;

    private byte[] salt;

    private byte[] data;

    private byte[] tag;

    @Override
    public byte typeCode() {
        return TYPE_ID;
    }

    @Override
    protected void writeTo(Writer writer) {
        writer.writePrefixedBytes(salt);
        // data length is stored as a count of 64-byte blocks
        writer.writeVarInt(data.length >> 6);
        writer.writeBytes(data);
        writer.writePrefixedBytes(tag);
    }

    @Override
    protected void readFrom(Reader reader, int contentLength) {
        salt = reader.readPrefixedBytes();
        int blockCount = reader.readVarInt();
        // Bounds the count so that the shift by 6 cannot overflow an int.
        if (blockCount < 0 || blockCount > (Integer.MAX_VALUE >> 6)) {
            throw new IllegalArgumentException("invalid length");
        }
        data = reader.readBytes(blockCount << 6);
        tag = reader.readPrefixedBytes();
    }

    public byte[] getCertificateId() {
        return salt;
    }

    public void setCertificateId(byte[] salt) {
        this.salt = salt;
    }

    public byte[] getEncryptedKey() {
        return data;
    }

    public void setEncryptedKey(byte[] data) {
        this.data = data;
    }

    public byte[] getEncryptedContent() {
        return tag;
    }

    public void setEncryptedContent(byte[] tag) {
        this.tag = tag;
    }
}
