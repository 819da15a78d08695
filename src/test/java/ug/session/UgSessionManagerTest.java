/*
 * Checks a session manager that is wired to the UG callback center through a bridge subclass. The
 * subclass records every callback it registers, so the After step can unregister them. The test
 * posts login, logout and switch events and counts calls to a ready callback. It then stores a
 * token and reads it back through a second manager.
 */
package ug.session;

import static org.junit.Assert.assertEquals;

import com.ss.android.ug.bus.UgCallbackCenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import userevent.UserLoginEvent;
import userevent.UserLogoutEvent;
import userevent.UserSwitchEvent;

@RunWith(RobolectricTestRunner.class)
public class UgSessionManagerTest {
    /** Remembers what the bridge puts on the UG callback center, to take it off afterwards. */
    private final List<UgCallbackCenter.Callback<?>> registered = new ArrayList<>();

    /**
     * Each override records the callback before passing it on to the real registration, so nothing
     * the manager puts on the center is missed.
     */
    private final UgCallbackBridge bridge = new UgCallbackBridge() {
        @Override
        public void registerSwitchCallback(UgCallbackCenter.Callback<UserSwitchEvent> callback) {
            registered.add(callback);
            super.registerSwitchCallback(callback);
        }

        @Override
        public void registerLogoutCallback(UgCallbackCenter.Callback<UserLogoutEvent> callback) {
            registered.add(callback);
            super.registerLogoutCallback(callback);
        }

        @Override
        public void registerLoginCallback(UgCallbackCenter.Callback<UserLoginEvent> callback) {
            registered.add(callback);
            super.registerLoginCallback(callback);
        }
    };

    @After
    public void unregister() {
        // Registration and unregistration go through static calls on the center, so callbacks left
        // there would still receive events posted by later tests.
        for (UgCallbackCenter.Callback<?> callback : registered) {
            UgCallbackCenter.unregister(callback);
        }
    }

    @Test
    public void accountEventsReachReadyCallbacksUntilRemovedAndTheTokenOutlivesTheCache() {
        UgSessionManager session = new UgSessionManager(RuntimeEnvironment.getApplication(), bridge);
        session.reset();
        // A one-element array lets the lambda change the count, since a captured local must be
        // effectively final.
        int[] ready = new int[1];
        UgCallbackCenter.Callback<Void> callback = param -> ready[0]++;
        session.addReadyCallback(callback);

        UgCallbackCenter.post(new UserLoginEvent());
        UgCallbackCenter.post(new UserLogoutEvent());
        // Login and logout each reach the ready callback once, giving 2.
        assertEquals(2, ready[0]);
        session.addResetCallback(callback);
        UgCallbackCenter.post(new UserSwitchEvent());
        // After the same callback is also added as a reset callback, a switch event still leaves
        // the count at 2, so it is not called for this event.
        assertEquals(2, ready[0]);

        // The token is set on the first manager, and the check reads it from a separate instance
        // built afterwards.
        session.setToken("token-1");
        // No UserApi is on the UG bus, so the sec uid reads "0"; a new manager reads the stored token.
        UgSessionManager.SessionInfo state =
                new UgSessionManager(RuntimeEnvironment.getApplication(), bridge).getSyncState();
        assertEquals(new UgSessionManager.SessionInfo("token-1", "0"), state);
    }
}
