package buffer;

/** Stand-in for the Forest resource loader SDK's data provider: hands out the buffer of a resource while it is there. */
public final class DataProvider2 {
    private final ForestBuffer buffer;

    public DataProvider2(ForestBuffer buffer) {
        this.buffer = buffer;
    }

    public ForestBuffer getForestBuffer() {
        return buffer;
    }

    /** Whether the buffer's bytes can still be read. */
    public boolean isAvailable() {
        if (buffer instanceof FileBuffer) {
            return ((FileBuffer) buffer).isAvailable();
        }
        return buffer != null && buffer.size() > 0;
    }
}
