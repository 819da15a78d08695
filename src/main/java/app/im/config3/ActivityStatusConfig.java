/*
 * Carries the activity-status tuning values that Gson reads from the keys in the field
 * annotations, most of them long thresholds and intervals. In code, values come from three
 * constructors: the full one stores each argument as given, the mask one replaces chosen arguments
 * with built-in defaults, and the no-argument one sets every bit so all defaults apply. copy and
 * copyWithDefaults build a new instance and leave the receiver as it was. equals, hashCode and
 * toString cover all 22 fields in declaration order, so a new field needs an entry in each of them
 * and a new mask bit.
 */
package app.im.config3;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds 22 activity-status settings. Five getters implement ActiveStatusThresholds, so their names and
 * return types are bound by that interface.
 */
public final class ActivityStatusConfig implements ActiveStatusThresholds {
  /**
   * Gson binds every field here to the key in its annotation, not to its name. Several keys differ
   * from the field names, such as num_of_friend_to_fetch_status for remoteBatchSize, so fields may
   * be renamed but the keys must stay as the stored settings spell them. This one defaults to 250
   * through mask bit 1.
   */
  @SerializedName("max_cache_size")
  private final int maxCacheSize;

  @SerializedName("num_of_friend_to_fetch_status")
  private final int remoteBatchSize;

  @SerializedName("num_of_inbox_sky_light_status_limit_count")
  private final int inboxSkyLightLimitCount;

  /**
   * Defaults to 300000 through bit 8; the high-priority variant below defaults to 180000 through
   * bit 16.
   */
  @SerializedName("ui_refresh_status_interval")
  private long uiRefreshStatusInterval;

  @SerializedName("ui_high_priority_refresh_status_interval")
  private long uiHighPriorityRefreshStatusInterval;

  /**
   * Defaults to 600000 through bit 32; inactiveThreshold defaults to 180000 and
   * recentlyActiveThreshold to 3600000, and the constructor checks no ordering between them.
   */
  @SerializedName("active_threshold")
  private long activeThreshold;

  /**
   * The four display thresholds default to 172800000, 25200000, 3600000 and 1800000 through bits
   * 64 to 512, falling in that order, but the constructor imposes no ordering among them.
   */
  @SerializedName("status_copy_display_date_threshold")
  private final long statusCopyDisplayDateThreshold;

  @SerializedName("status_copy_display_hour_threshold")
  private final long statusCopyDisplayHourThreshold;

  @SerializedName("status_copy_display_min_threshold")
  private final long statusCopyDisplayMinThreshold;

  @SerializedName("status_copy_display_msg_time_threshold")
  private long statusCopyDisplayMsgTimeThreshold;

  /**
   * Defaults to 270000 through bit 1024; its request debounce interval below defaults to 500
   * through bit 2048.
   */
  @SerializedName("status_report_interval")
  private long statusReportInterval;

  @SerializedName("status_report_request_debounce_interval")
  private final long statusReportRequestDebounceInterval;

  /**
   * The offline, online and unavailable expire thresholds default to 5000, 180000 and 10000
   * through bits 4096, 8192 and 16384; the cache request debounce interval defaults to 500 through
   * 0x8000.
   */
  @SerializedName("status_cache_offline_status_expire_threshold")
  private long statusCacheOfflineExpireThreshold;

  @SerializedName("status_cache_online_status_expire_threshold")
  private long statusCacheOnlineExpireThreshold;

  @SerializedName("status_cache_unavailable_status_expire_threshold")
  private long statusCacheUnavailableExpireThreshold;

  @SerializedName("status_cache_request_debounce_interval")
  private final long statusCacheRequestDebounceInterval;

  @SerializedName("inactive_threshold")
  private long inactiveThreshold;

  /**
   * Defaults to 0.10 through bit 131072, and equals compares it with Double.compare rather than
   * ==.
   */
  @SerializedName("activity_status_chatpage_check_sampling_rate")
  private final double activityStatusChatPageCheckSamplingRate;

  @SerializedName("activity_status_accuracy_analytics_enable")
  private final boolean activityStatusAccuracyAnalyticsEnable;

