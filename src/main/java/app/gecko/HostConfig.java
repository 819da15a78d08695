/*
 * Describes one host: an optional default AccessConfig, a map of further AccessConfigs keyed by
 * access key, and a list of URL prefixes. Depending on the cache strategy, the constructor sorts
 * the prefixes longest first, either at once or on a background thread. It also copies the engine
 * and feature flags from ForestSettings as they stand at that moment. findConfig resolves an
 * access key by trying the map, then the default config, then the shared AccessConfig registry,
 * and falls back to the default.
 */
package app.gecko;

import app.cache.CacheConfig;
import app.forest.loader.ThreadDispatcher;
import com.ss.android.ugc.aweme.utils.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One host with its gecko configs keyed by access key and its URL prefixes
 */
public final class HostConfig {

    private String host;
    /**
     * May be null; toString and findConfig both check for that before reading it.
     */
    private AccessConfig accessConfig;
    /**
     * Kept by reference rather than copied, so entries the caller adds later are visible to
     * findConfig.
     */
    private final Map<String, AccessConfig> geckoConfigs;
    /**
     * Mode 2 replaces this with a sorted copy, so a list returned earlier by getPrefixList is not
     * the one later calls return.
     */
    private List<String> prefixList;

    public HostConfig(String host, AccessConfig accessConfig, Map<String, AccessConfig> geckoConfigs) {
        // Starts with a new empty ArrayList, which mode 1 can then reorder in place.
        this(host, accessConfig, geckoConfigs, new ArrayList<>());
    }

