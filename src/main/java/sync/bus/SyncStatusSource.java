/*
 * Bus service contract reporting an enabled state and registering a MessageBundle.
 */
package sync.bus;

import com.ss.android.ug.bus.BusService;

import app.message.model.MessageBundle;

public interface SyncStatusSource extends BusService {
   boolean isEnabled();

   void registerListener(MessageBundle bundle);
}
