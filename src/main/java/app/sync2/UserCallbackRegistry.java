package app.sync2;

import com.ss.android.ug.bus.UgCallbackCenter;

import userevent.UserLoginEvent;
import userevent.UserLogoutEvent;
import userevent.UserSwitchEvent;

/**
 * Registers switch, logout and login callbacks, and exposes the sec uid string.
 */
public interface UserCallbackRegistry {
   void registerSwitchCallback(UgCallbackCenter.Callback<UserSwitchEvent> listener);

   void registerLogoutCallback(UgCallbackCenter.Callback<UserLogoutEvent> listener);

   void registerLoginCallback(UgCallbackCenter.Callback<UserLoginEvent> listener);

   String getSecUid();
}
