/*
 * Starts push in the app process: constructs the push SDK, enables local and vendor push,
 * registers settings handling, fetches settings, and connects frontier once app log ids or config
 * arrive. Work is split between the PushInitExecutor thread and the main thread through a shared
 * main-looper handler. Most steps run only in the main process, and each can be turned off through
 * PushSwitches. The async path is taken only when async is not disabled and a cold-boot flag in
 * Keva is on. Finally the executor state is set, at once for other processes and after a delay for
 * the main process.
 */
package app.push.init;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import app.analytics2.EventCallback;
import app.meta.AppContext;
import device.DeviceInfo;
import localpush.LocalPushManager;
import notification.NotificationLogger;
import push.oppo.OppoPushAdapter;
import pushsdk.PushSdk;
import redbadge.RedBadgeController;
import storage.SwitchStore;
import switches.PushSwitches;
import app.unread.PushManager;

import com.bytedance.applog.AppLog;
import com.bytedance.keva.Keva;
import com.bytedance.snail.account.api.AccountApi;
import com.ss.android.push.window.oppo.OppoPushWindow;
import com.ss.android.ugc.aweme.profile.model.User;

import org.json.JSONException;
import org.json.JSONObject;

public class PushInitializer {
    /**
     * Lazily created by getInstance and handed to the vendor push window.
     */
    private static OppoPushAdapter instance;
    /**
     * Posts deferred init steps to the front of the main thread queue.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * bindFrontierUser can run on every app log event; this flag keeps the account user listener
     * from being added more than once.
     */
    private static final AtomicBoolean userListenerAdded = new AtomicBoolean(false);

    public static OppoPushAdapter getInstance() {
        if (instance == null) {
            instance = new OppoPushAdapter();
        }
        return instance;
    }

    @SuppressLint({"CheckResult"})
    public static void init(final Context context, boolean isMainProcess, boolean enablePostInit) {
        // Queued at the head rather than the tail, so push SDK construction runs before anything
        // already waiting in the PushInitExecutor queue.
        PushInitExecutor.getQueue().addFirst(() ->
                PushInitializer.runInitPush(isMainProcess, context));
        // Async needs the kill switch off and, through isOptimizedInit, the main process with the
        // cold-boot flag set; outside the main process it is always false.
        boolean enableAsync = !PushSwitches.INSTANCE.isAsyncDisabled() && isOptimizedInit(isMainProcess);
        boolean enableBadgerImplOpt = true;
        // enableBadgerImplOpt is fixed at true and only appears in this log line.
        NotificationLogger.info("PushInitializer, isMainProcess: " + isMainProcess + ", enableAsync:" + enableAsync + ", enableBadgerImplOpt: " + enableBadgerImplOpt);
        RedBadgeController.setInitialized(true);
        if (isMainProcess) {
            if (!PushSwitches.INSTANCE.isLocalPushDisabled()) {
                PushInitializer.initLocalPush(context, enableAsync);
            }
            if (!PushSwitches.INSTANCE.isOppoPushDisabled()) {
                PushInitializer.initOppoPush();
                PushInitializer.syncOppoSwitch(context, enableAsync);
            }
            PushInitializer.initSettings(context);
            // With delayed posting, the app log listener is registered before the settings fetch
            // and both wait for the main queue; otherwise the fetch runs first, directly on the
            // calling thread.
            if (PushSwitches.INSTANCE.isDelayedPostEnabled()) {
                mainHandler.postAtFrontOfQueue(new Runnable() {
                    @Override
                    public void run() {
                        PushInitializer.registerAppLogListener(context);
                        FetchStatus.fetchSettings(context, enableAsync);
                    }
                });
            } else {
                FetchStatus.fetchSettings(context, enableAsync);
                PushInitializer.registerAppLogListener(context);
            }
        }
        // Runs in every process, not just the main one, unless push config is disabled.
        if (!PushSwitches.INSTANCE.isPushConfigDisabled()) {
            if (PushSwitches.INSTANCE.isDelayedPostEnabled()) {
                mainHandler.postAtFrontOfQueue(new Runnable() {
                    @Override
                    public void run() {
                        ConsumerRequestContent.start(enableAsync);
                    }
                });
            } else {
                ConsumerRequestContent.start(enableAsync);
            }
        }
        PushInitializer.scheduleDelayedPush(Boolean.valueOf(isMainProcess), enablePostInit);

    }

    private static void runInitPush(boolean isMainProcess, Context context) {
        constructPush(isMainProcess, context);
    }


    private static void scheduleDelayedPush(final Boolean isMainProcess, final Boolean enablePostInit) {
        // In the main process the delay is computed on the executor and the start is posted to
        // main; other processes set state 4 at once with no delay.
        if (isMainProcess) {
            PushInitExecutor.getExecutor().execute(() -> PushInitializer.scheduleStart(enablePostInit));
        } else {
            PushInitExecutor.setState(4);
        }
    }

    private static void scheduleStart(Boolean enablePostInit) {
        // The postDelayed delay in milliseconds comes from ConsumerRequestParam.NetworkMonitor();
        // e.g. 3000 starts about three seconds later.
        int delay = ConsumerRequestParam.NetworkMonitor();
        // a post-init start skips the configured delay
        if (enablePostInit) {
            delay = 0;
        }
        Log.e("pushdelay", " " + delay);
        new Handler(Looper.getMainLooper()).postDelayed(() -> PushInitializer.startPushService(), delay);
    }


    private static void startPushService() {
        PushInitExecutor.setState(2);
    }

    private static void initSettings(Context context) {
        // PushManager init is queued on the executor, while the settings callback is registered at
        // once on the calling thread.
        PushInitExecutor.post(() -> PushInitializer.initPushSdk(context));
        SettingsUpdater.INSTANCE.init(context);

    }