  /**
   * mufLocalManageLimit defaults to 100 and groupSentMessagePreviewThreshold to 43200000, through
   * bits 524288 and 1048576.
   */
  @SerializedName("muf_local_manage_limit")
  private final int mufLocalManageLimit;

  @SerializedName("group_sent_message_preview_threshold")
  private long groupSentMessagePreviewThreshold;

  @SerializedName("recently_active_threshold")
  private final long recentlyActiveThreshold;

  /**
   * Parameters follow field declaration order, the same order that every bit mask, copy, equals,
   * hashCode and toString use. Swapping two parameters of the same type would still compile and
   * would silently cross the values.
   */
  public ActivityStatusConfig(int maxCacheSize, int remoteBatchSize, int inboxSkyLightLimitCount,
      long uiRefreshStatusInterval, long uiHighPriorityRefreshStatusInterval, long activeThreshold,
      long statusCopyDisplayDateThreshold, long statusCopyDisplayHourThreshold,
      long statusCopyDisplayMinThreshold, long statusCopyDisplayMsgTimeThreshold,
      long statusReportInterval, long statusReportRequestDebounceInterval,
      long statusCacheOfflineExpireThreshold, long statusCacheOnlineExpireThreshold,
      long statusCacheUnavailableExpireThreshold, long statusCacheRequestDebounceInterval,
      long inactiveThreshold, double activityStatusChatPageCheckSamplingRate,
      boolean activityStatusAccuracyAnalyticsEnable, int mufLocalManageLimit,
      long groupSentMessagePreviewThreshold, long recentlyActiveThreshold) {
    // Every argument is stored unchecked, so negative, zero or out-of-range values pass through
    // exactly as given.
    this.maxCacheSize = maxCacheSize;
    this.remoteBatchSize = remoteBatchSize;
    this.inboxSkyLightLimitCount = inboxSkyLightLimitCount;
    this.uiRefreshStatusInterval = uiRefreshStatusInterval;
    this.uiHighPriorityRefreshStatusInterval = uiHighPriorityRefreshStatusInterval;
    this.activeThreshold = activeThreshold;
    this.statusCopyDisplayDateThreshold = statusCopyDisplayDateThreshold;
    this.statusCopyDisplayHourThreshold = statusCopyDisplayHourThreshold;
    this.statusCopyDisplayMinThreshold = statusCopyDisplayMinThreshold;
    this.statusCopyDisplayMsgTimeThreshold = statusCopyDisplayMsgTimeThreshold;
    this.statusReportInterval = statusReportInterval;
    this.statusReportRequestDebounceInterval = statusReportRequestDebounceInterval;
    this.statusCacheOfflineExpireThreshold = statusCacheOfflineExpireThreshold;
    this.statusCacheOnlineExpireThreshold = statusCacheOnlineExpireThreshold;
    this.statusCacheUnavailableExpireThreshold = statusCacheUnavailableExpireThreshold;
    this.statusCacheRequestDebounceInterval = statusCacheRequestDebounceInterval;
    this.inactiveThreshold = inactiveThreshold;
    this.activityStatusChatPageCheckSamplingRate = activityStatusChatPageCheckSamplingRate;
    this.activityStatusAccuracyAnalyticsEnable = activityStatusAccuracyAnalyticsEnable;
    this.mufLocalManageLimit = mufLocalManageLimit;
    this.groupSentMessagePreviewThreshold = groupSentMessagePreviewThreshold;
    this.recentlyActiveThreshold = recentlyActiveThreshold;
  }

  /**
   * equals, hashCode and toString read every field through these getters rather than directly.
   */
  public final int getMaxCacheSize() {
    return this.maxCacheSize;
  }

  public final int getRemoteBatchSize() {
    return this.remoteBatchSize;
  }

  public final int getInboxSkyLightLimitCount() {
    return this.inboxSkyLightLimitCount;
  }

  public final long getUiRefreshStatusInterval() {
    return this.uiRefreshStatusInterval;
  }

  public final long getUiHighPriorityRefreshStatusInterval() {
    return this.uiHighPriorityRefreshStatusInterval;
  }

  /**
   * Implements ActiveStatusThresholds, as do the hour, min, inactive and recently-active threshold
   * getters.
   */
  @Override
  public final long getActiveThreshold() {
    return this.activeThreshold;
  }

