/*
 * Reports sync readiness and accepts an event listener and state observers.
 */
package app.sync2;

import config.SyncStateObserver;

public interface SyncStateProvider {
   boolean isReady();

   void setListener(SyncEventListener listener);

   void addObserver(SyncStateObserver store);
}
