/*
 * Carries the activity-status SDK switches, twelve boolean flags and two int values, each mapped
 * to a JSON key by @SerializedName. All fourteen fields are final and are set only through the
 * constructors. The masked constructor supplies per-field defaults, and the no-argument
 * constructor passes mask 16383 so that every field takes its default. equals, hashCode and
 * toString each cover all fourteen fields, so instances behave as values that can be compared or
 * used as map keys.
 */
package app.im.config3;

import app.compat.CompatHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityStatusSdkConfig {

    @SerializedName("is_performance_analysis_enable")
    private final boolean isPerformanceAnalysisEnable;

    @SerializedName("is_debug_log_enable")
    private final boolean isDebugLogEnable;

    /**
     * Defaults to 250 when mask bit 4 is set; the plain constructor accepts any int, including
     * zero or a negative value, without a check.
     */
    @SerializedName("activity_status_external_cache_size")
    private final int activityStatusExternalCacheSize;

    @SerializedName("disable_activate_auto_fetch")
    private final boolean disableActivateAutoFetch;

    @SerializedName("activity_status_distinct_until_changed")
    private final boolean activityStatusDistinctUntilChanged;

    @SerializedName("align_inbox_lifecycle_for_skylight")
    private final boolean alignInboxLifecycleForSkylight;

    @SerializedName("align_inbox_skylight_data_update")
    private final boolean alignInboxSkylightDataUpdate;

    @SerializedName("allow_fetch_in_background")
    private final boolean allowFetchInBackground;

    @SerializedName("only_observe_muf_change")
    private final boolean onlyObserveMufChange;

    @SerializedName("imitate_live_data_in_share_scenario")
    private final boolean imitateLiveDataInShareScenario;

    /**
     * One of only two booleans whose default is true (mask bit 1024); the other is
     * allowBatchInterceptUser.
     */
    @SerializedName("preload_activity_status_module_in_pre_inbox_task")
    private final boolean preloadActivityStatusModuleInPreInboxTask;

    @SerializedName("pre_check_prerequisite")
    private final boolean preCheckPrerequisite;

    /**
     * Defaults to 2 under mask bit 4096. It is the only field with a getter, so other classes can
     * read only this value directly.
     */
    @SerializedName("observe_user_update_strategy")
    private final int observeUserUpdateStrategy;

    /**
     * Defaults to true under mask bit 8192.
     */
    @SerializedName("allow_batch_intercept_user")
    private final boolean allowBatchInterceptUser;

    public ActivityStatusSdkConfig() {
        // 16383 is 2^14 − 1, which sets all fourteen mask bits, so every literal here is replaced.
        // The result has cache size 250, strategy 2, preload and batch intercept true, and every
        // other flag false.
        this(false, false, 0, false, false, false, false, false, false, false, false, false, 0, false, 16383, null);
    }

    /**
     * Assigns each argument exactly as given and applies no defaults.
     */
    public ActivityStatusSdkConfig(boolean isPerformanceAnalysisEnable, boolean isDebugLogEnable, int activityStatusExternalCacheSize, boolean disableActivateAutoFetch, boolean activityStatusDistinctUntilChanged, boolean alignInboxLifecycleForSkylight, boolean alignInboxSkylightDataUpdate, boolean allowFetchInBackground, boolean onlyObserveMufChange, boolean imitateLiveDataInShareScenario, boolean preloadActivityStatusModuleInPreInboxTask, boolean preCheckPrerequisite, int observeUserUpdateStrategy, boolean allowBatchInterceptUser) {
        this.isPerformanceAnalysisEnable = isPerformanceAnalysisEnable;
        this.isDebugLogEnable = isDebugLogEnable;
        this.activityStatusExternalCacheSize = activityStatusExternalCacheSize;
        this.disableActivateAutoFetch = disableActivateAutoFetch;
        this.activityStatusDistinctUntilChanged = activityStatusDistinctUntilChanged;
        this.alignInboxLifecycleForSkylight = alignInboxLifecycleForSkylight;
        this.alignInboxSkylightDataUpdate = alignInboxSkylightDataUpdate;
        this.allowFetchInBackground = allowFetchInBackground;
        this.onlyObserveMufChange = onlyObserveMufChange;
        this.imitateLiveDataInShareScenario = imitateLiveDataInShareScenario;
        this.preloadActivityStatusModuleInPreInboxTask = preloadActivityStatusModuleInPreInboxTask;
        this.preCheckPrerequisite = preCheckPrerequisite;
        this.observeUserUpdateStrategy = observeUserUpdateStrategy;
        this.allowBatchInterceptUser = allowBatchInterceptUser;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ActivityStatusSdkConfig(boolean isPerformanceAnalysisEnable, boolean isDebugLogEnable, int activityStatusExternalCacheSize, boolean disableActivateAutoFetch, boolean activityStatusDistinctUntilChanged, boolean alignInboxLifecycleForSkylight, boolean alignInboxSkylightDataUpdate, boolean allowFetchInBackground, boolean onlyObserveMufChange, boolean imitateLiveDataInShareScenario, boolean preloadActivityStatusModuleInPreInboxTask, boolean preCheckPrerequisite, int observeUserUpdateStrategy, boolean allowBatchInterceptUser, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 with cache size 0 yields 250, while mask 0 keeps 0. Mask 1024 forces
        // preload to true even when false is passed.
        this((mask & 1) != 0 ? false : isPerformanceAnalysisEnable, (mask & 2) != 0 ? false : isDebugLogEnable, (mask & 4) != 0 ? 250 : activityStatusExternalCacheSize, (mask & 8) != 0 ? false : disableActivateAutoFetch, (mask & 16) != 0 ? false : activityStatusDistinctUntilChanged, (mask & 32) != 0 ? false : alignInboxLifecycleForSkylight, (mask & 64) != 0 ? false : alignInboxSkylightDataUpdate, (mask & 128) != 0 ? false : allowFetchInBackground, (mask & 256) != 0 ? false : onlyObserveMufChange, (mask & 512) != 0 ? false : imitateLiveDataInShareScenario, (mask & 1024) != 0 ? true : preloadActivityStatusModuleInPreInboxTask, (mask & 2048) != 0 ? false : preCheckPrerequisite, (mask & 4096) != 0 ? 2 : observeUserUpdateStrategy, (mask & 8192) != 0 ? true : allowBatchInterceptUser);
    }

    public final int getObserveUserUpdateStrategy() {
        return this.observeUserUpdateStrategy;
    }

    /**
     * Compares all fourteen fields by value. Null or an object of another class is never equal,
     * because instanceof is false for both.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityStatusSdkConfig)) {
            return false;
        }
        ActivityStatusSdkConfig config = (ActivityStatusSdkConfig) other;
        // Every field is a primitive, so == compares values and no null handling is needed.
        return this.isPerformanceAnalysisEnable == config.isPerformanceAnalysisEnable
                && this.isDebugLogEnable == config.isDebugLogEnable
                && this.activityStatusExternalCacheSize == config.activityStatusExternalCacheSize
                && this.disableActivateAutoFetch == config.disableActivateAutoFetch
                && this.activityStatusDistinctUntilChanged == config.activityStatusDistinctUntilChanged
                && this.alignInboxLifecycleForSkylight == config.alignInboxLifecycleForSkylight
                && this.alignInboxSkylightDataUpdate == config.alignInboxSkylightDataUpdate
                && this.allowFetchInBackground == config.allowFetchInBackground
                && this.onlyObserveMufChange == config.onlyObserveMufChange
                && this.imitateLiveDataInShareScenario == config.imitateLiveDataInShareScenario
                && this.preloadActivityStatusModuleInPreInboxTask == config.preloadActivityStatusModuleInPreInboxTask
                && this.preCheckPrerequisite == config.preCheckPrerequisite
                && this.observeUserUpdateStrategy == config.observeUserUpdateStrategy
                && this.allowBatchInterceptUser == config.allowBatchInterceptUser;
    }

    @Override
    public int hashCode() {
        // Starts from the first flag as 1 or 0 and folds in each further field in declaration
        // order by multiplying by 31 and adding; the int fields go through
        // CompatHelper.identityInt. A field added to equals must also be added here, or equal
        // objects may get different hashes.
        int result = this.isPerformanceAnalysisEnable ? 1 : 0;
        result = result * 31 + (this.isDebugLogEnable ? 1 : 0);
        result = result * 31 + CompatHelper.identityInt(this.activityStatusExternalCacheSize);
        result = result * 31 + (this.disableActivateAutoFetch ? 1 : 0);
        result = result * 31 + (this.activityStatusDistinctUntilChanged ? 1 : 0);
        result = result * 31 + (this.alignInboxLifecycleForSkylight ? 1 : 0);
        result = result * 31 + (this.alignInboxSkylightDataUpdate ? 1 : 0);
        result = result * 31 + (this.allowFetchInBackground ? 1 : 0);
        result = result * 31 + (this.onlyObserveMufChange ? 1 : 0);
        result = result * 31 + (this.imitateLiveDataInShareScenario ? 1 : 0);
        result = result * 31 + (this.preloadActivityStatusModuleInPreInboxTask ? 1 : 0);
        result = result * 31 + (this.preCheckPrerequisite ? 1 : 0);
        result = result * 31 + CompatHelper.identityInt(this.observeUserUpdateStrategy);
        result = result * 31 + (this.allowBatchInterceptUser ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text begins with ActivityStatusSDKConfig and labels two fields differently from
        // their names (alignInboxSkylightLifecycle and onlyObserveMUFChange), so a search of
        // logged output must use these labels.
        return "ActivityStatusSDKConfig(isPerformanceAnalysisEnable=" + this.isPerformanceAnalysisEnable + ", isDebugLogEnable=" + this.isDebugLogEnable
                + ", activityStatusExternalCacheSize=" + this.activityStatusExternalCacheSize + ", disableActivateAutoFetch=" + this.disableActivateAutoFetch
                + ", activityStatusDistinctUntilChanged=" + this.activityStatusDistinctUntilChanged + ", alignInboxSkylightLifecycle=" + this.alignInboxLifecycleForSkylight
                + ", alignInboxSkylightDataUpdate=" + this.alignInboxSkylightDataUpdate + ", allowFetchInBackground=" + this.allowFetchInBackground + ", onlyObserveMUFChange="
                + this.onlyObserveMufChange + ", imitateLiveDataInShareScenario=" + this.imitateLiveDataInShareScenario + ", preloadActivityStatusModuleInPreInboxTask=" + this.preloadActivityStatusModuleInPreInboxTask
                + ", preCheckPrerequisite=" + this.preCheckPrerequisite + ", observeUserUpdateStrategy=" + this.observeUserUpdateStrategy + ", allowBatchInterceptUser=" + this.allowBatchInterceptUser
                + ")";
    }

}
