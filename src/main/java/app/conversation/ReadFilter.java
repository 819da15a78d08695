package app.conversation;

/**
 * Filter conversations by read status.
 */
public enum ReadFilter {
    /** Include both read and unread conversations. */
    ALL,
    /** Only unread conversations. */
    UNREAD,
    /** Only read conversations. */
    READ
}
