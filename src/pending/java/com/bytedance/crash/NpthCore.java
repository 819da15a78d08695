/*
 * Static entry point that starts crash, ANR and native-crash monitoring and gates most reporting
 * calls on that start. init builds the CrashInitializer singleton once. Its constructor
 * initialises CrashProxy, AnrMonitor and NativeCrashModule on the caller's thread, then queues a
 * background task that refreshes remote settings and runs initCrash. initAsync instead builds
 * InitScheduler, which queues only initEvent and does not make isInitialized true. initCrash runs
 * initEvent itself, so calling both init and initAsync runs the event setup twice. Logging, event,
 * listener and flush calls return early until init has completed.
 */
package com.bytedance.crash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import anr.monitor.AnrMonitor;
import com.bytedance.crash.crash.CrashProxy;
import com.bytedance.crash.ensure.EnsureApi;
import com.bytedance.services.apm.api.IFdCheck;
import common.StepLogger;
import config.ConfigLoader;
import app.crash.report.GameCrashReporter;
import app.crash.report.GameStackAttacher;
import app.crash.log.CrashLogger;
import dump.BodyProvider;
import dump.DumpUploader;
import dump.HeaderProvider;
import event.EventModule;
import crash.config.CrashConfig;
import nativecrash.CrashStorage;
import nativecrash.NativeCrashModule;
import app.service2.ServiceManager;
import settings.CollectorConfig;
import settings.CollectorConfigHolder;
import settings.RemoteSettings;
import settings.SettingsManager;
import task.BackgroundExecutor;
import task.UploadListener;
import trace.NpthLog;
import trace.TraceCollector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NpthCore {

    /**
     * Only written by setEnabled and read by isEnabled; no other method here consults it.
     */
    private static boolean enabled;

    /**
     * pid and processName are written by two separate volatile stores in setProcessInfo, so a
     * concurrent reader may see the new pid with the old name.
     */
    private static volatile int pid;

    private static volatile String processName;

    static class CrashInitializer {
        private static volatile CrashInitializer instance;

        /**
         * Double-checked locking on a volatile field. The whole setup runs inside the constructor
         * while the lock is held, so a second concurrent caller blocks until the first finishes.
         * Calls after creation ignore their arguments.
         */
        static void createInstance(Context context, File logFilePath) {
            if (instance == null) {
                synchronized (CrashInitializer.class) {
                    if (instance == null) {
                        instance = new CrashInitializer(context, logFilePath);
                    }
                }
            }
        }

        static void init(Context context, File logFilePath) {
            createInstance(context, logFilePath);
        }

        static boolean isInstanceCreated() {
            return instance != null;
        }

        private CrashInitializer(Context context, File logFilePath) {
            setup(context, logFilePath);
        }

        private void setup(Context context, File logFilePath) {
            // When the check on logFilePath fails, native crash storage is reset before CrashProxy
            // is initialised on that path.
            if (!CrashProxy.checkDirectory(logFilePath)) {
                CrashStorage.reset();
            }
            CrashProxy.init(context, logFilePath);
            NpthLog.mark("Crash_Init");
            AnrMonitor.init(context, logFilePath);
            NpthLog.mark("Anr_Init");
            NativeCrashModule.init();
            // Settings refresh and initCrash run off the calling thread, in that order, after the
            // synchronous modules above are already initialised.
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    RemoteSettings.refresh();
                    initCrashAsync();
                }
            });
            NpthLog.mark("DefaultWorkThread_Init");
        }
    }

    @SuppressLint("StaticFieldLeak")
    static class InitScheduler {
        private static InitScheduler instance;

        static void ensureCreated() {
            if (instance == null) {
                synchronized (InitScheduler.class) {
                    if (instance == null) {
                        instance = new InitScheduler();
                    }
                }
            }
        }

        /**
         * Creating the singleton is what queues the background initEvent, so ensureCreated
         * triggers it at most once.
         */
        private InitScheduler() {
            scheduleInit();
        }

        private void scheduleInit() {
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    initEventAsync();
                }
            });
        }

        static void startInit() {
            ensureCreated();
        }
    }

    static void initEventAsync() {
        initEvent();
    }

    static void initCrashAsync() {
        initCrash();
    }

    private static void initEvent() {
        StepLogger.log("initAsyncForEvent");
        TraceCollector.init();
        EventModule.init();
        EnsureApi.install();
    }

    /**
     * Plugin and monitor setup are wrapped so their failures do not stop config loading. If
     * MonitorInitializer.init throws, DumpUploader.init in the same block is skipped. A throw from
     * any unguarded step ends the background task, and the later steps do not run.
     */
    private static void initCrash() {
        StepLogger.log("initAsyncForCrash");
        initEvent();
        NativeCrashModule.initAsync();
        CrashProxy.initAsync();
        // 失败时忽略，继续后续初始化
        try {
            PluginInitializer.init();
        } catch (Throwable e) {
        }

        try {
            MonitorInitializer.init();
            DumpUploader.init();
        } catch (Throwable e) {
        }

        ConfigLoader.load();
        SettingsManager.init();
        // 注册返回空列表的 fd 检查
        ServiceManager.register(IFdCheck.class,
                new IFdCheck() {
                    @Override
                    public List<String> getFdList() {
                        return new ArrayList<String>();
                    }
                });
    }

    public static void init(Context context, File logFilePath) {
        CrashInitializer.init(context, logFilePath);
    }

    /**
     * Does not create CrashInitializer, so isInitialized stays false and gated methods remain
     * no-ops.
     */
    public static void initAsync() {
        InitScheduler.startInit();
    }

    public static boolean isInitialized() {
        // The instance is assigned only after its constructor returns, so true means the
        // synchronous setup finished. The queued initCrash may still be running.
        if (CrashInitializer.isInstanceCreated()) {
            return true;
        }
        return false;
    }

    public static void addCallback(String from, AnrRawContent callback) {
        // Not gated on isInitialized; the callback goes straight to AnrMonitor.
        AnrMonitor.reportAsync(from, callback);
    }

    public static boolean isCrashEnabled() {
        // Requires both a completed init and a started AnrMonitor.
        if (!isInitialized()) {
            return false;
        }
        return AnrMonitor.isStarted();
    }


    /**
     * 空实现，监听器不会被保存
     */
    public static void setUploadListener(UploadListener uploadListener) {

    }


    public static void logMessage(String message) {
        if (!isInitialized()) {
            return;
        }
        // TextUtils.isEmpty is true for null and for "", so both are dropped silently.
        if (!TextUtils.isEmpty(message)) {
            CrashLogger.logMessage(message);
        }
    }

    public static void logMessageWithData(String message, Map<? extends String, ? extends String> logExtra,
                                          Map<String, String> serverExtra, RequestParam requestParam) {
        if (!isInitialized()) {
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            CrashLogger.logMessageWithExtras(
                    message, logExtra, serverExtra, requestParam);
        }

    }

    public static void reportEvent(String errorScene, String errorMsg, String errorDetailInformation) {
        if (!isInitialized()) {
            return;
        }
        GameCrashReporter.uploadGameCrash(errorScene, errorMsg, errorDetailInformation);
    }

    /**
     * 不上报传入的异常，只读取上报开关
     */
    @Deprecated
    public static void reportDeprecatedError(Throwable e) {
        EventMaps.get().isReportErrorEnable();
    }

    public static void registerEventListener(ReactionPopup iCrashInfo) {
        if (!isInitialized()) {
            return;
        }
        GameStackAttacher.addCrashInfo(iCrashInfo);
    }

    /**
     * Only pauses AnrMonitor; nothing else is written out here.
     */
    public static void flush() {
        if (!isInitialized()) {
            return;
        }
        AnrMonitor.pause();
    }

    public static void setCollectorConfig(CollectorConfig config) {
        // Not gated on initialisation, so a config can be set before init.
        CollectorConfigHolder.set(config);
    }

    /**
     * 仅在路径非空且文件存在时上传
     */
    public static void uploadDumpFile(String filePath, HeaderProvider headerProvider, BodyProvider bodyProvider) {
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            DumpUploader.upload(filePath, headerProvider, bodyProvider);
        }
    }

    public static void registerFilter(AuthStatus encryptor) {
        // The argument is stored as CrashConfig's encryptor.
        CrashConfig.setEncryptor(encryptor);
    }

    public static boolean isFilterEnabled() {
        // Reports whether CrashConfig has a dump request, the state set by startMonitor.
        return CrashConfig.isDumpRequested();
    }

    public static void startMonitor() {
        CrashConfig.requestDump();
    }


    /**
     * Requests a test crash through CrashConfig rather than undoing startMonitor.
     */
    public static void stopMonitor() {
        CrashConfig.requestTestCrash();
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Package-private; callers outside the package can only read these values through the getters.
     */
    static void setProcessInfo(int pid, String processName) {
        NpthCore.pid = pid;
        NpthCore.processName = processName;
    }

    public static int getPid() {
        return pid;
    }

    public static String getProcessName() {
        return processName;
    }

    @Deprecated
    public static void ignoredDeprecated(String tag) {

    }


    @Deprecated
    public static boolean isDeprecatedFlag() {
        return false;
    }

}
