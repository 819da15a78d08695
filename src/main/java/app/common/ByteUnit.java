package app.common;

/** Units of data size, each with its size in bytes. */
public enum ByteUnit {
    B(1L),
    KB(1024L),
    MB(1024L * 1024L),
    GB(1024L * 1024L * 1024L);

    private final long bytes;

    ByteUnit(long bytes) {
        this.bytes = bytes;
    }

    /** One of this unit in bytes. */
    public long toBytes() {
        return bytes;
    }
}
