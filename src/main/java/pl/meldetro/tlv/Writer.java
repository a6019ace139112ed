/*
 * Accumulates bytes for the TLV format in memory. writeElement renders an element into a separate
 * writer first, so its content length is known before the type byte and length prefix are emitted.
 */
package pl.meldetro.tlv;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;

public class Writer implements Closeable {

    private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public void writeElement(Element element) {
        Writer subwriter = new Writer();
        try {
            element.writeTo(subwriter);
            byte[] subbytes = subwriter.toByteArray();
            writeByte(element.typeCode());
            writePrefixedBytes(subbytes);
        } finally {
            try {
                subwriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeByte(byte value) {
        buffer.write(value);
    }

    public void writeVarInt(int val) {
        // Zero is rejected, so an empty prefixed array, or an element that writes no content,
        // throws.
        if (val <= 0) {
            throw new IllegalArgumentException(String.format("Unsupported value: %d, it has to be greater than 0.", val));
        }

        // Groups are filled from the end, lowest seven bits last, each marked with the
        // continuation bit. For example, 300 becomes 0x82 0x2C. An int needs at most five groups,
        // so eight bytes suffice.
        byte[] bytes = new byte[8];
        int i = bytes.length - 1;
        while (val > 0) {
            bytes[i] = (byte) (val & 0x7f);
            bytes[i] |= 0x80;
            val >>= 7;
            i--;
        }
        // clear the continuation bit of the last byte
        bytes[bytes.length - 1] &= 0x7F;
        i++;

        buffer.write(bytes, i, bytes.length - i);
    }

    public void writeBytes(byte[] value) {
        buffer.write(value, 0, value.length);
    }

    public void writePrefixedBytes(byte[] value) {
        writeVarInt(value.length);
        writeBytes(value);
    }

    public byte[] toByteArray() {
        return buffer.toByteArray();
    }

    @Override
    public void close() throws IOException {
        buffer.close();
    }
}
