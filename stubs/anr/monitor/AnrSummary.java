// Stand-in for the crash SDK's ANR summary (anr.monitor.AnrSummary): what a process folder of the ANR folder
// holds (ANR info files); there is no crash server to upload it to.
package anr.monitor;

import java.io.File;

import upload.UploadParams;

final class AnrSummary {
    private final boolean anrInfo;

    private AnrSummary(boolean anrInfo) {
        this.anrInfo = anrInfo;
    }

    /** The folder's summary, or null when it holds no ANR info. */
    static AnrSummary load(File pidDir) {
        String[] names = pidDir.list();
        return names == null || names.length == 0 ? null : new AnrSummary(true);
    }

    boolean isDisasterDrop() {
        return false;
    }

    boolean hasAnrInfo() {
        return anrInfo;
    }

    boolean hasStack() {
        return false;
    }

    void upload(UploadParams params, boolean stackOnly, AnrMonitor monitor, Object extra) {
    }
}
