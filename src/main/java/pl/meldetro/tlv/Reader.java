/*
 * Sequential cursor over a byte array that decodes the TLV format. Each element is a type byte,
 * then a big-endian base-128 length, then content that the element parses for itself through
 * createElement and readFrom.
 */
package pl.meldetro.tlv;

public class Reader {

    private byte[] buffer;

    private int position;

    public Reader(byte[] buffer) {
        this.buffer = buffer;
        this.position = 0;
    }

    public byte readByte() {
        // Reading past the end throws ArrayIndexOutOfBoundsException, and only readBytes checks
        // bounds explicitly.
        return buffer[position++];
    }

    public int readVarInt() {
        int result = 0;
        do {
            // Each byte adds its low seven bits below the earlier ones. For example, 0x82 0x2C
            // gives 2, then 2 << 7 | 0x2C = 300.
            result = (result << 7) | (buffer[position] & 0x7F);
        } while ((buffer[position++] & 0x80) != 0);
        return result;
    }

    public byte[] readBytes(int n) {
        // Compares n against the remaining count rather than computing position + n, so a huge n
        // cannot overflow the check.
        if (n < 0 || n > buffer.length - position) {
            throw new IllegalArgumentException("invalid length");
        }
        byte[] result = new byte[n];
        System.arraycopy(buffer, position, result, 0, n);
        position += n;
        return result;
    }

    public byte[] readPrefixedBytes() {
        int length = readVarInt();
        return readBytes(length);
    }

    public Element readElement() {
        byte typeCode = readByte();
        int contentLength = readVarInt();
        Element result = createElement(typeCode);
        // Only Identifier uses contentLength, and the other elements find their extent from their
        // own prefixes.
        result.readFrom(this, contentLength);
        return result;
    }

    private Element createElement(byte typeCode) {
        Element result;
        switch (typeCode) {
            case Identifier.TYPE_ID:
                result = new Identifier();
                break;
            case Signature2.TYPE_ID:
                result = new Signature2();
                break;
            case EncryptedPayload.TYPE_ID:
                result = new EncryptedPayload();
                break;
            case Message2.TYPE_ID:
                result = new Message2();
                break;
            case ExtendedSignature.EXTENDED_TYPE_ID:
                result = new ExtendedSignature();
                break;
            default:
                throw new IllegalArgumentException("unknown type " + typeCode);
        }
        return result;
    }

    public boolean hasMore() {
        return position < buffer.length;
    }
}
