/*
 * Parses incoming push payloads, drops those judged expired or already cached, and decides whether
 * a message aimed at another account is hidden. Messages that survive go to the notification
 * presenter, get cached as a show record, and are reported as shown. Expiry and duplicate checks
 * apply only when the online local-notify setting enables filtering. Every analytics report builds
 * its JSON inside a Runnable, which is posted through ThreadHelper when the caller is on the main
 * looper and run inline otherwise. Clicks are deduplicated twice: by raw body and sender in
 * RepeatClickFilter, then by rule id in a list kept for the handler's lifetime.
 */
package push.display;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.threading.ThreadHelper;

import cache.CacheManager;

import com.ss.android.pushmanager.setting.PushSettingManager;

import api.AccountService;
import api.EventReporter;
import api.ExtrasProvider;
import api.PushCallback;

import appcontext.AppContextProvider;

import util.NetworkUtils;

import event.MessageEvent;
import event.ShowNotifyEvent;

import logging.DebugLog;

import core.PushBody;
import core.PushConfig;
import core.PushSdk;
import core.ShowRecord;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理推送消息，包含解析、展示通知等
 */

public class PushMessageHandler implements PushCallback {

    private final PushNotificationPresenter notifier;
    private final EventReporter eventReporter;
    private final RepeatClickFilter clickDeduplicator;
    private final PushConfig config;
    private final ExtrasProvider extrasProvider;
    /**
     * Rule ids already reported as clicked, guarded by locking the list itself because the report
     * runnable may run inline on a caller thread or after being posted. Entries are never removed,
     * so each rule id yields at most one push_click per handler instance.
     */
    private final List<Long> clickedRuleIds = new ArrayList<>();

    /**
     * notifier and extrasProvider are null-checked where they are used.
     */
    public PushMessageHandler(PushConfig config) {
        notifier = config.notifier;
        eventReporter = config.eventReporter;
        extrasProvider = config.extrasProvider;
        clickDeduplicator = new RepeatClickFilter();
        this.config = config;
    }

