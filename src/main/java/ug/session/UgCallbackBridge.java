/*
 * Implements UserCallbackRegistry on the UG bus: login, logout and switch callbacks all go to
 * UgCallbackCenter, and the sec UID is read from the UserApi service.
 */
package ug.session;

import app.sync2.UserCallbackRegistry;
import userapi.UserApi;
import userevent.UserLoginEvent;
import userevent.UserLogoutEvent;
import userevent.UserSwitchEvent;

import com.ss.android.ug.bus.UgCallbackCenter;
import com.ss.android.ug.bus.UgServiceManager;

public class UgCallbackBridge implements UserCallbackRegistry {
    @Override
    public void registerSwitchCallback(UgCallbackCenter.Callback<UserSwitchEvent> callback) {
        // All three register methods use the same UgCallbackCenter.register call.
        UgCallbackCenter.register(callback);
    }

    @Override
    public void registerLogoutCallback(UgCallbackCenter.Callback<UserLogoutEvent> callback) {
        UgCallbackCenter.register(callback);
    }

    @Override
    public void registerLoginCallback(UgCallbackCenter.Callback<UserLoginEvent> callback) {
        UgCallbackCenter.register(callback);
    }

    @Override
    public String getSecUid() {
        UserApi userApi = UgServiceManager.getService(UserApi.class);
        // If no UserApi service is registered, the method returns null instead of throwing.
        if (userApi == null) {
            return null;
        }
        return userApi.getSecUid();
    }
}
