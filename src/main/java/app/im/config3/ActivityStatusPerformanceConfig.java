/*
 * Holds eight optional Long tuning values for activity-status UI refresh, status reporting and
 * status caching, each bound to a JSON key by its @SerializedName annotation. Any field may be
 * null. The no-argument constructor and the masked constructor with mask 255 set all eight to
 * null, and the getters return the stored value unchanged, so each caller must pick its own value
 * when it gets null. The class defines no equals or hashCode of its own, so two instances compare
 * by identity.
 */
package app.im.config3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityStatusPerformanceConfig {

    /**
     * The fields are boxed Long, so an unset value is null rather than 0, and a caller can tell an
     * absent interval from a zero one.
     */
    @SerializedName("ui_refresh_status_interval")
    private Long uiRefreshInterval;

    @SerializedName("ui_high_priority_refresh_status_interval")
    private Long uiHighPriorityRefreshInterval;

    @SerializedName("status_report_interval")
    private Long statusReportInterval;

    @SerializedName("status_report_request_debounce_interval")
    private final Long statusReportRequestDebounceInterval;

    @SerializedName("status_cache_offline_status_expire_threshold")
    private Long statusCacheOfflineExpireThreshold;

    @SerializedName("status_cache_online_status_expire_threshold")
    private Long statusCacheOnlineExpireThreshold;

    @SerializedName("status_cache_unavailable_status_expire_threshold")
    private Long statusCacheUnavailableExpireThreshold;

    @SerializedName("status_cache_request_debounce_interval")
    private final Long statusCacheRequestDebounceInterval;

    public ActivityStatusPerformanceConfig() {
        // Mask 255 is 0b11111111, one bit for each of the eight arguments, so every field starts
        // as null whatever values are passed.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    /**
     * Stores each argument as given, with no range or null check; UserPortraitDowngradeConfig uses
     * this form to build its default nested config.
     */
    public ActivityStatusPerformanceConfig(Long uiRefreshInterval, Long uiHighPriorityRefreshInterval, Long statusReportInterval, Long statusReportRequestDebounceInterval, Long statusCacheOfflineExpireThreshold, Long statusCacheOnlineExpireThreshold, Long statusCacheUnavailableExpireThreshold, Long statusCacheRequestDebounceInterval) {
        this.uiRefreshInterval = uiRefreshInterval;
        this.uiHighPriorityRefreshInterval = uiHighPriorityRefreshInterval;
        this.statusReportInterval = statusReportInterval;
        this.statusReportRequestDebounceInterval = statusReportRequestDebounceInterval;
        this.statusCacheOfflineExpireThreshold = statusCacheOfflineExpireThreshold;
        this.statusCacheOnlineExpireThreshold = statusCacheOnlineExpireThreshold;
        this.statusCacheUnavailableExpireThreshold = statusCacheUnavailableExpireThreshold;
        this.statusCacheRequestDebounceInterval = statusCacheRequestDebounceInterval;
    }

    // Each bit set in mask replaces the matching argument with null.
    public ActivityStatusPerformanceConfig(Long uiRefreshInterval, Long uiHighPriorityRefreshInterval, Long statusReportInterval, Long statusReportRequestDebounceInterval, Long statusCacheOfflineExpireThreshold, Long statusCacheOnlineExpireThreshold, Long statusCacheUnavailableExpireThreshold, Long statusCacheRequestDebounceInterval, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) with every argument 1000L nulls uiRefreshInterval and
        // statusReportInterval and keeps 1000L in the other six; the marker argument is never
        // read.
        this((mask & 1) != 0 ? null : uiRefreshInterval, (mask & 2) != 0 ? null : uiHighPriorityRefreshInterval, (mask & 4) != 0 ? null : statusReportInterval, (mask & 8) != 0 ? null : statusReportRequestDebounceInterval, (mask & 16) != 0 ? null : statusCacheOfflineExpireThreshold, (mask & 32) != 0 ? null : statusCacheOnlineExpireThreshold, (mask & 64) != 0 ? null : statusCacheUnavailableExpireThreshold, (mask & 128) != 0 ? null : statusCacheRequestDebounceInterval);
    }

    /**
     * Each getter returns the boxed value, which may be null; unboxing a null result into a long
     * throws NullPointerException.
     */
    public final Long getStatusCacheOfflineExpireThreshold() {
        return this.statusCacheOfflineExpireThreshold;
    }

    public final Long getStatusCacheOnlineExpireThreshold() {
        return this.statusCacheOnlineExpireThreshold;
    }

    public final Long getStatusCacheRequestDebounceInterval() {
        return this.statusCacheRequestDebounceInterval;
    }

    public final Long getStatusCacheUnavailableExpireThreshold() {
        return this.statusCacheUnavailableExpireThreshold;
    }

    public final Long getStatusReportInterval() {
        return this.statusReportInterval;
    }

    public final Long getStatusReportRequestDebounceInterval() {
        return this.statusReportRequestDebounceInterval;
    }

    public final Long getUiHighPriorityRefreshInterval() {
        return this.uiHighPriorityRefreshInterval;
    }

    public final Long getUiRefreshInterval() {
        return this.uiRefreshInterval;
    }

}
