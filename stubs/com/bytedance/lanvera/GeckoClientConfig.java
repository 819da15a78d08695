// Stand-in for a Gecko offline-package SDK client's config (an outside SDK, obfuscated names as the code calls them):
// a() access key, l() resource root directory, c() app id, d() app version, h() device id, k() region.
package com.bytedance.lanvera;

import java.io.File;

public final class GeckoClientConfig {
    private final String accessKey;
    private final File resRootDir;
    private final long appId;
    private final String appVersion;
    private final String deviceId;
    private final String region;

    public GeckoClientConfig(String accessKey, File resRootDir, long appId, String appVersion, String deviceId, String region) {
        this.accessKey = accessKey;
        this.resRootDir = resRootDir;
        this.appId = appId;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.region = region;
    }

    public String a() { return accessKey; }
    public File l() { return resRootDir; }
    public long c() { return appId; }
    public String d() { return appVersion; }
    public String h() { return deviceId; }
    public String k() { return region; }
}
