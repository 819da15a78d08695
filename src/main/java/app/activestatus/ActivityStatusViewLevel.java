package app.activestatus;

/**
 * How an activity status shows: active (the green dot), recently active, or inactive.
 */
public enum ActivityStatusViewLevel {
    DEFAULT,
    IS_ACTIVE,
    RECENT_ACTIVE,
    IS_INACTIVE
}
