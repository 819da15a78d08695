/*
 * Is told the session ID, the numeric user unique ID and a login flag.
 */
package app.analytics2;

public interface SessionListener {
    void onSessionChanged(String sessionId, long userUniqueId, boolean isLoginEvent);
}