  public final long getStatusCopyDisplayDateThreshold() {
    return this.statusCopyDisplayDateThreshold;
  }

  @Override
  public final long getStatusCopyDisplayHourThreshold() {
    return this.statusCopyDisplayHourThreshold;
  }

  @Override
  public final long getStatusCopyDisplayMinThreshold() {
    return this.statusCopyDisplayMinThreshold;
  }

  public final long getStatusCopyDisplayMsgTimeThreshold() {
    return this.statusCopyDisplayMsgTimeThreshold;
  }

  public final long getStatusReportInterval() {
    return this.statusReportInterval;
  }

  public final long getStatusReportRequestDebounceInterval() {
    return this.statusReportRequestDebounceInterval;
  }

  public final long getStatusCacheOfflineExpireThreshold() {
    return this.statusCacheOfflineExpireThreshold;
  }

  public final long getStatusCacheOnlineExpireThreshold() {
    return this.statusCacheOnlineExpireThreshold;
  }

  public final long getStatusCacheUnavailableExpireThreshold() {
    return this.statusCacheUnavailableExpireThreshold;
  }

  public final long getStatusCacheRequestDebounceInterval() {
    return this.statusCacheRequestDebounceInterval;
  }

  @Override
  public final long getInactiveThreshold() {
    return this.inactiveThreshold;
  }

  public final double getActivityStatusChatPageCheckSamplingRate() {
    return this.activityStatusChatPageCheckSamplingRate;
  }

  public final boolean isActivityStatusAccuracyAnalyticsEnable() {
    return this.activityStatusAccuracyAnalyticsEnable;
  }

  public final int getMufLocalManageLimit() {
    return this.mufLocalManageLimit;
  }

  public final long getGroupSentMessagePreviewThreshold() {
    return this.groupSentMessagePreviewThreshold;
  }

  @Override
  public final long getRecentlyActiveThreshold() {
    return this.recentlyActiveThreshold;
  }

  // Each set bit in mask replaces the matching argument with its default value
  public ActivityStatusConfig(int maxCacheSize, int remoteBatchSize, int inboxSkyLightLimitCount,
      long uiRefreshStatusInterval, long uiHighPriorityRefreshStatusInterval, long activeThreshold,
      long statusCopyDisplayDateThreshold, long statusCopyDisplayHourThreshold,
      long statusCopyDisplayMinThreshold, long statusCopyDisplayMsgTimeThreshold,
      long statusReportInterval, long statusReportRequestDebounceInterval,
      long statusCacheOfflineExpireThreshold, long statusCacheOnlineExpireThreshold,
      long statusCacheUnavailableExpireThreshold, long statusCacheRequestDebounceInterval,
      long inactiveThreshold, double activityStatusChatPageCheckSamplingRate,
      boolean activityStatusAccuracyAnalyticsEnable, int mufLocalManageLimit,
      long groupSentMessagePreviewThreshold, long recentlyActiveThreshold, int mask, DefaultConstructorMarker marker) {
    // Bits run in parameter order, from 1 for maxCacheSize up to 2097152 (bit 21) for
    // recentlyActiveThreshold, and each bit pairs with the default written beside it in this call.
    // For mask 5, bits 1 and 4 are set, so maxCacheSize becomes 250 and inboxSkyLightLimitCount
    // becomes 40 while the other 20 values come from the arguments. marker is never read. A new
    // field would take the next bit, 4194304, and the all-defaults mask below would have to grow
    // to match.
    this((mask & 1) != 0 ? 250 : maxCacheSize, (mask & 2) != 0 ? 100 : remoteBatchSize, (mask & 4) != 0 ? 40 : inboxSkyLightLimitCount, (mask & 8) != 0 ? 300000L : uiRefreshStatusInterval, (mask & 16) != 0 ? 180000L : uiHighPriorityRefreshStatusInterval, (mask & 32) != 0 ? 600000L : activeThreshold, (mask & 64) != 0 ? 172800000L : statusCopyDisplayDateThreshold, (mask & 128) != 0 ? 25200000L : statusCopyDisplayHourThreshold, (mask & 256) != 0 ? 3600000L : statusCopyDisplayMinThreshold, (mask & 512) != 0 ? 1800000L : statusCopyDisplayMsgTimeThreshold, (mask & 1024) != 0 ? 270000L : statusReportInterval, (mask & 2048) != 0 ? 500L : statusReportRequestDebounceInterval, (mask & 4096) != 0 ? 5000L : statusCacheOfflineExpireThreshold, (mask & 8192) != 0 ? 180000L : statusCacheOnlineExpireThreshold, (mask & 16384) != 0 ? 10000L : statusCacheUnavailableExpireThreshold, (mask & 0x8000) != 0 ? 500L : statusCacheRequestDebounceInterval, (mask & 65536) != 0 ? 180000L : inactiveThreshold, (mask & 131072) != 0 ? 0.10D : activityStatusChatPageCheckSamplingRate, (mask & 262144) != 0 ? false : activityStatusAccuracyAnalyticsEnable, (mask & 524288) != 0 ? 100 : mufLocalManageLimit, (mask & 1048576) != 0 ? 43200000L : groupSentMessagePreviewThreshold, (mask & 2097152) != 0 ? 3600000L : recentlyActiveThreshold);
  }

