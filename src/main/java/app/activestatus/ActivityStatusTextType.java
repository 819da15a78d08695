package app.activestatus;

/**
 * Which wording an activity status text uses.
 */
public enum ActivityStatusTextType {
    DEFAULT,
    NO_STATUS,
    ACTIVE_NOW,
    ACTIVE_MINUTE,
    ACTIVE_HOUR,
    ACTIVE_TODAY,
    ACTIVE_YESTERDAY
}