    @Override
    public void onPushMessage(String rawBody, int macroPriority, String extra) {
        PushBody pushBody = null;
        try {
            // If the payload is not valid JSON, the JSONException skips everything below: nothing
            // is shown or reported, and pushBody stays null, so the finally block posts no event
            // either.
            pushBody = new PushBody(new JSONObject(rawBody));
            // Refreshes the cache's maximum age from settings before isDuplicated consults the
            // cache.
            updateCacheTime();
            // Both checks always run, and isExpire emits its own push_expire_time event, so an
            // expired message produces both an expire event and a discard event.
            boolean isExpire = isExpire(macroPriority, pushBody);
            boolean isDuplicated = isDuplicated(pushBody);
            if (isExpire || isDuplicated) {
                PushSdk.getLogger().info("Show", "PushBody is ExpireTimeMsg or DuplicateMsg : from " + macroPriority + ", " + pushBody);
                // For example, duplicated and not expired gives the reason "isDuplicated"; both
                // true gives "duplicatedAndExpireTime".
                reportDiscard(pushBody, getDiscardReason(isDuplicated, isExpire), macroPriority);
            } else {
                // An invalid body is only logged; it still goes on to be filtered, shown, cached
                // and reported.
                if (!pushBody.isValid()) {
                    PushSdk.getLogger().error("Show", "PushBody error : " + pushBody);
                }
                // A filtered message is not displayed but is still cached and reported as shown,
                // with real_filter set to "1".
                boolean realFilter = shouldFilter(pushBody);
                if (realFilter) {
                    reportDiscard(pushBody,"filterBySecUid", macroPriority);
                }
                if (notifier != null && !realFilter) {
                    notifier.showNotification(AppContextProvider.getContext(), macroPriority, pushBody);
                }
                try {
                    // Any failure while building or storing the record is ignored, so the show
                    // report below still runs.
                    ShowRecord record = new ShowRecord(macroPriority, pushBody.ruleId64, NetworkUtils.getDeviceId(), 0L, false, false, rawBody.toString());
                    record.attach(pushBody);
                    CacheManager.getInstance(config.appContext).add(record);
                } catch (Throwable e) {
                }
                reportShow(macroPriority, pushBody, realFilter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // 目标用户不是当前用户时，无论处理结果如何都发送消息事件
            if (pushBody != null && !TextUtils.isEmpty(pushBody.targetSecUid) && !TextUtils.equals(pushBody.targetSecUid, getLocalSecUid())) {
                ThreadHelper.post(new MessageEvent(macroPriority, pushBody));
            }
        }
    }

    /**
     * Sends push_show_ug with is_self and real_filter flags, then posts a ShowNotifyEvent
     * regardless of whether the report ran.
     */
    private void reportShow(final int macroPriority, final PushBody pushBody, final boolean realFilter) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (pushBody != null) {
                    JSONObject jo = new JSONObject();
                    try {
                        jo.put("rule_id", pushBody.ruleId);
                        jo.put("rule_id64", pushBody.ruleId64);
                        jo.put("sender", macroPriority);
                        jo.put("push_sdk_version", String.valueOf(30204));
                        jo.put("push_sdk_version_name", "3.2.4-alpha.43");
                        jo.put("ttpush_sec_target_uid", pushBody.targetSecUid);
                        jo.put("local_sec_uid", getLocalSecUid());
                        jo.put("is_self", isSelfUid(pushBody.targetSecUid) ? "1" : "0");
                        jo.put("client_time", System.currentTimeMillis());
                        jo.put("real_filter", realFilter ? "1" : "0");
                        if (!TextUtils.isEmpty(pushBody.groupId)) {
                            jo.put("ttpush_group_id", pushBody.groupId);
                        }
                        eventReporter.onEventV3("push_show_ug", jo);
                        PushSdk.getLogger().info("Show", "push_show_ug:" + jo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ThreadHelper.post(runnable);
        } else {
            runnable.run();
        }
        ThreadHelper.post(new ShowNotifyEvent(macroPriority, pushBody));
    }

    /**
     * false 展示
     */
    private boolean shouldFilter(PushBody pushBody) {
        if (pushBody == null) {
            DebugLog.info("Show", "PushBody is null,filter");
            return true;
        }
        if (TextUtils.isEmpty(pushBody.targetSecUid)) {// 未指定投放用户
            return false;
        }
        AccountService accountService = PushSdk.getInstance().getServices().accountService;
        if (accountService == null) {
            DebugLog.info("Show", "account service is null，not filter");
            return false;
        }
        if (pushBody.limitToAccount) {// 仅投放给sec_uid对应的用户
            return !TextUtils.equals(accountService.getSecUid(), pushBody.targetSecUid);
        }
        return false;
    }

    /**
     * True when the given sec uid equals the current one or appears in the account service's list
     * of logged-in uids. An empty input or a missing service gives false.
     */
    private boolean isSelfUid(String selfUid) {
        AccountService accountService = PushSdk.getInstance().getServices().accountService;
        boolean isSelfSecUid = false;
        if (accountService == null || TextUtils.isEmpty(selfUid)) {
            DebugLog.info("Show", "account service is null，hasLoggedInBefore return false");
            return false;
        } else {
            String currentSecUid = getLocalSecUid();
            if (TextUtils.equals(selfUid, currentSecUid)) {
                isSelfSecUid = true;
            } else {
                List<String> secUidList = accountService.getLoggedInUids();
                if (secUidList != null && secUidList.contains(selfUid)) {
                    isSelfSecUid = true;
                }
            }
            return isSelfSecUid;
        }
    }

    /**
     * Never returns null: when there is no account service or no current sec uid, it returns "".
     */
    private String getLocalSecUid() {
        AccountService accountService = PushSdk.getInstance().getServices().accountService;
        if (accountService != null) {
            String currentSecUid = accountService.getSecUid();
            if (!TextUtils.isEmpty(currentSecUid)) {
                return currentSecUid;
            }
        }
        return "";
    }

    @Override
    public void onClickMessage(Context context, String body, int macroPriority) {
        if (clickDeduplicator.isDoubleClick(body, macroPriority)) {
            PushSdk.getLogger().error("Click", "onClickMsg# double click:" + body + ", from = " + macroPriority);
            return;
        }
        try {
            PushBody pushBody = new PushBody(new JSONObject(body));
            JSONObject extras = null;
            if (extrasProvider != null) {
                extras = extrasProvider.getExtras(context, macroPriority, pushBody);
            }
            if (!config.clickDisabled) {
                reportClick(context, pushBody.ruleId, pushBody.groupId, pushBody.targetSecUid, true, extras);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public so that non-notification clicks can also be reported. For those, fromNotification is
     * false and the position is "alert".
     */
    public void reportClick(final Context context, final long ruleId, final String groupId, final String targetSecUid, final boolean fromNotification, final JSONObject extras) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                JSONObject jo = extras;
                try {
                    if (jo == null) {
                        jo = new JSONObject();
                    }
                    // rule_id64 can only come from extras. In debug builds, a missing value throws
                    // here, but the catch below absorbs it, so the event is still sent without the
                    // fields that would have been added after this point.
                    if (DebugLog.isDebug() && TextUtils.isEmpty(jo.optString("rule_id64"))) {
                        throw new IllegalArgumentException("rule_id64 is empty，please set effective rule_id64 for push click event !!");
                    }
                    if (fromNotification) {
                        jo.put("click_position", "notify");
                    } else {
                        jo.put("click_position", "alert");
                    }
                    jo.put("ttpush_sec_target_uid", targetSecUid);
                    jo.put("local_sec_uid", getLocalSecUid());
                    jo.put("client_time", System.currentTimeMillis());
                    jo.put("real_filter", "0");
                    jo.put("rule_id", ruleId);
                    jo.put("push_sdk_version", String.valueOf(30204));
                    jo.put("push_sdk_version_name", "3.2.4-alpha.43");
                    if (!TextUtils.isEmpty(groupId)) {
                        jo.put("ttpush_group_id", groupId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Deduplication happens after the JSON is built and before sending. Every rule id
                // counts, including 0, so two different messages that both carry rule id 0 report
                // only the first click.
                synchronized (clickedRuleIds) {
                    if (clickedRuleIds.contains(ruleId)) {
                        PushSdk.getLogger().error("Click", "double click:" + jo);
                        return;
                    } else {
                        clickedRuleIds.add(ruleId);
                    }
                }
                eventReporter.onEventV3("push_click", jo);
                PushSdk.getLogger().info("Click", "push_click:" + jo);
                // A non-positive rule id is only logged, after the event has already been sent.
                if (ruleId <= 0) {
                    PushSdk.getLogger().error("Click", "error ruleId:" + ruleId);
                }
            }
        };
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ThreadHelper.post(runnable);
        } else {
            runnable.run();
        }
    }


    /**
     * Because onPushMessage caches a record for each message it handles, a later delivery with the
     * same ruleId64 is reported as duplicated.
     */
    private boolean isDuplicated(PushBody pushBody) {
        if (!PushSettingManager.getInstance().getOnlineSettings().getLocalNotifySettings().filterEnabled) {
            return false;
        }
        return CacheManager.getInstance(config.appContext).isCached(pushBody.ruleId64);
    }

    /**
     * expireTime is compared in seconds, and 0 or a negative value means the message never
     * expires. For example, expireTime 1000 with a current time of 1001 s is expired.
     */
    private boolean isExpire(final int macroPriority, final PushBody cur) {
        if (!PushSettingManager.getInstance().getOnlineSettings().getLocalNotifySettings().filterEnabled) {
            return false;
        }
        long msgExpireTime = cur.expireTime;
        if (msgExpireTime > 0) {
            long curTime = System.currentTimeMillis() / 1000;
            if (curTime > msgExpireTime) {
                DebugLog.warn("cur body " + cur + " is expire time, from " + macroPriority);
                reportExpire(macroPriority, cur);
                return true;
            }
        }
        return false;
    }

    /**
     * The cache age comes from online settings on every message. A failure leaves the previous
     * maximum in place.
     */
    private void updateCacheTime() {
        try {
            CacheManager.getInstance(config.appContext).setMaxCacheTime(PushSettingManager.getInstance().getOnlineSettings().getLocalNotifySettings().maxCacheTimeInHour);
            Log.i("local_notify", "maxCacheTimeInHour = " + PushSettingManager.getInstance().getOnlineSettings().getLocalNotifySettings().maxCacheTimeInHour);
        } catch (Throwable e) {
        }
    }

    /**
     * Sends push_expire_time with the same identity fields as the show report, minus real_filter.
     * All errors are swallowed so that reporting never interrupts message handling.
     */
    private void reportExpire(final int macroPriority, final PushBody pushBody) {
        try {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (pushBody != null) {
                        JSONObject jo = new JSONObject();
                        try {
                            jo.put("rule_id", pushBody.ruleId);
                            jo.put("rule_id64", pushBody.ruleId64);
                            jo.put("sender", macroPriority);
                            jo.put("push_sdk_version", String.valueOf(30204));
                            jo.put("push_sdk_version_name", "3.2.4-alpha.43");
                            jo.put("ttpush_sec_target_uid", pushBody.targetSecUid);
                            jo.put("local_sec_uid", getLocalSecUid());
                            jo.put("is_self", isSelfUid(pushBody.targetSecUid) ? "1" : "0");
                            jo.put("client_time", System.currentTimeMillis());
                            if (!TextUtils.isEmpty(pushBody.groupId)) {
                                jo.put("ttpush_group_id", pushBody.groupId);
                            }
                            eventReporter.onEventV3("push_expire_time", jo);
                            PushSdk.getLogger().info("Show", "push_expire_time:" + jo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Throwable e) {
        }
    }

    /**
     * Sends push_discard_msg with the reason string. Every failure, including inside the runnable,
     * is swallowed.
     */
    private void reportDiscard(final PushBody pushBody, final String reason, final int macroPriority) {
        try {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (pushBody != null) {
                        JSONObject jo = new JSONObject();
                        try {
                            jo.put("rule_id", pushBody.ruleId);
                            jo.put("rule_id64", pushBody.ruleId64);
                            jo.put("sender", macroPriority);
                            jo.put("push_sdk_version", String.valueOf(30204));
                            jo.put("push_sdk_version_name", "3.2.4-alpha.43");
                            jo.put("reason", reason);
                            eventReporter.onEventV3("push_discard_msg", jo);
                            PushSdk.getLogger().debug(" onEventDiscardMsg reason " + reason);
                        } catch (Throwable e) {
                        }
                    }
                }
            });
        } catch (Throwable e) {
        }

    }

    /**
     * Posts through ThreadHelper when the caller is on the main looper and runs inline otherwise,
     * the same choice reportShow and reportClick make.
     */
    private void runOnMainThread(final Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ThreadHelper.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Called only when at least one flag is true; if both were false, the result would be
     * "isExpireTime".
     */
    private String getDiscardReason(boolean dup, boolean exp) {
        String reason;
        if (dup && exp) {
            reason = "duplicatedAndExpireTime";
        } else if (dup) {
            reason = "isDuplicated";
        } else {
            reason = "isExpireTime";
        }
        return reason;
    }
}
