package rating;

/**
 * Quality rating categories.
 */
public enum SignalQuality {
    POOR,

    MODERATE,

    GOOD,

    EXCELLENT,

    /**
     * UNKNOWN is declared last, so its ordinal is above EXCELLENT.
     */
    UNKNOWN,
}
