// Stand-in for the Forest SDK's fetch result (an outside SDK): success, the local file of the resource, where it
// came from (the Gecko offline directory here), whether it was cached, the error of a failed fetch, and its
// bytes once loaded into memory; a found resource also names its URL (the file) and Gecko package (access key,
// channel).
package gecko;

public final class SyncResponse {
    private final String filePath;
    private final String source;
    private final boolean cache;
    private final String error;

    private final Resource resource;

    public SyncResponse(String filePath, String source, boolean cache, String error) {
        this(filePath, source, cache, error, null);
    }

    public SyncResponse(String filePath, String source, boolean cache, String error, Resource resource) {
        this.filePath = filePath;
        this.source = source;
        this.cache = cache;
        this.error = error;
        this.resource = resource;
    }

    /** The resource found; null when the fetch failed. */
    public Resource getResource() {
        return resource;
    }

    public static final class Resource {
        private final String url;
        private final GeckoModel geckoModel;

        public Resource(String url, GeckoModel geckoModel) {
            this.url = url;
            this.geckoModel = geckoModel;
        }

        public String getUrl() {
            return url;
        }

        public GeckoModel getGeckoModel() {
            return geckoModel;
        }
    }

    /** The Gecko package of a resource: its channel, package (the bundle's channel folder) and access key. */
    public static final class GeckoModel {
        private final String channel;
        private final String packageName;
        private final String accessKey;

        public GeckoModel(String channel, String packageName, String accessKey) {
            this.channel = channel;
            this.packageName = packageName;
            this.accessKey = accessKey;
        }

        public String getChannel() {
            return channel;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getAccessKey() {
            return accessKey;
        }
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
