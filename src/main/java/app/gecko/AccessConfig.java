/*
 * Holds the settings tied to one access key: the key, an offline directory path, app id and
 * version, did, region, update and verbose flags, and mutable resource, update and channel
 * settings. A process-wide map, created lazily by RegistryMapFactory, caches instances by key. On
 * a cache miss, Companion.fromAccessKey copies values out of a client found through
 * GeckoClientRegistry and stores the result, so later lookups for the same key return the same
 * object.
 */
package app.gecko;

import app.resource.ResourceConfig;
import app.update.UpdateConfig;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Wraps LanveRa access information
 */
public final class AccessConfig {

    /**
     * Static entry point for registry lookups; the synthetic constructor argument is ignored and
     * is passed null here.
     */
    public static final AccessConfigRegistry Companion = new AccessConfigRegistry(null);
    /**
     * No map exists until the first getValue call; after that every caller of getRegistry shares
     * the same map.
     */
    private static final Lazy<Map<String, AccessConfig>> registryLazy = LazyKt.lazy(RegistryMapFactory.INSTANCE);
    private String accessKey;
    private String offlineDir;
    private final long appId;
    private final String appVersion;
    private final String did;
    private final String region;
    private boolean autoUpdate;
    private boolean verbose;

    private ResourceConfig resourceConfig;
    
    private UpdateConfig updateConfig;
    
    private String channel;

    public static final class AccessConfigRegistry {

        private AccessConfigRegistry() {
        }

        public /* synthetic */ AccessConfigRegistry(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Forces the lazy map on first use. The cast is unchecked, but the factory only yields a
         * String to AccessConfig map.
         */
        private final Map<String, AccessConfig> registry() {
            return (Map) AccessConfig.getRegistry().getValue();
        }

        /**
         * Returns the cached instance for ak. Otherwise it builds one from the client registered
         * under ak, caches it and returns it. When neither exists it returns null. A null result
         * is not stored, so a later call with the same key asks the client registry again.
         */
        public final AccessConfig fromAccessKey(String ak) {
            Intrinsics.checkNotNullParameter(ak, "ak");
            AccessConfig accessConfig = registry().get(ak);
            if (accessConfig == null) {
                // The client registry is asked only on a cache miss; a null client leaves
                // accessConfig null.
                com.bytedance.lanvera.GeckoClient config = com.bytedance.lanvera.GeckoClientRegistry.b.a(ak);
                if (config != null) {
                    com.bytedance.lanvera.GeckoClientConfig configRegistry = config.f();
                    // Each nullable string read from the client config is replaced by an empty
                    // string, because the constructor rejects null for every String parameter.
                    String str = "";
                    String accessKey = configRegistry.a();
                    if (accessKey == null) {
                        accessKey = str;
                    } else {
                        Intrinsics.checkNotNullExpressionValue(accessKey, "configRegistry.accessKey ?: \"\"");
                    }
                    // This absolute path is passed as the offlineDir constructor argument, even
                    // though the local holding it is named region.
                    String offlineDir = configRegistry.l().getAbsolutePath();
                    String region = offlineDir == null ? str : offlineDir;
                    if (region != null) {
                        Intrinsics.checkNotNullExpressionValue(region, "configRegistry.resRootDir.absolutePath ?: \"\"");
                    }
                    long appId = configRegistry.c();
                    String appVersion = configRegistry.d();
                    String str2 = "";
                    appVersion = appVersion == null ? str2 : appVersion;
                    if (appVersion != null) {
                        Intrinsics.checkNotNullExpressionValue(appVersion, "configRegistry.appVersion ?: \"\"");
                    }
                    String did = configRegistry.h();
                    String str3 = did == null ? str2 : did;
                    if (str3 != null) {
                        Intrinsics.checkNotNullExpressionValue(str3, "configRegistry.deviceId ?: \"\"");
                    }
                    String region2 = configRegistry.k();
                    String str4 = region2 == null ? str2 : region2;
                    if (str4 != null) {
                        Intrinsics.checkNotNullExpressionValue(str4, "configRegistry.region ?: \"\"");
                    }
                    // Uses the seven-argument constructor with autoUpdate false, so verbose is
                    // false too. Resource, update and channel settings stay null.
                    AccessConfig accessConfig2 = new AccessConfig(accessKey, region, appId, appVersion, str3, str4, false);
                    // Stored under the requested key ak, not the key read from the client config,
                    // so the next lookup with ak hits the cache even if the two differ.
                    registry().put(ak, accessConfig2);
                    accessConfig = accessConfig2;
                }
            }
            return accessConfig;
        }
    }

    public static Lazy<Map<String, AccessConfig>> getRegistry() {
        return registryLazy;
    }

    /**
     * Leaves verbose false.
     */
    public AccessConfig(String accessKey, String offlineDir, long appId, String appVersion, String did, String region, boolean autoUpdate) {
        this(accessKey, offlineDir, appId, appVersion, did, region, autoUpdate, false);
    }

    public final String getAccessKey() {
        return this.accessKey;
    }

    public final String getOfflineDir() {
        return this.offlineDir;
    }

    public final long getAppId() {
        return this.appId;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getDid() {
        return this.did;
    }

    public final String getRegion() {
        return this.region;
    }

    public final boolean getAutoUpdate() {
        return this.autoUpdate;
    }

    public final boolean getVerbose() {
        return this.verbose;
    }

    /**
     * Every String argument must be non-null, because checkNotNullParameter throws on null;
     * fromAccessKey maps missing values to empty strings before calling this.
     */
    public AccessConfig(String accessKey, String offlineDir, long appId, String appVersion, String did, String region, boolean autoUpdate, boolean verbose) {
        Intrinsics.checkNotNullParameter(accessKey, "accessKey");
        Intrinsics.checkNotNullParameter(offlineDir, "offlineDir");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(did, "did");
        Intrinsics.checkNotNullParameter(region, "region");
        this.accessKey = accessKey;
        this.offlineDir = offlineDir;
        this.appId = appId;
        this.appVersion = appVersion;
        this.did = did;
        this.region = region;
        this.autoUpdate = autoUpdate;
        this.verbose = verbose;
    }

    /**
     * Neither constructor sets this, so it is null until setResourceConfig runs; the same holds
     * for updateConfig and channel.
     */
    public final ResourceConfig getResourceConfig() {
        return this.resourceConfig;
    }

    public final void setResourceConfig(ResourceConfig resourceConfig) {
        this.resourceConfig = resourceConfig;
    }
    
    public final UpdateConfig getUpdateConfig() {
        return this.updateConfig;
    }
    
    public final void setUpdateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
    }
    
    public final String getChannel() {
        return this.channel;
    }
    
    public final void setChannel(String str) {
        this.channel = str;
    }
}
