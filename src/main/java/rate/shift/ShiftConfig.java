package rate.shift;

import java.util.List;

/**
 * General configuration interface for Shift rate algorithm.
 */
public interface ShiftConfig {
    /**
     * Returns available levels.
     *
     * @return available levels
     */
    List<? extends ShiftLevels> getLevels();

    /**
     * Returns available thresholds.
     *
     * @return available thresholds
     */
    List<? extends ShiftThresholds> getThresholds();


    /**
     * Returns action thresholds.
     *
     * @return action thresholds
     */
    ShiftAction getAction();

    /**
     * Returns marker configuration.
     *
     * @return get marker configuration.
     */
    ShiftMarker getMarker();
}
