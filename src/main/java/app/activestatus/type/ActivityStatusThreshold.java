package app.activestatus.type;

/**
 * The time band a user's last activity falls in, from active now to an earlier date.
 */
public enum ActivityStatusThreshold {
    NO_STATUS,
    ACTIVE_NOW,
    MIN_THRESHOLD,
    HOUR_THRESHOLD,
    DATE_THRESHOLD
}
