package app.conversation;

/**
 * Filter conversations by mute status.
 */
public enum MuteFilter {
    /** Include both muted and unmuted conversations. */
    ALL,
    /** Only unmuted conversations. */
    UNMUTE,
    /** Only muted conversations. */
    MUTE
}
