/*
 * Type 2 element holding a length-prefixed key id, followed by a signature value encoded as a
 * 64-byte block count and then the raw bytes.
 */
package pl.meldetro.tlv;

public class Signature2 extends Element {

    public static final byte TYPE_ID = 2;

    private byte[] keyId;

    private byte[] signatureValue;

    @Override
    public byte typeCode() {
        return TYPE_ID;
    }

    @Override
    protected void writeTo(Writer writer) {
        writer.writePrefixedBytes(keyId);
        // signature length is stored as a count of 64-byte blocks
        writer.writeVarInt(signatureValue.length >> 6);
        writer.writeBytes(signatureValue);
    }

    @Override
    protected void readFrom(Reader reader, int contentLength) {
        keyId = reader.readPrefixedBytes();
        int blockCount = reader.readVarInt();
        // Keeps blockCount << 6 within int range.
        if (blockCount < 0 || blockCount > (Integer.MAX_VALUE >> 6)) {
            throw new IllegalArgumentException("invalid length");
        }
        signatureValue = reader.readBytes(blockCount << 6);
    }

    public byte[] getCertificateId() {
        return keyId;
    }

    public void setCertificateId(byte[] keyId) {
        this.keyId = keyId;
    }

    public byte[] getSignatureData() {
        return signatureValue;
    }

    public void setSignatureData(byte[] signatureValue) {
        this.signatureValue = signatureValue;
    }
}
