/*
 * Container for an optional identifier, signature and encrypted payload, stored as a sequence of
 * TLV elements. serialize writes the elements without any outer header, and parse reads such a
 * sequence back, so the byte array itself is the message body. getSecurityLevel derives the
 * protection mode from which parts are present.
 */
package pl.meldetro.tlv;

import java.io.IOException;

import pl.meldetro.drawables.ProtectionMode;

public class Message2 extends Element {

    public static final byte TYPE_ID = 4;

    private Identifier identifier;

    private Signature2 signature;

    private EncryptedPayload payload;

    @Override
    public byte typeCode() {
        return TYPE_ID;
    }

    @Override
    protected void writeTo(Writer writer) {
        // The order written is identifier, then payload, then signature, while readFrom accepts
        // the elements in any order.
        if (identifier != null) {
            writer.writeElement(identifier);
        }
        if (payload != null) {
            writer.writeElement(payload);
        }
        if (signature != null) {
            writer.writeElement(signature);
        }
    }

    @Override
    protected void readFrom(Reader reader, int contentLength) {
        // Reads until the end of the whole reader buffer rather than stopping at contentLength,
        // and a repeated type overwrites the earlier element.
        while (reader.hasMore()) {
            Element element = reader.readElement();
            switch (element.typeCode()) {
                case Identifier.TYPE_ID:
                    identifier = (Identifier) element;
                    break;
                case Signature2.TYPE_ID:
                    signature = (Signature2) element;
                    break;
                case EncryptedPayload.TYPE_ID:
                    payload = (EncryptedPayload) element;
                    break;
                // ExtendedSignature extends Signature2, so either signature variant lands in the
                // same field.
                case ExtendedSignature.EXTENDED_TYPE_ID:
                    signature = (ExtendedSignature) element;
                    break;
                default:
                    // A nested type 4 element, which Reader can create, ends up here and throws.
                    throw new IllegalArgumentException("unknown element " + element.typeCode());
            }
        }
    }

    public static byte[] serialize(Message2 message) {
        Writer writer = new Writer();
        try {
            message.writeTo(writer);
            return writer.toByteArray();
        } finally {
            try {
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static Message2 parse(byte[] bytes) {
        Reader reader = new Reader(bytes);
        Message2 message = new Message2();
        // The whole array is treated as this message's content, so an empty array yields a message
        // with every part null.
        message.readFrom(reader, bytes.length);
        return message;
    }

    /**
     * Get security level reflected by this message.
     * Only a message that is both encrypted and signed is reported as SIGN_ENCRYPT.
     *
     * @return Message security level.
     */
    public ProtectionMode getSecurityLevel() {
        // For example, a payload without a signature gives PLAIN, because only the signature
        // decides between SIGN and PLAIN.
        return payload != null && signature != null ? ProtectionMode.SIGN_ENCRYPT :
                signature != null ? ProtectionMode.SIGN :
                ProtectionMode.PLAIN;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public void setIdentifier(Identifier identifier) {
        this.identifier = identifier;
    }

    public Signature2 getSignature() {
        return signature;
    }

    public void setSignature(Signature2 signature) {
        this.signature = signature;
    }

    public EncryptedPayload getEncryptedPayload() {
        return payload;
    }

    public void setEncryptedPayload(EncryptedPayload payload) {
        this.payload = payload;
    }
}
