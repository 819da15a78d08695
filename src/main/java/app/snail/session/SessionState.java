/*
 * Three session states; the list holder here always reports NONE.
 */
package app.snail.session;

public enum SessionState {

    NONE,

    LOGIN,

    INBOX

}
