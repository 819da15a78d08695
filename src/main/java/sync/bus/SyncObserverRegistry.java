/*
 * Bus service contract for adding and removing SyncObserverHub observers and checking whether any
 * are registered.
 */
package sync.bus;

import com.ss.android.ug.bus.BusService;

import observe.SyncObserverHub;

public interface SyncObserverRegistry extends BusService {
   void addObserver(SyncObserverHub.Observer observer);

   void removeObserver(SyncObserverHub.Observer observer);

   boolean hasObservers();
}
