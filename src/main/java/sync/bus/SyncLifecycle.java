/*
 * Bus service contract with argument-free resume and pause calls.
 */
package sync.bus;

import com.ss.android.ug.bus.BusService;

public interface SyncLifecycle extends BusService {
   void resume();

   void pause();
}
