package events;

/** Where a MainTabEvent comes from, beyond its tab: EMPTY_MOMENTS is the empty moments feed's camera button. */
public enum MainTabExtra {
    NONE,
    EMPTY_MOMENTS
}
