/*
 * Tracks app-not-responding events through one process-wide monitor. init creates the monitor,
 * which starts its watcher threads and its reporter together; pause stops them and keeps the
 * instance. checkAnr and reportAnrFile pass events into a single shared AnrRecord, fetched under
 * the monitor's lock, and an event is dropped when that record says it is busy. uploadPending
 * walks the anr folder, whose children are named "<number>-<number>" and hold numeric per-process
 * folders, and uploads or deletes each folder based on its saved summary. As a crash callback, it
 * also builds and sends a data-check event for ANR crash files.
 */
package anr.monitor;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;

import org.json.JSONObject;

import executor.BackgroundExecutor;
import com.bytedance.crash.AnrRawContent;
import com.bytedance.crash.crash.CrashCallback;
import log.NpthLog;
import util.FileUtils;
import util.ThreadUtils;
import upload.UploadParams;

@SuppressWarnings({"unused", "ResultOfMethodCallIgnored"})
public class AnrMonitor implements CrashCallback {

    // Static switch read by checkAnr: when true, a timed check reads ANR info through the
    // reporter; when false, only a silent marker is saved. It belongs to no instance, so it can be
    // set before init.
    private static boolean enabled;
    private static AnrMonitor instance;
    private final AnrMonitorThreads threads;


    // The one record taking events right now; getRecord creates it on demand and clearRecord sets
    // it back to null, both under this object's lock.
    private AnrRecord record;

    // The "anr" child of the root folder passed to init; the reporter, every record and
    // uploadPendingAnr all use it.
    final File anrDir;

    // Makes start and stop run their side effects once per change of state; isStarted reads it
    // without a lock.
    private boolean started = false;
    private final AnrReporter reporter;


    private AnrMonitor(Context ctx, File npthRootDir) {
        threads = new AnrMonitorThreads();
        anrDir = FileUtils.getChildDir(npthRootDir, "anr");
        reporter = new AnrReporter(ctx, anrDir);
    }

