/*
 * Holds four integer counters about an effect download. Each counter starts at 0 and changes only
 * through the static setters, which take the target instance as their first argument.
 * Companion.fromResult uses these setters to copy values out of an EffectRequest into a new
 * instance.
 */
package effect.listener;

import alnovik.EffectRequest;

public final class DownloadStats {

    public static final Companion Companion = new Companion();

    private int downloaded;

    private int total;

    private int failed;

    private int cancelled;

    public final int getDownloaded() {
        return downloaded;
    }

    public final int getTotal() {
        return total;
    }

    public final int getFailed() {
        return failed;
    }

    public final int getCancelled() {
        return cancelled;
    }

    public static final void setTotal(DownloadStats downloadStats, int i) {
        downloadStats.total = i;
    }

    public static final void setDownloaded(DownloadStats downloadStats, int i) {
        downloadStats.downloaded = i;
    }

    public static final void setCancelled(DownloadStats downloadStats, int i) {
        downloadStats.cancelled = i;
    }

    public static final void setFailed(DownloadStats downloadStats, int i) {
        downloadStats.failed = i;
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a fresh instance and copies four EffectRequest values into the counters one to
         * one, with no arithmetic. A null effectResult throws when its first getter is called.
         */
        public final DownloadStats fromResult(EffectRequest effectResult) {
            DownloadStats downloadStats = new DownloadStats();
            DownloadStats.setTotal(downloadStats, effectResult.getProgress());
            DownloadStats.setDownloaded(downloadStats, effectResult.getResultCode());
            DownloadStats.setFailed(downloadStats, effectResult.getErrorCode());
            DownloadStats.setCancelled(downloadStats, effectResult.getPhase());
            return downloadStats;
        }
    }
}