  public ActivityStatusConfig() {
    // 4194303 is 2^22 − 1, so all 22 bits are set and none of the zero arguments survives. The
    // result has maxCacheSize 250, remoteBatchSize 100, sampling rate 0.10, the analytics flag
    // false and so on. When Gson builds this class it calls this no-argument constructor, so keys
    // absent from the JSON keep these defaults.
    this(0, 0, 0, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0D, false, 0, 0L, 0L, 4194303, (DefaultConstructorMarker)null);
  }

  // Each set bit in flagMask keeps the matching value of activityStatusConfig
  public static ActivityStatusConfig copyWithDefaults(ActivityStatusConfig activityStatusConfig, int maxCacheSize, int remoteBatchSize, int inboxSkyLightLimitCount, long uiRefreshStatusInterval, long uiHighPriorityRefreshStatusInterval, long activeThreshold, long statusCopyDisplayDateThreshold, long statusCopyDisplayHourThreshold, long statusCopyDisplayMinThreshold, long statusCopyDisplayMsgTimeThreshold, long statusReportInterval, long statusReportRequestDebounceInterval, long statusCacheOfflineExpireThreshold, long statusCacheOnlineExpireThreshold, long statusCacheUnavailableExpireThreshold, long statusCacheRequestDebounceInterval, long inactiveThreshold, double activityStatusChatPageCheckSamplingRate, boolean activityStatusAccuracyAnalyticsEnable, int mufLocalManageLimit, long groupSentMessagePreviewThreshold, long recentlyActiveThreshold, int flagMask, Object marker) {
    // The bit layout matches the mask constructor: a set bit takes the value from
    // activityStatusConfig, and a clear bit takes the argument. With flagMask 4194302, every bit
    // but bit 0 is set, so the result equals the source except that maxCacheSize comes from the
    // argument. marker is never read, and a null source throws NullPointerException.
    return activityStatusConfig.copy(
        (flagMask & 1) != 0 ? activityStatusConfig.getMaxCacheSize() : maxCacheSize,
        (flagMask & 2) != 0 ? activityStatusConfig.getRemoteBatchSize() : remoteBatchSize,
        (flagMask & 4) != 0 ? activityStatusConfig.getInboxSkyLightLimitCount() : inboxSkyLightLimitCount,
        (flagMask & 8) != 0 ? activityStatusConfig.getUiRefreshStatusInterval() : uiRefreshStatusInterval,
        (flagMask & 16) != 0 ? activityStatusConfig.getUiHighPriorityRefreshStatusInterval() : uiHighPriorityRefreshStatusInterval,
        (flagMask & 32) != 0 ? activityStatusConfig.getActiveThreshold() : activeThreshold,
        (flagMask & 64) != 0 ? activityStatusConfig.getStatusCopyDisplayDateThreshold() : statusCopyDisplayDateThreshold,
        (flagMask & 128) != 0 ? activityStatusConfig.getStatusCopyDisplayHourThreshold() : statusCopyDisplayHourThreshold,
        (flagMask & 256) != 0 ? activityStatusConfig.getStatusCopyDisplayMinThreshold() : statusCopyDisplayMinThreshold,
        (flagMask & 512) != 0 ? activityStatusConfig.getStatusCopyDisplayMsgTimeThreshold() : statusCopyDisplayMsgTimeThreshold,
        (flagMask & 1024) != 0 ? activityStatusConfig.getStatusReportInterval() : statusReportInterval,
        (flagMask & 2048) != 0 ? activityStatusConfig.getStatusReportRequestDebounceInterval() : statusReportRequestDebounceInterval,
        (flagMask & 4096) != 0 ? activityStatusConfig.getStatusCacheOfflineExpireThreshold() : statusCacheOfflineExpireThreshold,
        (flagMask & 8192) != 0 ? activityStatusConfig.getStatusCacheOnlineExpireThreshold() : statusCacheOnlineExpireThreshold,
        (flagMask & 16384) != 0 ? activityStatusConfig.getStatusCacheUnavailableExpireThreshold() : statusCacheUnavailableExpireThreshold,
        (flagMask & 0x8000) != 0 ? activityStatusConfig.getStatusCacheRequestDebounceInterval() : statusCacheRequestDebounceInterval,
        (flagMask & 65536) != 0 ? activityStatusConfig.getInactiveThreshold() : inactiveThreshold,
        (flagMask & 131072) != 0 ? activityStatusConfig.getActivityStatusChatPageCheckSamplingRate() : activityStatusChatPageCheckSamplingRate,
        (flagMask & 262144) != 0 ? activityStatusConfig.isActivityStatusAccuracyAnalyticsEnable() : activityStatusAccuracyAnalyticsEnable,
        (flagMask & 524288) != 0 ? activityStatusConfig.getMufLocalManageLimit() : mufLocalManageLimit,
        (flagMask & 1048576) != 0 ? activityStatusConfig.getGroupSentMessagePreviewThreshold() : groupSentMessagePreviewThreshold,
        (flagMask & 2097152) != 0 ? activityStatusConfig.getRecentlyActiveThreshold() : recentlyActiveThreshold);
  }

