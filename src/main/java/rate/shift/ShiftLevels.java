package rate.shift;

/**
 * Shift rate levels descriptor.
 */
public interface ShiftLevels {
    /**
     * Gets the level value at start
     *
     * @return start level index
     */
    int getStartLevel();

    /**
     * Gets the min level value
     *
     * @return min level index
     */
    int getMinLevel();

    /**
     * Gets the max level value
     *
     * @return max level index
     */
    int getMaxLevel();
}
