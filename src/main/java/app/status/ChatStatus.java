package app.status;

/**
 * The status a chat session shows; a session starts with none.
 */
public enum ChatStatus {
    NO_STATUS
}
