package rate.shift;

/**
 * Shift rate level thresholds.
 */
public interface ShiftThresholds {
    /**
     * Lower threshold of the pair completed by getUpThreshold.
     */
    double getDownThreshold();

    double getUpThreshold();
}
