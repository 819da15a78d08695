/*
 * Queues custom log messages for crash reporting. The caller's thread records the time and thread
 * name. A background task then builds a payload from the current crash module and reports it as a
 * DART crash type. Nothing is sent when remote settings block the collect path or when no module
 * is registered at run time. Any failure while building or reporting is swallowed inside the task.
 */
package app.crash.log;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.RequestParam;

import executor.BackgroundExecutor;

import upload.CrashParams;
import upload.CrashReporter;
import upload.RemoteSettings;

import payload.CrashLogPayload;

import crashmodule.CrashModule;
import crashmodule.ModuleRegistry;

import java.util.Map;

/**
 * Log 管理器
 *
 */
public class CrashLogger {

    /**
     * Shortcut with no header, extras or callback.
     */
    public static void logMessage(String message) {
        logMessageWithExtras(message, null, null, null);
    }

    /**
     * 可以在日志中添加额外参数
     *
     * @param message  日志内容
     * @param extra    日志额外内容
     */
    public static void logMessageWithExtras(final String message, final Map<? extends String, ? extends String> header,
                                            final Map<String, String> extra, final RequestParam callback) {
        // Checked on the caller's thread before any work is queued, so a blocked message costs
        // only this lookup.
        if (RemoteSettings.isBlocked(null, "/monitor/collect/c/crash")) {
            return;
        }
        // The timestamp and thread name are captured here rather than in the task, so they
        // describe the logging call and not the later background run.
        final long timeStamp = System.currentTimeMillis();
        final String threadName = Thread.currentThread().getName();
        BackgroundExecutor.execute(new LogTask(threadName, timeStamp, message, header, extra, callback));
    }

    static class LogTask implements Runnable {
        private final long timestamp;
        private final String message;
        private final Map<? extends String, ? extends String> params;
        private final Map<String, String> extra;
        private final String threadName;

        LogTask(String threadName, long timestamp, String message, Map<? extends String, ? extends String> params, Map<String, String> extra, RequestParam callback) {
            this.timestamp = timestamp;
            this.message = message;
            this.params = params;
            this.extra = extra;
            this.threadName = threadName;
        }

        @Override
        public void run() {
            CrashModule module;
            // The module is looked up when the task runs, not when it is queued. If none is
            // registered at that point, the message is dropped.
            if ((module = ModuleRegistry.getCurrent()) == null) return;

            try {
                // Header params become the request parameters and the body is the reported
                // content. Any Throwable from building or reporting is caught below and ignored.
                CrashLogPayload reportPayload = ConsumerRequestContent.create(module, threadName, timestamp, message, params, extra);
                CrashReporter.report(CrashParams.build(CrashType.DART, reportPayload.getHeader().getParams()), reportPayload.getBody());
            } catch (Throwable e) {
                // do nothing
            }
        }
    }
}
