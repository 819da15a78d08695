/*
 * Callback that receives SyncSession.SessionData payloads through accept.
 */
package app.sync2;

public interface SessionDataConsumer {
   void accept(SyncSession.SessionData data);
}