    public HostConfig(String host, AccessConfig accessConfig, Map<String, AccessConfig> geckoConfigs, List<String> prefixList) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(geckoConfigs, "geckoConfigs");
        Intrinsics.checkNotNullParameter(prefixList, "prefixList");
        this.host = host;
        this.accessConfig = accessConfig;
        this.geckoConfigs = geckoConfigs;
        this.prefixList = prefixList;
        // Mode 1 sorts the given list in place; mode 2 sorts a copy through RequestParam
        int sortingMode = CacheConfig.INSTANCE.getCacheStrategy();
        // Any strategy other than 1 or 2 leaves the prefixes in the order given.
        switch (sortingMode) {
            default:
                break;
            case 1:
                // Longest first, so with prefixes "a/" and "a/b/" the more specific "a/b/" comes
                // first.
                CollectionsKt.sortWith(prefixList, (o1, o2) -> compareByLength(o1, o2));
                this.prefixList = prefixList;
                break;
            case 2:
                // The sort runs later on a background thread; until it finishes, getPrefixList
                // returns the list in its given order.
                ThreadDispatcher.instance.executeBackground(() -> sortPrefixesAsync(this, prefixList));
                break;
        }
        // These values are read once here. Later changes on ForestSettings reach this host only
        // through the setters below.
        ForestSettings settings = ForestSettings.INSTANCE;
        this.strategy = settings.getEngine();
        this.preloadEnabled = settings.isPreloadEnabled();
        this.offlineEnabled = settings.isOfflineEnabled();
        this.debugEnabled = settings.isDebugEnabled();
        this.strictMode = settings.isStrictMode();
    }

    /**
     * Default-argument bridge. If mask 2 is set in i, accessConfig becomes null; if mask 4 is set,
     * a fresh LinkedHashMap replaces map. The prefix list always starts empty.
     */
    public /* synthetic */ HostConfig(String str, AccessConfig accessConfig, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : accessConfig, (i & 4) != 0 ? new LinkedHashMap() : map);
    }

    public final String getHost() {
        return this.host;
    }

    public final AccessConfig getAccessConfig() {
        return this.accessConfig;
    }

    public final Map<String, AccessConfig> getGeckoConfigs() {
        return this.geckoConfigs;
    }

    public final List<String> getPrefixList() {
        return this.prefixList;
    }

    /**
     * Orders longer prefixes first
     */
    private static final int compareByLength(String o1, String o2) {
        // Both lengths are non-negative ints, so the subtraction cannot overflow. For "abc" and
        // "a" it returns 1 - 3 = -2, which puts "abc" first.
        return o2.length() - o1.length();
    }

    private static final void sortPrefixesAsync(HostConfig this$0, List<String> prefixList) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(prefixList, "$prefixList");
        // Sorts a copy so the caller's list is not reordered from the background thread, then
        // publishes the copy by assigning the field.
        List<String> mutableList = CollectionsKt.toMutableList((Collection<String>) prefixList);
        CollectionsKt.sortWith(mutableList, (o1, o2) -> compareByLengthDesc(o1, o2));
        this$0.prefixList = mutableList;
    }

    /**
     * Orders longer prefixes first
     */
    private static final int compareByLengthDesc(String o1, String o2) {
        // Same ordering as compareByLength. Equal lengths give 0, and the stable sort keeps such
        // prefixes in their input order.
        return o2.length() - o1.length();
    }

    /**
     * This field and the four flags below are copied from ForestSettings in the constructor; the
     * setters change only this host.
     */
    private NetworkEngine strategy;
    private boolean preloadEnabled;
    private boolean offlineEnabled;
    private boolean debugEnabled;
    private boolean strictMode;

    public final NetworkEngine getStrategy() {
        return this.strategy;
    }

    public final void setStrategy(NetworkEngine networkEngine) {
        Intrinsics.checkNotNullParameter(networkEngine, "<set-?>");
        this.strategy = networkEngine;
    }

    public final boolean getPreloadEnabled() {
        return this.preloadEnabled;
    }

    public final void setPreloadEnabled(boolean z) {
        this.preloadEnabled = z;
    }

    public final boolean getOfflineEnabled() {
        return this.offlineEnabled;
    }

    public final void setOfflineEnabled(boolean z) {
        this.offlineEnabled = z;
    }

    public final boolean getDebugEnabled() {
        return this.debugEnabled;
    }

    public final void setDebugEnabled(boolean z) {
        this.debugEnabled = z;
    }

    public final boolean getStrictMode() {
        return this.strictMode;
    }

    public final void setStrictMode(boolean z) {
        this.strictMode = z;
    }

    /** @noinspection StringBufferReplaceableByString*/
    @Override
    public String toString() {
        // Prints the host plus the default config's region, appId, appVersion and did, and prints
        // null for each of these when there is no default config.
        return new StringBuilder().append("{[host]=").append(this.host).append(",[region]=").append(this.accessConfig != null ? this.accessConfig.getRegion() : null).append(",[appId]=").append(this.accessConfig != null ? Long.valueOf(this.accessConfig.getAppId()) : null).append(",[appVersion]=").append(this.accessConfig != null ? this.accessConfig.getAppVersion() : null).append(",[did]=").append(this.accessConfig != null ? this.accessConfig.getDid() : null).toString();
    }

    /**
     * A null key is looked up as an empty string. If the key is missing from geckoConfigs and is
     * non-empty and equal to the default config's key, the default is returned. Otherwise the
     * shared registry is asked, and a null answer falls back to the default, which may itself be
     * null. Example: key "k" is absent from both the map and the registry, and the default is
     * keyed "d"; the default is returned.
     */
    public final AccessConfig findConfig(String accessKey) {
        String accessKey2 = accessKey == null ? "" : accessKey;
        AccessConfig accessConfig = this.geckoConfigs.get(accessKey2);
        if (accessConfig == null) {
            if (StringUtils.isNotEmpty(accessKey)) {
                AccessConfig accessConfig2 = this.accessConfig;
                if (Intrinsics.areEqual(accessKey, accessConfig2 != null ? accessConfig2.getAccessKey() : null)) {
                    accessConfig = this.accessConfig;
                } else {
                    accessConfig = AccessConfig.Companion.fromAccessKey(accessKey2);
                }
            } else {
                // A null or empty key still reaches the registry, with the empty string as the
                // key.
                accessConfig = AccessConfig.Companion.fromAccessKey(accessKey2);
            }
            if (accessConfig == null) {
                accessConfig = this.accessConfig;
            }
        }
        return accessConfig;
    }
}
