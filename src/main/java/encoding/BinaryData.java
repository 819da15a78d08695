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

    /** A reader over these bytes, for a nested message. */
    public proto.ProtoReader2 toReader() {
        return proto.ProtoReader2.fromBytes(bytes);
    }
}
