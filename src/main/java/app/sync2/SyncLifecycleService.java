/*
 * Bus component exposing the sync session state, a token setter and reset. It also registers
 * callbacks run on ready and on reset.
 */
package app.sync2;

import com.ss.android.ug.bus.UgBusComponent;
import com.ss.android.ug.bus.UgCallbackCenter;

import ug.session.UgSessionManager;

public interface SyncLifecycleService extends UgBusComponent {
   UgSessionManager.SessionInfo getSyncState();

   void setToken(String token);

   void reset();

   void addReadyCallback(UgCallbackCenter.Callback<Void> callback);

   void addResetCallback(UgCallbackCenter.Callback<Void> callback);
}
