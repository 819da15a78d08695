/*
 * Single getter for a session id string; implementers choose its source.
 */
package im.chat.ui;

public interface SessionIdProvider {
    String getSessionId();
}
