package encoding;

/** A bytes field of a serialized-data model (font loader and glyph drawer data); written as one length-delimited field. */
public final class BinaryData {

    private final byte[] bytes;

    public BinaryData(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toByteArray() {
        return bytes;
    }
}
