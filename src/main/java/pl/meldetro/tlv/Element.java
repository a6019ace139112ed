/*
 * Base for typed TLV elements that read and write their own content.
 */
package pl.meldetro.tlv;

public abstract class Element {

    public abstract byte typeCode();

    protected abstract void readFrom(Reader reader, int contentLength);

    protected abstract void writeTo(Writer writer);

}
