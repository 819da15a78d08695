/*
 * Holds the inbox and session-loading tuning values as an immutable value object, which Gson fills
 * from the JSON keys named in the SerializedName annotations. The mask constructor puts a fixed
 * default in place of every parameter whose bit is set. The no-argument constructor passes mask
 * 65535, so all sixteen defaults apply. Gson calls a no-argument constructor when a class has one,
 * so fields missing from the JSON keep those defaults and keys that are present overwrite them.
 * equals, hashCode and toString all cover every one of the sixteen fields, so two configs are
 * equal only when each value matches.
 */
package app.im.config;

import com.google.gson.annotations.SerializedName;
import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DMSessionLoadConfig {

    @SerializedName("empty_inbox_monitor_sample")
    private final int emptyInboxMonitorSample;
    @SerializedName("preload_secondary")
    private final boolean preloadSecondary;
    @SerializedName("min_size_to_display")
    private final int minSizeToDisplay;
    /**
     * Defaults to 20 through mask bit 8, while minSizeToDisplay defaults to 1 through bit 4.
     */
    @SerializedName("min_size_to_stop_load")
    private final int minSizeToStopLoad;
    @SerializedName("init_new_page_with_memory_session")
    private final boolean initNewPageWithMemorySession;
    /**
     * Defaults to 2 through bit 32; nothing here restricts it to a range.
     */
    @SerializedName("cache_strategy")
    private final int cacheStrategy;
    @SerializedName("large_page_size_for_load_more")
    private final boolean useLargerPageSize;
    /**
     * Defaults to 100 through bit 128.
     */
    @SerializedName("batch_convert_size")
    private final int batchConvertSize;
    /**
     * Both debounce intervals are milliseconds and default to 500 (bits 256 and 512). They are
     * stored as long, so hashCode folds them with longToHash instead of identityInt.
     */
    @SerializedName("inbox_debounce_time_ms")
    private final long inboxMediatorDebounceTimeMs;
    @SerializedName("session_data_mediator_debounce_time_ms")
    private final long sessionDataMediatorDebounceTimeMs;
    @SerializedName("refactor_data_flow_perf_log")
    private final boolean refactorDataFlowPerfLog;
    @SerializedName("refactor_data_flow_debug_log")
    private final boolean refactorDataFlowDebugLog;
    @SerializedName("use_old_activity_status_logic")
    private final boolean useOldActivityStatusLogic;
    @SerializedName("use_recycler_view_pool")
    private final boolean useRecyclerViewPool;
    @SerializedName("dm_view_holder_cache_size")
    private final int dmViewHolderCacheSize;
    @SerializedName("use_unread_collector")
    private final boolean useUnreadCollector;

    /**
     * Stores every value exactly as given, with no range or sign checks.
     */
    public DMSessionLoadConfig(int emptyInboxMonitorSample, boolean preloadSecondary, int minSizeToDisplay, int minSizeToStopLoad, boolean initNewPageWithMemorySession, int cacheStrategy, boolean useLargerPageSize, int batchConvertSize, long inboxMediatorDebounceTimeMs, long sessionDataMediatorDebounceTimeMs, boolean refactorDataFlowPerfLog, boolean refactorDataFlowDebugLog, boolean useOldActivityStatusLogic, boolean useRecyclerViewPool, int dmViewHolderCacheSize, boolean useUnreadCollector) {
        this.emptyInboxMonitorSample = emptyInboxMonitorSample;
        this.preloadSecondary = preloadSecondary;
        this.minSizeToDisplay = minSizeToDisplay;
        this.minSizeToStopLoad = minSizeToStopLoad;
        this.initNewPageWithMemorySession = initNewPageWithMemorySession;
        this.cacheStrategy = cacheStrategy;
        this.useLargerPageSize = useLargerPageSize;
        this.batchConvertSize = batchConvertSize;
        this.inboxMediatorDebounceTimeMs = inboxMediatorDebounceTimeMs;
        this.sessionDataMediatorDebounceTimeMs = sessionDataMediatorDebounceTimeMs;
        this.refactorDataFlowPerfLog = refactorDataFlowPerfLog;
        this.refactorDataFlowDebugLog = refactorDataFlowDebugLog;
        this.useOldActivityStatusLogic = useOldActivityStatusLogic;
        this.useRecyclerViewPool = useRecyclerViewPool;
        this.dmViewHolderCacheSize = dmViewHolderCacheSize;
        this.useUnreadCollector = useUnreadCollector;
    }

    /**
     * Default-argument bridge. Bits 1 through 32768 map, in order, to the sixteen parameters, and
     * a set bit discards the passed value in favour of a fixed default. marker is not read. For
     * example, mask 8 keeps every argument except minSizeToStopLoad, which becomes 20.
     */
    public DMSessionLoadConfig(int emptyInboxMonitorSample, boolean preloadSecondary, int minSizeToDisplay, int minSizeToStopLoad, boolean initNewPageWithMemorySession, int cacheStrategy, boolean useLargerPageSize, int batchConvertSize, long inboxMediatorDebounceTimeMs, long sessionDataMediatorDebounceTimeMs, boolean refactorDataFlowPerfLog, boolean refactorDataFlowDebugLog, boolean useOldActivityStatusLogic, boolean useRecyclerViewPool, int dmViewHolderCacheSize, boolean useUnreadCollector, int mask, DefaultConstructorMarker marker) {
        // With every bit set, the result is: emptyInboxMonitorSample 1, preloadSecondary false,
        // minSizeToDisplay 1, minSizeToStopLoad 20, initNewPageWithMemorySession true,
        // cacheStrategy 2, useLargerPageSize true, batchConvertSize 100, both debounces 500 ms,
        // the next four booleans true, dmViewHolderCacheSize 20 and useUnreadCollector false. Bit
        // 512 is tested with == 0 and its branches swapped, which works the same way: a set bit
        // still means 500L.
        this((mask & 1) != 0 ? 1 : emptyInboxMonitorSample, (mask & 2) != 0 ? false : preloadSecondary, (mask & 4) != 0 ? 1 : minSizeToDisplay, (mask & 8) != 0 ? 20 : minSizeToStopLoad, (mask & 16) != 0 ? true : initNewPageWithMemorySession, (mask & 32) != 0 ? 2 : cacheStrategy, (mask & 64) != 0 ? true : useLargerPageSize, (mask & 128) != 0 ? 100 : batchConvertSize, (mask & 256) != 0 ? 500L : inboxMediatorDebounceTimeMs, (mask & 512) == 0 ? sessionDataMediatorDebounceTimeMs : 500L, (mask & 1024) != 0 ? true : refactorDataFlowPerfLog, (mask & 2048) != 0 ? true : refactorDataFlowDebugLog, (mask & 4096) != 0 ? true : useOldActivityStatusLogic, (mask & 8192) != 0 ? true : useRecyclerViewPool, (mask & 16384) != 0 ? 20 : dmViewHolderCacheSize, (mask & 32768) != 0 ? false : useUnreadCollector);
    }

    public final int getMinSizeToDisplay() {
        return this.minSizeToDisplay;
    }

    public final int getMinSizeToStopLoad() {
        return this.minSizeToStopLoad;
    }

    public final boolean isInitNewPageWithMemorySession() {
        return this.initNewPageWithMemorySession;
    }

    public final int getCacheStrategy() {
        return this.cacheStrategy;
    }

    public final boolean isUseLargerPageSize() {
        return this.useLargerPageSize;
    }

    public final int getBatchConvertSize() {
        return this.batchConvertSize;
    }

    public final long getInboxMediatorDebounceTimeMs() {
        return this.inboxMediatorDebounceTimeMs;
    }

    public final long getSessionDataMediatorDebounceTimeMs() {
        return this.sessionDataMediatorDebounceTimeMs;
    }

    public final boolean isRefactorDataFlowPerfLog() {
        return this.refactorDataFlowPerfLog;
    }

    public final boolean isUseUnreadCollector() {
        return this.useUnreadCollector;
    }

    /**
     * 65535 has all sixteen low bits set, so each zero or false placeholder passed here is
     * replaced by its default.
     */
    public DMSessionLoadConfig() {
        this(0, false, 0, 0, false, 0, false, 0, 0L, 0L, false, false, false, false, 0, false, 65535, null);
    }

    /**
     * A same-reference check returns true at once. Otherwise fields are compared in declaration
     * order, and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof DMSessionLoadConfig)) {
            return false;
        }
        DMSessionLoadConfig dMSessionLoadConfig = (DMSessionLoadConfig) other;
        if (this.emptyInboxMonitorSample != dMSessionLoadConfig.emptyInboxMonitorSample) {
            return false;
        }
        if (this.preloadSecondary != dMSessionLoadConfig.preloadSecondary) {
            return false;
        }
        if (this.minSizeToDisplay != dMSessionLoadConfig.minSizeToDisplay) {
            return false;
        }
        if (this.minSizeToStopLoad != dMSessionLoadConfig.minSizeToStopLoad) {
            return false;
        }
        if (this.initNewPageWithMemorySession != dMSessionLoadConfig.initNewPageWithMemorySession) {
            return false;
        }
        if (this.cacheStrategy != dMSessionLoadConfig.cacheStrategy) {
            return false;
        }
        if (this.useLargerPageSize != dMSessionLoadConfig.useLargerPageSize) {
            return false;
        }
        if (this.batchConvertSize != dMSessionLoadConfig.batchConvertSize) {
            return false;
        }
        if (this.inboxMediatorDebounceTimeMs != dMSessionLoadConfig.inboxMediatorDebounceTimeMs) {
            return false;
        }
        if (this.sessionDataMediatorDebounceTimeMs != dMSessionLoadConfig.sessionDataMediatorDebounceTimeMs) {
            return false;
        }
        if (this.refactorDataFlowPerfLog != dMSessionLoadConfig.refactorDataFlowPerfLog) {
            return false;
        }
        if (this.refactorDataFlowDebugLog != dMSessionLoadConfig.refactorDataFlowDebugLog) {
            return false;
        }
        if (this.useOldActivityStatusLogic != dMSessionLoadConfig.useOldActivityStatusLogic) {
            return false;
        }
        if (this.useRecyclerViewPool != dMSessionLoadConfig.useRecyclerViewPool) {
            return false;
        }
        if (this.dmViewHolderCacheSize != dMSessionLoadConfig.dmViewHolderCacheSize) {
            return false;
        }
        return this.useUnreadCollector == dMSessionLoadConfig.useUnreadCollector;
    }

    @Override
    public int hashCode() {
        // Folds all sixteen fields in declaration order with multiplier 31, split across two
        // statements. Each boolean adds 1 or 0, so configs that are equal under equals produce the
        // same hash.
        int hashCode = ((((((CompatHelper.identityInt(this.emptyInboxMonitorSample) * 31) + (this.preloadSecondary ? 1 : 0)) * 31) + CompatHelper.identityInt(this.minSizeToDisplay)) * 31) + CompatHelper.identityInt(this.minSizeToStopLoad)) * 31;
        return ((((((((((((((((((((((hashCode + (this.initNewPageWithMemorySession ? 1 : 0)) * 31) + CompatHelper.identityInt(this.cacheStrategy)) * 31) + (this.useLargerPageSize ? 1 : 0)) * 31) + CompatHelper.identityInt(this.batchConvertSize)) * 31) + CompatHelper.longToHash(this.inboxMediatorDebounceTimeMs)) * 31) + CompatHelper.longToHash(this.sessionDataMediatorDebounceTimeMs)) * 31) + (this.refactorDataFlowPerfLog ? 1 : 0)) * 31) + (this.refactorDataFlowDebugLog ? 1 : 0)) * 31) + (this.useOldActivityStatusLogic ? 1 : 0)) * 31) + (this.useRecyclerViewPool ? 1 : 0)) * 31) + CompatHelper.identityInt(this.dmViewHolderCacheSize)) * 31) + (this.useUnreadCollector ? 1 : 0);
    }

    @Override
    public String toString() {
        // The first label reads emptyInboxMonitorSampleRate rather than the field's own name;
        // every other label matches its field.
        return "DMSessionLoadConfig(emptyInboxMonitorSampleRate=" + this.emptyInboxMonitorSample + ", preloadSecondary=" + this.preloadSecondary + ", minSizeToDisplay=" + this.minSizeToDisplay + ", minSizeToStopLoad=" + this.minSizeToStopLoad + ", initNewPageWithMemorySession=" + this.initNewPageWithMemorySession + ", cacheStrategy=" + this.cacheStrategy + ", useLargerPageSize=" + this.useLargerPageSize + ", batchConvertSize=" + this.batchConvertSize + ", inboxMediatorDebounceTimeMs=" + this.inboxMediatorDebounceTimeMs + ", sessionDataMediatorDebounceTimeMs=" + this.sessionDataMediatorDebounceTimeMs + ", refactorDataFlowPerfLog=" + this.refactorDataFlowPerfLog + ", refactorDataFlowDebugLog=" + this.refactorDataFlowDebugLog + ", useOldActivityStatusLogic=" + this.useOldActivityStatusLogic + ", useRecyclerViewPool=" + this.useRecyclerViewPool + ", dmViewHolderCacheSize=" + this.dmViewHolderCacheSize + ", useUnreadCollector=" + this.useUnreadCollector + ")";
    }
}
