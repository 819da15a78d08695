/*
 * Monitoring hook that can be switched on or off, reports events, and receives unexpected
 * throwables with a message.
 */
package app.sync2;

public interface SyncMonitor {
   void setEnabled(boolean enabled);

   void reportEvent(String event, String detail);

   void ensureNotReachHere(Throwable throwable, String message);
}
