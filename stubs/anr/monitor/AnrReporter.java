// Stand-in for the crash SDK's ANR reporter (anr.monitor.AnrReporter): keeps ANR reports as files in the ANR
// folder; there is no crash server to send them to and no system ANR state to read.
package anr.monitor;

import android.content.Context;

import com.bytedance.crash.AnrRawContent;

import java.io.File;

import util.FileUtils;

final class AnrReporter {
    private final File anrDir;
    private boolean started;

    AnrReporter(Context context, File anrDir) {
        this.anrDir = anrDir;
    }

    void start() {
        started = true;
    }

    void stop() {
        started = false;
    }

    boolean canCheck() {
        return started;
    }

    void report(String stackTrace, AnrRawContent content) {
        writeAnrInfo(stackTrace, System.currentTimeMillis());
    }

    /** The system's ANR info (at most maxLines lines): none is readable here. */
    String readAnrInfo(int maxLines) {
        return "";
    }

    File writeAnrInfo(String info, long time) {
        File file = new File(anrDir, "anr_info_" + time);
        FileUtils.writeFile(file, info);
        return file;
    }

    void checkDir(File dir) {
        dir.mkdirs();
    }
}
