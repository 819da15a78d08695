/*
 * The kinds of event that can start a message load, passed to MessageLoader.
 */
package messagelist;

public enum LoadTrigger {
    UNREAD_INBOX_MESSAGES,
    ON_MESSAGE_SCROLL,
    ON_GET_MESSAGE,
    ON_QUERY_MESSAGE,
    ON_LOAD_OLDER_MESSAGES;
}
