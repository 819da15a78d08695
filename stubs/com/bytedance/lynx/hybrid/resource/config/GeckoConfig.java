// Stand-in for the hybrid container SDK's Gecko config (an outside SDK): the access key of the app's offline packages,
// the directory they are kept in (relative to the app's files directory unless absolute) and whether it is relative.
package com.bytedance.lynx.hybrid.resource.config;

public final class GeckoConfig {
    private final String accessKey;
    private final String offlineDir;
    private final boolean relativePath;

    public GeckoConfig(String accessKey, String offlineDir, boolean relativePath) {
        this.accessKey = accessKey;
        this.offlineDir = offlineDir;
        this.relativePath = relativePath;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getOfflineDir() {
        return offlineDir;
    }

    public boolean isRelativePath() {
        return relativePath;
    }
}