  public final ActivityStatusConfig copy(int maxCacheSize, int remoteBatchSize, int inboxSkyLightLimitCount, long uiRefreshStatusInterval, long uiHighPriorityRefreshStatusInterval, long activeThreshold, long statusCopyDisplayDateThreshold, long statusCopyDisplayHourThreshold, long statusCopyDisplayMinThreshold, long statusCopyDisplayMsgTimeThreshold, long statusReportInterval, long statusReportRequestDebounceInterval, long statusCacheOfflineExpireThreshold, long statusCacheOnlineExpireThreshold, long statusCacheUnavailableExpireThreshold, long statusCacheRequestDebounceInterval, long inactiveThreshold, double activityStatusChatPageCheckSamplingRate, boolean activityStatusAccuracyAnalyticsEnable, int mufLocalManageLimit, long groupSentMessagePreviewThreshold, long recentlyActiveThreshold) {
    // Builds a fresh instance from exactly the 22 given values through the full constructor, so no
    // defaults apply and the receiver is left unchanged; copyWithDefaults relies on this to merge
    // source values with overrides.
    return new ActivityStatusConfig(maxCacheSize, remoteBatchSize, inboxSkyLightLimitCount, uiRefreshStatusInterval, uiHighPriorityRefreshStatusInterval, activeThreshold, statusCopyDisplayDateThreshold, statusCopyDisplayHourThreshold, statusCopyDisplayMinThreshold, statusCopyDisplayMsgTimeThreshold, statusReportInterval, statusReportRequestDebounceInterval, statusCacheOfflineExpireThreshold, statusCacheOnlineExpireThreshold, statusCacheUnavailableExpireThreshold, statusCacheRequestDebounceInterval, inactiveThreshold, activityStatusChatPageCheckSamplingRate, activityStatusAccuracyAnalyticsEnable, mufLocalManageLimit, groupSentMessagePreviewThreshold, recentlyActiveThreshold);
  }

