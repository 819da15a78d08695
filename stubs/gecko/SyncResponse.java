// Stand-in for the Forest SDK's fetch result (an outside SDK): success, the local file of the resource, where it
// came from (the Gecko offline directory here), whether it was cached, and the error of a failed fetch.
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
}