    private static void initPushSdk(Context context) {
        PushManager.getInstance().init(context);

    }

    @SuppressLint("CheckResult")
    private static void registerAppLogListener(final Context context) {
        // Both ids loading and config changes trigger a frontier connect, so it can run several
        // times; id changes are ignored.
        AppLog.addDataObserver(new EventCallback() {
            @Override
            public void onIdsLoaded(String deviceId, String installId, String sessionId) {
                PushInitializer.onAppLogReady(context);
            }

            @Override
            public void onConfigChanged(boolean changed, JSONObject config) {
                PushInitializer.onAppLogReady(context);
            }

            @Override
            public void onIdsChanged(boolean changed, String oldDeviceId, String newDeviceId, String oldInstallId, String newInstallId, String oldSessionId, String newSessionId) {}
        });
    }

    private static void onAppLogReady(Context context) {
        PushInitExecutor.post(() -> PushInitializer.connectFrontier(context));
    }

    /**
     * With frontier sync on, binding runs on the PushInitExecutor thread; otherwise it is posted to
     * the main thread.
     */
    private static void connectFrontier(final Context context) {
        if (PushSwitches.INSTANCE.isFrontierSyncEnabled()) {
            bindFrontierUser(context);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> PushInitializer.connectOnMain(context));
        }
        // PushManager.connect runs here in both branches, and bindFrontierUser may call it again
        // unless unread sync is disabled.
        PushManager.getInstance().connect(context);
    }

    private static void connectOnMain(Context context) {
        bindFrontierUser(context);
    }

    private static void bindFrontierUser( Context context) {
        // The default config is set before the sec uid, and the current account's sec uid is
        // pushed each time this runs.
        com.bytedance.push.frontier.FrontierManager
                .getInstance(context)
                .setConfig(frontier.FrontierConfig.DEFAULT);

        com.bytedance.push.frontier.FrontierManager
                .getInstance(context)
                .setSecUid(AccountApi.ACCOUNT_API.getApi().getCurSecUserId());

        if (userListenerAdded.compareAndSet(false, true)) {
            AccountApi
                    .ACCOUNT_API
                    .getApi()
                    .addUserUpdateListener((status,user) ->
                            PushInitializer.onUserUpdated(context,status,user));
        }

        if (!PushSwitches.INSTANCE.isUnreadSyncDisabled()) {
            PushManager
                    .getInstance()
                    .connect(context);
        }
    }



    private static void onUserUpdated(
            final Context context,
            final int pos,
            final User user) {

        // A null user sends an empty sec uid to the frontier manager.
        String secUid = "";

        if (user != null) {
            secUid = user.getSecUid();
        }

        com.bytedance.push.frontier.FrontierManager
                .getInstance(context)
                .updateSecUid(secUid);

    }

    /**
     * Initializes the SDK default instance from a freshly built config, then adds main-process
     * setup; any Throwable is caught so a failed step does not end startup in release builds.
     */
    private static void constructPush(boolean isMainProcess, Context context) {
        try {
            PushSdk
                    .getDefault()
                    .init(PushConfigFactory.buildConfiguration());

            if (isMainProcess) {
               LocalPushManager
                       .getInstance()
                       .setup(
                               context,
                               PushManager
                                       .getInstance()
                                       .getPushConfig(context)
                       );

                PushConfigFactory.init(context);

                PushManager
                        .getInstance()
                        .registerReceivers(context);

                // On API 24 and up push is switched off on the SDK instance; its own catch keeps a
                // failure there from reaching the outer report.
                if (Build.VERSION.SDK_INT >= 24) {
                    try {
                        PushSdk
                                .getInstance(context)
                                .setPushEnabled(false);
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }
        catch (Throwable throwable) {
            throwable.printStackTrace();
            // Failures are reported as a non-fatal event with location and message, then rethrown
            // only in debuggable builds.
            JSONObject eventData = new JSONObject();
            try {
                eventData.put("location", "constructInitPush");
                eventData.put("errorDesc", throwable.getMessage());
                FontItemView.reportEvent("aweme_nofatal_track", eventData);
            }
            catch (JSONException e2) {
                e2.printStackTrace();
            }
            if (DeviceInfo.isDebuggable()) {
                throw throwable;
            }
        }

    }


    private static boolean isOptimizedInit(boolean isMainProcess) {
        boolean ret = false;
        if (isMainProcess) {
            // Reads the cold-boot flag; a missing repo or key gives false.
            Keva repo = Keva.getRepo("ab_repo_cold_boot");
            if (repo != null) {
                ret = repo.getBoolean("enable_push_initialize_optimize", false);
            }
        }
        return ret;
    }

    private static void initLocalPush(final Context context, boolean enableAsync) {
        // The async path enables background mode on the SDK from the executor; the sync path
        // enables local push directly on the calling thread.
        if (enableAsync) {
            PushInitExecutor.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    PushSdk.getInstance(context).setBackgroundEnabled(true);
                }
            });
        } else {
            LocalPushManager.getInstance().setEnabled(context, true);
        }
    }

    private static void initOppoPush() {
        // Registers the shared adapter with the vendor push window, using the app-wide context
        // rather than a passed one.
        OppoPushWindow.init(
                AppContext.INSTANCE.getContext(),
                PushInitializer.getInstance());
    }

    private static void syncOppoSwitch(Context context, boolean enableAsync) {
        // Only the sync path copies the stored switch, true when unset, into PushManager.
        if (!enableAsync) {
            PushManager.getInstance().setOppoEnabled(
                    SwitchStore.getDefault().getBoolean(context, "is_allow_oppo_push", true));
        }
    }

}
