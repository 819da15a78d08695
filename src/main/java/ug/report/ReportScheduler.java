/*
 * Schedules report runs on a handler bound to a shared looper; each run clears the poll state,
 * then resets and flushes the sync task store. start posts one initial run, delayed by the
 * configured interval when polling is enabled and no sync observers exist, and registers a ready
 * callback that schedules another run after that interval. A poll observer can fire a
 * still-pending initial run as soon as polling starts. stop cancels every pending run.
 */
package ug.report;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.sync2.LooperHolder;
import app.sync2.SyncLifecycleService;

import com.ss.android.ug.bus.UgCallbackCenter;
import com.ss.android.ug.bus.UgServiceManager;

import config.ConfigCenter;

import observe.SyncObserverHub;

import sync.bus.PollSync;
import sync.bus.SyncObserverRegistry;
import sync.bus.SyncTaskStore;

public class ReportScheduler implements Handler.Callback{
    private final Context context;
    private final Handler handler;
    private UgCallbackCenter.Callback<Void> callback;

    public ReportScheduler(Context context) {
        this.context = context;
        // Messages are handled by handleMessage on the LooperHolder looper, so reports run on that
        // thread rather than the caller's.
        this.handler = new Handler(UgServiceManager.getService(LooperHolder.class).get(), this);
    }

    public void start() {
        callback = new UgCallbackCenter.Callback<Void>() {
            @Override
            public void onCallback(Void param) {
                // The interval is in seconds; e.g. 60 gives a 60,000 ms delay, and each ready
                // notification schedules one more report.
                long delayByInterval = ConfigCenter.getInstance(context).getConfig().getIntervalSeconds()*1000L;
                Message msg = handler.obtainMessage(MSG_REPORT);
                handler.sendMessageDelayed(msg, delayByInterval);
            }
        };
        UgServiceManager.getService(SyncLifecycleService.class).addReadyCallback(callback);

        long initDelay =0;
        SyncObserverRegistry obsReg = UgServiceManager.getService(SyncObserverRegistry.class);
        // Otherwise initDelay stays 0 and the first run is posted for immediate handling.
        if (ConfigCenter.getInstance(context).getConfig().isPollEnabled() && !obsReg.hasObservers()) {
            long delayByInterval = ConfigCenter.getInstance(context).getConfig().getIntervalSeconds()*1000L;
            initDelay = delayByInterval;
            //添加轮询监听
            SyncObserverHub.Observer pollsyncListener = new SyncObserverHub.Observer() {
                @Override
                public void onPollStateChanged(boolean isPolling) {
                    //轮询启动后立即处理尚未到期的初始消息
                    if (isPolling && handler.hasMessages(MSG_INIT)) {
                        // Removing before resending turns the pending delayed message into an
                        // immediate one, so the initial run happens once, not twice.
                        handler.removeMessages(MSG_INIT);
                        Message msg = handler.obtainMessage(MSG_INIT);
                        handler.sendMessage(msg);
                    }
                }
            };
            obsReg.addObserver(pollsyncListener);
        }

        Message startMsg = handler.obtainMessage(MSG_INIT);
        handler.sendMessageDelayed(startMsg,initDelay);
    }

    /**
     * MSG_INIT marks the first run from start; MSG_REPORT marks each run scheduled by the ready
     * callback.
     */
    private static final int MSG_INIT = 101;
    private static final int MSG_REPORT = 102;

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_REPORT) {
            runReport();
        }

        if (msg.what == MSG_INIT) {
            runReport();
        }
        // Returning false also passes the message to the Handler's own handleMessage after the
        // report has run.
        return false;
    }

    private void runReport() {
        UgServiceManager.getService(PollSync.class).clearPoll();
        UgServiceManager.getService(SyncTaskStore.class).reset();
        UgServiceManager.getService(SyncTaskStore.class).flush();
    }

    public void stop() {
        if (callback != null) {
            UgServiceManager.getService(SyncLifecycleService.class).addResetCallback(callback);
        }
        // A null token clears every pending MSG_INIT and MSG_REPORT on this handler.
        handler.removeCallbacksAndMessages(null);
    }
}
