/*
 * Turns user activity timestamps into display text with a threshold, a type and a view level.
 * createStatus handles a single status item before a list. A single item is placed in one of
 * active now, minutes ago, hours ago, yesterday, today or no status. A list is summarized by
 * counting items active now, active minutes ago or active today. Timestamps arrive in seconds and
 * are compared in milliseconds with the current time, against windows from an
 * ActiveStatusThresholds. For the current account, the view level comes from the shared status
 * repository instead of the timestamps.
 */
package app.im.activestatus;

import android.content.Context;

import app.activestatus.ActivityStatusTextType;
import app.activestatus.ActivityStatusTextWithType;
import app.activestatus.ActivityStatusViewLevel;
import app.activestatus.RecentActiveResolver;
import app.activestatus.model.ActiveStatusDebugSettings;
import app.activestatus.model.ActiveStatusItem;
import app.activestatus.model.UserActiveStatus;
import app.activestatus.res.StatusPlurals;
import app.activestatus.res.StatusStrings;
import app.activestatus.type.ActivityStatusThreshold;
import app.im.config.ActivityStatusAbSettings;
import app.im.config3.ActiveStatusThresholds;
import app.meta.AppContext;

import com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi;
import com.ss.android.ugc.aweme.utils.TimeUtils;

import im.util.AccountUtil;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveStatusTextFormatter {
    /**
     * Only the current account's item can be active here, as reported by the status repository;
     * null input, a missing item or another user's item gives false.
     */
    public static final boolean isActive(UserActiveStatus statusInfo) {
        if (statusInfo == null) {
            return false;
        }
        if (statusInfo.getStatusItem() != null) {
            ActiveStatusItem item = statusInfo.getStatusItem();
            if (AccountUtil.isCurrentUser(item != null ? item.getUid() : null)) {
                return IMActiveStatusApi.ApiHolder.instance.getApi().getStatusRepository().isActive();
            }
        }
        ActiveStatusDebugSettings.INSTANCE.getConfig().isEnabled();
        return false;
    }

    /**
     * Default-argument entry: bit 1 of mask replaces context with the app context, bit 2 replaces
     * config with ActiveStatusConfig, and bit 4 replaces preferLatest with the
     * ActivityStatusAbSettings flag. Example: mask 3 defaults context and config but keeps the
     * given preferLatest. The last parameter is not read.
     */
    public static ActivityStatusTextWithType createDefaultStatus$default(UserActiveStatus statusInfo, Context context, ActiveStatusThresholds config, boolean preferLatest, int mask, Object obj) {
        if ((mask & 1) != 0) {
            context = AppContext.INSTANCE.getContext();
        }
        if ((mask & 2) != 0) {
            config = ActiveStatusConfig.INSTANCE;
        }
        if ((mask & 4) != 0) {
            preferLatest = ActivityStatusAbSettings.INSTANCE.isEnabled();
        }
        return createStatus(statusInfo, context, config, preferLatest);
    }

    public static final ActivityStatusTextWithType createStatus(UserActiveStatus statusInfo, Context context, ActiveStatusThresholds config, boolean preferLatest) {
        // config must be non-null; a null context or null status info gives the empty text instead
        // of throwing.
        Intrinsics.checkNotNullParameter(config, "config");
        if (context == null) {
            return ActivityStatusTextWithType.Companion.getEmpty();
        }
        if (statusInfo == null) {
            return ActivityStatusTextWithType.Companion.getEmpty();
        }
        ActiveStatusDebugSettings.INSTANCE.getConfig().isEnabled();
        // A single item wins over the list even when the list is non-empty; now is read here and
        // passed down, so one call uses one clock value.
        if (statusInfo.getStatusItem() != null) {
            return createFromSession(context, config, preferLatest, statusInfo.getStatusItem(), System.currentTimeMillis());
        }
        Collection collection = (Collection) statusInfo.getStatusItems();
        // A null or empty list gives the empty text.
        if (collection != null && !collection.isEmpty()) {
            return createFromList(context, config, preferLatest, statusInfo.getStatusItems(), System.currentTimeMillis());
        }
        return ActivityStatusTextWithType.Companion.getEmpty();
    }

    private static final ActivityStatusTextWithType createFromSession(Context context, ActiveStatusThresholds config, boolean preferLatest, ActiveStatusItem item, long now) {
        // A null item gives the empty text.
        if (item == null) {
            return ActivityStatusTextWithType.Companion.getEmpty();
        }
        long latestTime = item.getLatestActiveTime();
        long activeTime = item.getActiveTime();
        // The latest time is used only when enabled and newer.
        boolean useLatest = preferLatest && latestTime > activeTime;
        // Seconds become milliseconds, so 1,000 s becomes 1,000,000 ms; choosing the latest time
        // also switches the active window to the inactive threshold.
        long millis = TimeUnit.SECONDS.toMillis(useLatest ? latestTime : activeTime);
        long activeWindow = useLatest ? config.getInactiveThreshold() : config.getActiveThreshold();
        ActivityStatusTextWithType statusText;
        // Active now when the timestamp is not in the future and now lies within the window,
        // inclusive at both ends. Example: millis 1,000,000, window 300,000 and now 1,200,000 give
        // active now.
        if (millis <= now && now <= millis + activeWindow) {
            Object companion = ActivityStatusTextWithType.Companion;
            String string = context.getResources().getString(StatusStrings.active);
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…ity_status_status_active)");
            statusText = new ActivityStatusTextWithType(string, ActivityStatusThreshold.ACTIVE_NOW, ActivityStatusTextType.ACTIVE_NOW, "", 0, ActivityStatusViewLevel.DEFAULT, -1);
        } else if (millis <= now && now < config.getStatusCopyDisplayMinThreshold() + millis) {
            // Whole minutes, rounded down: a 610,000 ms gap gives 10, which also selects the
            // plural form.
            int minutes = (int) ((now - millis) / 60000L);
            Object companion = ActivityStatusTextWithType.Companion;
            String quantityString = context.getResources().getQuantityString(StatusPlurals.minutes, minutes, Integer.valueOf(minutes));
            Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua…s_mins, minutes, minutes)");
            statusText = new ActivityStatusTextWithType(quantityString, ActivityStatusThreshold.MIN_THRESHOLD, ActivityStatusTextType.ACTIVE_MINUTE, "", 0, ActivityStatusViewLevel.DEFAULT, -1);
        } else {
            long minuteLimit = config.getStatusCopyDisplayMinThreshold() + millis;
            // Hours between the minute and hour thresholds, rounded down: a 7,200,000 ms gap gives
            // 2. There is no separate millis <= now test here, only minuteLimit <= now.
            if (now < config.getStatusCopyDisplayHourThreshold() + millis && minuteLimit <= now) {
                int hours = (int) ((now - millis) / 3600000L);
                Object companion = ActivityStatusTextWithType.Companion;
                String quantityString = context.getResources().getQuantityString(StatusPlurals.hours, hours, Integer.valueOf(hours));
                Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua…atus_hours, hours, hours)");
                statusText = new ActivityStatusTextWithType(quantityString, ActivityStatusThreshold.HOUR_THRESHOLD, ActivityStatusTextType.ACTIVE_HOUR, "", 0, ActivityStatusViewLevel.DEFAULT, -1);
            } else if (TimeUtils.isYesterday(millis)) {
                Object companion = ActivityStatusTextWithType.Companion;
                String string = context.getResources().getString(StatusStrings.yesterday);
                Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…_status_status_yesterday)");
                statusText = new ActivityStatusTextWithType(string, ActivityStatusThreshold.DATE_THRESHOLD, ActivityStatusTextType.ACTIVE_YESTERDAY, "", 0, ActivityStatusViewLevel.DEFAULT, -1);
            } else if (TimeUtils.isToday(millis)) {
                Object companion = ActivityStatusTextWithType.Companion;
                String string = context.getResources().getString(StatusStrings.today);
                Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…vity_status_status_today)");
                statusText = new ActivityStatusTextWithType(string, ActivityStatusThreshold.DATE_THRESHOLD, ActivityStatusTextType.ACTIVE_TODAY, "", 0, ActivityStatusViewLevel.DEFAULT, -1);
            } else {
                // Anything not matched above ends as no status with empty text.
                Object companion = ActivityStatusTextWithType.Companion;
                statusText = new ActivityStatusTextWithType("", ActivityStatusThreshold.NO_STATUS, ActivityStatusTextType.NO_STATUS, "", 0, ActivityStatusViewLevel.DEFAULT, -1);
            }
        }
        // For the current account the computed text is kept, but its view level and recent active
        // time come from the repository: active gives IS_ACTIVE and 0, otherwise IS_INACTIVE and
        // -1.
        if (AccountUtil.isCurrentUser(item.getUid())) {
            if (IMActiveStatusApi.ApiHolder.instance.getApi().getStatusRepository().isActive()) {
                statusText.setActivityStatusViewLevel(ActivityStatusViewLevel.IS_ACTIVE);
                statusText.setRecentActiveTime(0);
            } else {
                statusText.setActivityStatusViewLevel(ActivityStatusViewLevel.IS_INACTIVE);
                statusText.setRecentActiveTime(-1);
            }
        } else {
            // For other users, the text is passed to RecentActiveResolver.resolve together with
            // now, the timestamp, the active window and the recently-active threshold.
            RecentActiveResolver.resolve(statusText, now, millis, activeWindow, config.getRecentlyActiveThreshold());
        }
        return statusText;
    }

    /**
     * Buckets list items like createFromSession but without hour, yesterday or no-status cases; an
     * item that matches no bucket is not counted.
     */
    private static final ActivityStatusTextWithType createFromList(Context context, ActiveStatusThresholds config, boolean preferLatest, List<ActiveStatusItem> list, long now) {
        String onlineUid = "";
        int minMinutes;
        int minuteCount;
        int todayCount;
        String todayUid;
        String minuteUid;
        int onlineCount;
        if (list != null) {
            minuteUid = "";
            todayUid = "";
            // minMinutes starts at 60 and only decreases, so it holds the smallest minute gap
            // among minute-bucket items, capped at 60.
            minMinutes = 60;
            onlineCount = 0;
            minuteCount = 0;
            todayCount = 0;
            for (ActiveStatusItem session : list) {
                long latestTime = session.getLatestActiveTime();
                long activeTime = session.getActiveTime();
                boolean useLatest = preferLatest && latestTime > activeTime;
                long millis = TimeUnit.SECONDS.toMillis(useLatest ? latestTime : activeTime);
                long activeWindow = useLatest ? config.getInactiveThreshold() : config.getActiveThreshold();
                if (millis <= now && now <= activeWindow + millis) {
                    // Only the first item of each bucket keeps its uid; that uid is used only when
                    // its bucket has exactly one item.
                    if (++onlineCount == 1) {
                        onlineUid = session.getUid();
                    }
                } else if (millis <= now && now < config.getStatusCopyDisplayMinThreshold() + millis) {
                    if (++minuteCount == 1) {
                        minuteUid = session.getUid();
                    }
                    int minutes = (int) ((now - millis) / 60000L);
                    if (minutes < minMinutes) {
                        minMinutes = minutes;
                    }
                } else if (TimeUtils.isToday(millis) && ++todayCount == 1) {
                    todayUid = session.getUid();
                }
            }
        } else {
            // A null list leaves all counts at zero, so the result is the empty text.
            minuteUid = "";
            todayUid = "";
            onlineUid = "";
            minMinutes = 60;
            minuteCount = 0;
            todayCount = 0;
            onlineCount = 0;
        }
        ActivityStatusTextWithType activityStatusTextWithType;
        // Priority is online, then minutes, then today. Example: 2 online items and 3 minute items
        // give the online plural with count 2, and the minute items are ignored.
        if (onlineCount == 1) {
            Object companion = ActivityStatusTextWithType.Companion;
            // A single match carries its uid with the literal text Placeholder and DEFAULT type;
            // the single-minute case also carries the smallest minute gap.
            activityStatusTextWithType = new ActivityStatusTextWithType("Placeholder", ActivityStatusThreshold.ACTIVE_NOW, ActivityStatusTextType.DEFAULT, onlineUid, 0, ActivityStatusViewLevel.DEFAULT, -1);
        } else if (onlineCount > 1) {
            Object companion = ActivityStatusTextWithType.Companion;
            String quantityString = context.getResources().getQuantityString(StatusPlurals.onlineCount, onlineCount, Integer.valueOf(onlineCount));
            Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua…onlineCount, onlineCount)");
            activityStatusTextWithType = new ActivityStatusTextWithType(quantityString, ActivityStatusThreshold.ACTIVE_NOW, ActivityStatusTextType.DEFAULT, "", 0, ActivityStatusViewLevel.DEFAULT, -1);
        } else if (minuteCount == 1) {
            Object companion = ActivityStatusTextWithType.Companion;
            activityStatusTextWithType = new ActivityStatusTextWithType("Placeholder", ActivityStatusThreshold.MIN_THRESHOLD, ActivityStatusTextType.DEFAULT, minuteUid, minMinutes, ActivityStatusViewLevel.DEFAULT, -1);
        } else if (minuteCount > 1) {
            Object companion = ActivityStatusTextWithType.Companion;
            String string = context.getResources().getString(StatusStrings.minuteThresholdActive, Integer.valueOf(minuteCount));
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…ve, minuteThresholdCount)");
            activityStatusTextWithType = new ActivityStatusTextWithType(string, ActivityStatusThreshold.MIN_THRESHOLD, ActivityStatusTextType.DEFAULT, "", 0, ActivityStatusViewLevel.DEFAULT, -1);
        } else if (todayCount == 1) {
            Object companion = ActivityStatusTextWithType.Companion;
            activityStatusTextWithType = new ActivityStatusTextWithType("Placeholder", ActivityStatusThreshold.DATE_THRESHOLD, ActivityStatusTextType.DEFAULT, todayUid, 0, ActivityStatusViewLevel.DEFAULT, -1);
        } else if (todayCount > 1) {
            Object companion = ActivityStatusTextWithType.Companion;
            String quantityString = context.getResources().getQuantityString(StatusPlurals.todayThresholdCount, todayCount, Integer.valueOf(todayCount));
            Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua…unt, todayThresholdCount)");
            activityStatusTextWithType = new ActivityStatusTextWithType(quantityString, ActivityStatusThreshold.DATE_THRESHOLD, ActivityStatusTextType.DEFAULT, "", 0, ActivityStatusViewLevel.DEFAULT, -1);
        } else {
            activityStatusTextWithType = ActivityStatusTextWithType.Companion.getEmpty();
        }
        // Any online item marks the summary IS_ACTIVE; other cases keep the level set above.
        if (onlineCount > 0) {
            activityStatusTextWithType.setActivityStatusViewLevel(ActivityStatusViewLevel.IS_ACTIVE);
        }
        return activityStatusTextWithType;
    }

    /**
     * Null gives false; otherwise true only for view level IS_ACTIVE.
     */
    public static final boolean isActiveStatus(ActivityStatusTextWithType activityStatusTextWithType) {
        boolean z;
        if (activityStatusTextWithType == null) {
            return false;
        }
        if (activityStatusTextWithType.getActivityStatusViewLevel() == ActivityStatusViewLevel.IS_ACTIVE) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Null gives false; otherwise true only for view level RECENT_ACTIVE.
     */
    public static final boolean isRecentActive(ActivityStatusTextWithType activityStatusTextWithType) {
        boolean z;
        if (activityStatusTextWithType == null) {
            return false;
        }
        if (activityStatusTextWithType.getActivityStatusViewLevel() == ActivityStatusViewLevel.RECENT_ACTIVE) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
