/*
 * Value object carrying three settings given at construction; there are no setters, so each
 * instance keeps its values for its whole life.
 */
package app.fd;

public class FdConfig {

    private long fdCountThreshold;
    private long collectIntervalMs;
    private boolean isSampled;

    public FdConfig(long fdCountThreshold, long collectIntervalMs, boolean isSampled) {
        this.fdCountThreshold = fdCountThreshold;
        this.collectIntervalMs = collectIntervalMs;
        this.isSampled = isSampled;
    }

    public long getFdCountThreshold() {
        return fdCountThreshold;
    }

    public long getCollectIntervalMs() {
        return collectIntervalMs;
    }

    public boolean isSampled() {
        return isSampled;
    }

    @Override
    public String toString() {
        // For threshold 100, interval 5000 and sampling on, this yields
        // FdConfig{fdCountThreshold=100, collectIntervalMs=5000, isSampled=true}.
        return "FdConfig{" +
                "fdCountThreshold=" + fdCountThreshold +
                ", collectIntervalMs=" + collectIntervalMs +
                ", isSampled=" + isSampled +
                '}';
    }
}
