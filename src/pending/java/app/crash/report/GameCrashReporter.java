/*
 * Uploads a game crash report built from up to three file paths: a logcat, a backtrace and a
 * script stack. uploadGameCrash checks the inputs and remote settings on the calling thread and
 * records the time and thread name there. It then posts an UploadTask to a background executor.
 * The task builds the request from the crash context, sends it to the GAME crash URL, and logs a
 * line when the upload fails.
 */
package app.crash.report;

import android.text.TextUtils;

import com.bytedance.crash.CrashType;

import executor.BackgroundExecutor;
import logging.CrashLogger;
import request.CrashRequest;
import runtime.CrashContext;
import runtime.ModuleRegistry;
import upload.CrashUploader;
import upload.RemoteSettings;
import upload.UploadUrls;

public class GameCrashReporter {
    public static void uploadGameCrash(final String gameLogCatPath, final String gameBacktracePath, final String gameScriptStackPath) {
        // Returns only when all three paths are null or empty. A single non-empty path is enough
        // to continue.
        if (TextUtils.isEmpty(gameScriptStackPath) && TextUtils.isEmpty(gameBacktracePath) && TextUtils.isEmpty(gameLogCatPath)) {
            return;
        }
        if (RemoteSettings.isUploadDisabled(null, "/monitor/collect/c/crash")) {
            return;
        }

        // Captured before posting, so the report carries the caller's time and thread name rather
        // than the background thread's.
        final long timestampMillis = System.currentTimeMillis();
        final String threadName = Thread.currentThread().getName();
        BackgroundExecutor.post(new UploadTask(threadName, timestampMillis, gameLogCatPath, gameBacktracePath, gameScriptStackPath));
    }

    static class UploadTask implements Runnable {
        private final String threadName;
        private final long timestampMillis;
        private final String gameLogCatPath;
        private final String gameBacktracePath;
        private final String gameScriptStackPath;

        UploadTask(String threadName, long timestampMillis, String gameLogCatPath, String gameBacktracePath, String gameScriptStackPath) {
            this.threadName = threadName;
            this.timestampMillis = timestampMillis;
            this.gameLogCatPath = gameLogCatPath;
            this.gameBacktracePath = gameBacktracePath;
            this.gameScriptStackPath = gameScriptStackPath;
        }

        @Override
        public void run() {
            CrashContext context = ModuleRegistry.getContext();
            // Without a registered crash context, the task ends with no upload and no log line.
            if (context == null) {
                return;
            }

            boolean success = false;
            try {
                CrashRequest result = ConsumerRequestParam.build(
                        context,
                        threadName,
                        timestampMillis,
                        gameLogCatPath,
                        gameBacktracePath,
                        gameScriptStackPath
                );
                success = CrashUploader.upload(UploadUrls.buildUrl(CrashType.GAME, result.getHeader().getQueryParams()), result.getBody());
            } catch (Throwable e) {
                success = false;
            }

            if (!success) {
                CrashLogger.log("upload failed!");
            }
        }
    }
}