    private File[] listAnrDirs() {
        return anrDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File file, String name) {
                // Accepts names such as "12345-678": exactly two dash-separated parts, a long and
                // then an int; "12345" or "a-1" is skipped.
                String[] params = name.split("-");
                if (params.length != 2) {
                    return false;
                }

                try {
                    Long.parseLong(params[0]);
                    Integer.parseInt(params[1]);
                } catch (Throwable e) {
                    return false;
                }

                return true;
            }
        });
    }

    private File[] listPidDirs(File anrDir) {
        return anrDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File file, String name) {
                // Only directories whose whole name parses as a long count as process folders;
                // plain files with numeric names are left out.
                File pidDir = new File(file, name);
                if (!pidDir.isDirectory()) {
                    return false;
                }

                try {
                    Long.parseLong(name);
                } catch (Throwable e) {
                    return false;
                }
                return true;
            }
        });
    }

    static void logError(Throwable e) {
        NpthLog.reportException("NPTH_ANR_ERROR", e);
    }

    // A second start is a no-op; after pause, a later init restarts the threads and the reporter
    // on this same instance.
    private void start() {
        if (!started) {
            started = true;
            threads.start2();
            reporter.start();
        }
    }

    private void stop() {
        if (started) {
            started = false;
            threads.stop();
            reporter.stop();
        }
    }

    // Synchronized so that first calls racing each other create one instance; later calls keep
    // that instance, ignore their arguments and only restart it.
    public static synchronized void init(Context ctx, File npthDir) {
        if (instance == null) {
            instance = new AnrMonitor(ctx, npthDir);
        }
        instance.start();
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    // Keeps the instance but stops it, so isStarted turns false and checkAnr and reportAnrFile do
    // nothing until init runs again.
    public static void pause() {
        AnrMonitor monitor = instance;
        if (monitor != null) {
            monitor.stop();
        }
    }

    public static boolean isStarted() {
        AnrMonitor monitor = instance;
        return monitor != null && monitor.started;
    }


    // The report runs later on the background executor; if the thread utility is not ready, or
    // init never ran, the report is dropped without notice.
    public static void reportAsync(final String stackTrace, final AnrRawContent rawContent) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (ThreadUtils.isReady() && instance != null) {
                    instance.reporter.report(stackTrace, rawContent);
                }
            }
        });
    }

    // Time of the last accepted enabled check; it starts at 0, so the first check always passes
    // the two-minute test.
    private static long lastSilentCheckTime;

    public static void checkAnr() {
        if (isStarted()) {
            try {
                long curTime = System.currentTimeMillis();
                if (isEnabled()) {
                    // 两次检查至少间隔两分钟
                    if (Math.abs(lastSilentCheckTime - curTime) >= 120 * 1000) {
                        // Math.abs lets a clock jump back of two minutes also pass; with
                        // last=1,000,000 and now=1,120,000 the gap is 120,000 ms and the check
                        // runs. The time is stored only when the reporter allows a check.
                        if (instance.reporter.canCheck()) {
                            lastSilentCheckTime = curTime;
                            // First saves a silent entry, then reads ANR info and uses a fixed
                            // message when it is empty. It then writes that text with the check
                            // time and saves a second, non-silent entry holding the resulting
                            // file; either save can be dropped if the record is busy for that
                            // kind.
                            instance.saveAnr(curTime, true, null);
                            String log = instance.reporter.readAnrInfo(50);
                            if (TextUtils.isEmpty(log)) {
                                log = "silent anr no anr info";
                            }
                            instance.saveAnr(curTime, false, instance.reporter.writeAnrInfo(log, curTime));
                        }
                    }
                } else {
                    // When disabled, only a silent marker goes to saveSilentAnr, and no two-minute
                    // limit applies.
                    instance.saveSilentAnr(curTime, true, null);
                }
            } catch (Throwable e) {
                logError(e);
            }
        }
    }


    // Passes a trace file captured elsewhere to the current record as a non-silent entry; it is
    // ignored before init or after pause, and any failure is logged, not thrown.
    public static void reportAnrFile(long time, File anrTrace) {
        if (isStarted()) {
            try {
                instance.saveSilentAnr(time, false, anrTrace);
            } catch (Throwable e) {
                logError(e);
            }
        }
    }


    private void saveAnr(long time, boolean silent, File anrTrace) {
        AnrRecord record = getRecord(time, silent);
        if (record != null) {
            record.saveAnr(time, silent, anrTrace);
        }
    }

    private void saveSilentAnr(long time, boolean silent, File anrTrace) {
        AnrRecord record = getRecord(time, silent);
        if (record != null) {
            record.saveSilentAnr(time, silent, anrTrace);
        }
    }

    // 当前记录拒绝本次事件时返回null
    private synchronized AnrRecord getRecord(long time, boolean silent) {
        // The first event creates the record with its own time and kind, with no busy check; after
        // that, the record is reused unless it is busy for this kind.
        if (record == null) {
            record = new AnrRecord(reporter, anrDir, time, silent);
        } else if (record.isBusy(silent)) {
            return null;
        }
        return record;
    }


    private synchronized void resetRecord() {
        instance.record = null;
    }

    // Lets other classes in the package drop the current record so the next event starts a new
    // one; does nothing before init.
    static void clearRecord() {
        AnrMonitor monitor = instance;
        if (monitor != null) {
            monitor.resetRecord();
        }
    }


    private void uploadPendingAnr(UploadParams uploadCallback) {

        try {
            // A checkDir failure is only logged; the scan below still runs.
            reporter.checkDir(anrDir);
        } catch (Exception e) {
            logError(e);
        }

        for (File bootTimeFile : listAnrDirs()) {
            // iterate pid dirs
            for (File pidFile : listPidDirs(bootTimeFile)) {

                // A "hasCrash" marker wins even when the summary loads and gets the folder
                // deleted. Otherwise a disaster-drop summary is deleted, ANR info is uploaded with
                // false, stack-only is uploaded with true, and a summary with neither is left
                // alone. A null summary deletes the folder.
                AnrSummary summary = AnrSummary.load(pidFile);
                if (new File(pidFile, "hasCrash").exists()) {
                    FileUtils.delete(pidFile);
                    logError(new Exception("has crash before"));

                } else if (summary != null) {
                    if (summary.isDisasterDrop()) {
                        FileUtils.delete(pidFile);
                    } else if (summary.hasAnrInfo()) {
                        summary.upload(uploadCallback, false, this, null);
                    } else if (summary.hasStack()) {
                        summary.upload(uploadCallback, true, this, null);
                    }
                } else {
                    FileUtils.delete(pidFile);
                    logError(new Exception("invalid summary : neither AnrInfo nor Stack"));
                }
            }

            // Lists again after processing, so a boot folder is removed only when no numeric
            // process folder is left inside it.
            if (listPidDirs(bootTimeFile).length == 0) {
                FileUtils.delete(bootTimeFile);
            }
        }


    }


    // 上传待处理的文件夹
    public static void uploadPending(final UploadParams params) {
        // Scan exceptions are caught here and logged under their own key, so callers never see
        // them.
        try {
            AnrMonitor monitor = instance;
            if (monitor != null) {
                monitor.uploadPendingAnr(params);
            }
        } catch (Exception e) {
            NpthLog.logException("NPTH_ANR_ERROR_upload", e);
        }
    }


    @Override
    public void checkCrashData(File crashFile, JSONObject dataJson) {
        JSONObject info = new JSONObject();
        {
            // Stays -1 when "data" is missing or is not JSON; becomes 0 when the main stack trace,
            // once trimmed, starts with "at", such as "  at android.os.Looper"; otherwise it
            // becomes 1.
            int stacktraceType = -1;
            try {
                JSONObject data = new JSONObject(dataJson.optString("data"));
                String mainStackTrace = data.optString("mainStackFromTrace");
                if (mainStackTrace.trim().startsWith("at")) {
                    // java stacktrace
                    stacktraceType = 0;
                } else {
                    stacktraceType = 1;
                }
            } catch (Throwable ignore) {
            }

            util.JsonHelper.safePut(info, "crash_type", "anr");
            com.bytedance.crash.crash.CrashDataUtils.putCompareFlag(1, stacktraceType, "has_native_stack", info);
            com.bytedance.crash.crash.CrashDataUtils.putFileInfo(info, crashFile);
            com.bytedance.crash.crash.CrashDataUtils.putDataInfo(dataJson, info);
            com.bytedance.crash.crash.CrashDataUtils.putExtraInfo(dataJson, info);
            // One event is built from the collected info and sent for each call.
            NpthLog.CrashDataCheckEvent event = new NpthLog.CrashDataCheckEvent("crash_data_check", info);
            event.send();
        }
    }
}