  @Override
  public boolean equals(Object other) {
    // Fields are compared one at a time in declaration order, and the method returns false at the
    // first difference; ints, longs and the boolean use !=.
    if (this == other) return true;
    if (!(other instanceof ActivityStatusConfig)) return false;
    ActivityStatusConfig otherConfig = (ActivityStatusConfig)other;
    if (this.getMaxCacheSize() != otherConfig.getMaxCacheSize()) {
      return false;
    }

    if (this.getRemoteBatchSize() != otherConfig.getRemoteBatchSize()) {
      return false;
    }

    if (this.getInboxSkyLightLimitCount() != otherConfig.getInboxSkyLightLimitCount()) {
      return false;
    }

    if (this.getUiRefreshStatusInterval() != otherConfig.getUiRefreshStatusInterval()) {
      return false;
    }

    if (this.getUiHighPriorityRefreshStatusInterval() != otherConfig.getUiHighPriorityRefreshStatusInterval()) {
      return false;
    }

    if (this.getActiveThreshold() != otherConfig.getActiveThreshold()) {
      return false;
    }

    if (this.getStatusCopyDisplayDateThreshold() != otherConfig.getStatusCopyDisplayDateThreshold()) {
      return false;
    }

    if (this.getStatusCopyDisplayHourThreshold() != otherConfig.getStatusCopyDisplayHourThreshold()) {
      return false;
    }

    if (this.getStatusCopyDisplayMinThreshold() != otherConfig.getStatusCopyDisplayMinThreshold()) {
      return false;
    }

    if (this.getStatusCopyDisplayMsgTimeThreshold() != otherConfig.getStatusCopyDisplayMsgTimeThreshold()) {
      return false;
    }

    if (this.getStatusReportInterval() != otherConfig.getStatusReportInterval()) {
      return false;
    }

    if (this.getStatusReportRequestDebounceInterval() != otherConfig.getStatusReportRequestDebounceInterval()) {
      return false;
    }

    if (this.getStatusCacheOfflineExpireThreshold() != otherConfig.getStatusCacheOfflineExpireThreshold()) {
      return false;
    }

    if (this.getStatusCacheOnlineExpireThreshold() != otherConfig.getStatusCacheOnlineExpireThreshold()) {
      return false;
    }

    if (this.getStatusCacheUnavailableExpireThreshold() != otherConfig.getStatusCacheUnavailableExpireThreshold()) {
      return false;
    }

    if (this.getStatusCacheRequestDebounceInterval() != otherConfig.getStatusCacheRequestDebounceInterval()) {
      return false;
    }

    if (this.getInactiveThreshold() != otherConfig.getInactiveThreshold()) {
      return false;
    }

    // Double.compare counts NaN as equal to itself and 0.0 as different from -0.0, unlike ==, so a
    // config whose rate is NaN still equals itself.
    if (Double.compare(this.getActivityStatusChatPageCheckSamplingRate(), otherConfig.getActivityStatusChatPageCheckSamplingRate()) != 0) {
      return false;
    }

    if (this.isActivityStatusAccuracyAnalyticsEnable() != otherConfig.isActivityStatusAccuracyAnalyticsEnable()) {
      return false;
    }

    if (this.getMufLocalManageLimit() != otherConfig.getMufLocalManageLimit()) {
      return false;
    }

    if (this.getGroupSentMessagePreviewThreshold() != otherConfig.getGroupSentMessagePreviewThreshold()) {
      return false;
    }

    if (this.getRecentlyActiveThreshold() != otherConfig.getRecentlyActiveThreshold()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds all 22 values in declaration order with the step result * 31 + h, where h is the
    // CompatHelper conversion for that field's type. Keep the fields hashed here within the fields
    // equals compares, or two equal configs could get different hashes.
    int result = CompatHelper.identityInt(this.getMaxCacheSize());
    result = result * 31 + CompatHelper.identityInt(this.getRemoteBatchSize());
    result = result * 31 + CompatHelper.identityInt(this.getInboxSkyLightLimitCount());
    // The conversions for long and double must return an int here, because their result is added
    // to the int accumulator.
    result = result * 31 + CompatHelper.longToHash(this.getUiRefreshStatusInterval());
    result = result * 31 + CompatHelper.longToHash(this.getUiHighPriorityRefreshStatusInterval());
    result = result * 31 + CompatHelper.longToHash(this.getActiveThreshold());
    result = result * 31 + CompatHelper.longToHash(this.getStatusCopyDisplayDateThreshold());
    result = result * 31 + CompatHelper.longToHash(this.getStatusCopyDisplayHourThreshold());
    result = result * 31 + CompatHelper.longToHash(this.getStatusCopyDisplayMinThreshold());
    result = result * 31 + CompatHelper.longToHash(this.getStatusCopyDisplayMsgTimeThreshold());
    result = result * 31 + CompatHelper.longToHash(this.getStatusReportInterval());
    result = result * 31 + CompatHelper.longToHash(this.getStatusReportRequestDebounceInterval());
    result = result * 31 + CompatHelper.longToHash(this.getStatusCacheOfflineExpireThreshold());
    result = result * 31 + CompatHelper.longToHash(this.getStatusCacheOnlineExpireThreshold());
    result = result * 31 + CompatHelper.longToHash(this.getStatusCacheUnavailableExpireThreshold());
    result = result * 31 + CompatHelper.longToHash(this.getStatusCacheRequestDebounceInterval());
    result = result * 31 + CompatHelper.longToHash(this.getInactiveThreshold());
    result = result * 31 + CompatHelper.doubleToHash(this.getActivityStatusChatPageCheckSamplingRate());
    // The boolean is folded in two steps: the accumulator is multiplied by 31 first, then 1 is
    // added for true and 0 for false.
    result = result * 31;
    int analyticsEnableHash = this.isActivityStatusAccuracyAnalyticsEnable() ? 1 : 0;
    result += analyticsEnableHash != 0 ? 1 : analyticsEnableHash;
    result = result * 31 + CompatHelper.identityInt(this.getMufLocalManageLimit());
    result = result * 31 + CompatHelper.longToHash(this.getGroupSentMessagePreviewThreshold());
    result = result * 31 + CompatHelper.longToHash(this.getRecentlyActiveThreshold());

    return result;
  }

  @Override
  public String toString() {
    // Several labels follow the JSON keys rather than the field names, such as
    // numOfInboxSkyLightStatusLimitCount and statusCacheOfflineStatusExpireThreshold, so log
    // searches should use these labels.
    return "ActivityStatusConfig(maxCacheSize=" + this.getMaxCacheSize() + ", remoteBatchSize=" + this.getRemoteBatchSize() + ", numOfInboxSkyLightStatusLimitCount=" + this.getInboxSkyLightLimitCount() + ", uiRefreshStatusInterval=" + this.getUiRefreshStatusInterval() + ", uiHighPriorityRefreshStatusInterval=" + this.getUiHighPriorityRefreshStatusInterval() + ", activeThreshold=" + this.getActiveThreshold() + ", statusCopyDisplayDateThreshold=" + this.getStatusCopyDisplayDateThreshold() + ", statusCopyDisplayHourThreshold=" + this.getStatusCopyDisplayHourThreshold() + ", statusCopyDisplayMinThreshold=" + this.getStatusCopyDisplayMinThreshold() + ", statusCopyDisplayMsgTimeThreshold=" + this.getStatusCopyDisplayMsgTimeThreshold() + ", statusReportInterval=" + this.getStatusReportInterval() + ", statusReportRequestDebounceInterval=" + this.getStatusReportRequestDebounceInterval() + ", statusCacheOfflineStatusExpireThreshold=" + this.getStatusCacheOfflineExpireThreshold() + ", statusCacheOnlineStatusExpireThreshold=" + this.getStatusCacheOnlineExpireThreshold() + ", statusCacheUnavailableStatusExpireThreshold=" + this.getStatusCacheUnavailableExpireThreshold() + ", statusCacheRequestDebounceInterval=" + this.getStatusCacheRequestDebounceInterval() + ", inactiveThreshold=" + this.getInactiveThreshold() + ", activityStatusChatPageCheckSamplingRate=" + this.getActivityStatusChatPageCheckSamplingRate() + ", activityStatusAccuracyAnalyticsEnable=" + this.isActivityStatusAccuracyAnalyticsEnable() + ", mufLocalManageLimit=" + this.getMufLocalManageLimit() + ", groupSentMessagePreviewThreshold=" + this.getGroupSentMessagePreviewThreshold() + ", recentlyActiveThreshold=" + this.getRecentlyActiveThreshold() + ")";
  }
}
