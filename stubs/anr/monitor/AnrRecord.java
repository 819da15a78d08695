// Stand-in for the crash SDK's ANR record (anr.monitor.AnrRecord): the ANR events of one process, kept as
// files in the ANR folder; never busy.
package anr.monitor;

import java.io.File;

final class AnrRecord {
    private final AnrReporter reporter;

    AnrRecord(AnrReporter reporter, File anrDir, long time, boolean silent) {
        this.reporter = reporter;
    }

    void saveAnr(long time, boolean silent, File anrTrace) {
        reporter.writeAnrInfo(silent ? "silent" : String.valueOf(anrTrace), time);
    }

    void saveSilentAnr(long time, boolean silent, File anrTrace) {
        saveAnr(time, silent, anrTrace);
    }

    boolean isBusy(boolean silent) {
        return false;
    }
}
