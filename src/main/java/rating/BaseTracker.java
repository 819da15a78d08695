package rating;

/**
 * Rates the connection from the download samples it is given: their rate in kilobits per second
 * goes into a MovingAverage, and the average falls into a SignalQuality band (UNKNOWN before any
 * sample).
 */
public class BaseTracker {
    private static final double POOR_KBPS = 150;
    private static final double MODERATE_KBPS = 550;
    private static final double GOOD_KBPS = 2000;

    private final MovingAverage average = new MovingAverage(0.05);
    private boolean sampled;

    /** A download of the given size that took the given time; empty or instant ones are ignored. */
    public synchronized void addSample(long bytes, long timeMs) {
        if (bytes <= 0 || timeMs <= 0) {
            return;
        }
        average.add(bytes * 8.0 / timeMs);
        sampled = true;
    }

    public synchronized SignalQuality getQuality() {
        if (!sampled) {
            return SignalQuality.UNKNOWN;
        }
        double kbps = average.getAverage();
        if (kbps < POOR_KBPS) {
            return SignalQuality.POOR;
        }
        if (kbps < MODERATE_KBPS) {
            return SignalQuality.MODERATE;
        }
        if (kbps < GOOD_KBPS) {
            return SignalQuality.GOOD;
        }
        return SignalQuality.EXCELLENT;
    }
}
