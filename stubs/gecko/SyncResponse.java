// Stand-in for the Forest SDK's fetch result (an outside SDK): success, the local file of the resource, where it
// came from (the Gecko offline directory here), whether it was cached, the error of a failed fetch, and its
// bytes once loaded into memory.
package gecko;

public final class SyncResponse {
    private final String filePath;
    private final String source;
    private final boolean cache;
    private final String error;

    public SyncResponse(String filePath, String source, boolean cache, String error) {
        this.filePath = filePath;
        this.source = source;
        this.cache = cache;
        this.error = error;
    }

    public boolean isSuccess() {
        return filePath != null && error == null;
    }

    public String filePath() {
        return filePath;
    }

    public String sourceInfo() {
        return source;
    }

    public boolean isCache() {
        return cache;
    }

    public String errorInfo() {
        return error;
    }

    private byte[] bytes;

    /** Reads the fetched file into memory (once; a failed fetch or an unreadable file leaves none). */
    public synchronized void loadToMemory() {
        if (bytes != null || !isSuccess()) {
            return;
        }
        try {
            bytes = java.nio.file.Files.readAllBytes(new java.io.File(filePath).toPath());
        } catch (java.io.IOException e) {
            bytes = null;
        }
    }
}
