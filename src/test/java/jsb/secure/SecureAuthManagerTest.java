/*
 * Asks SecureAuthManager to authorize a getUserInfo bridge call at SECURE access with no token.
 * Both the returned flag and the auth result recorded on the call are expected to be false.
 */
package jsb.secure;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import bridge.BridgeCall;
import jsbridge.JsbBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureAuthManagerTest {

    @Test
    public void secureCallWithoutTokenIsRefused() {
        BridgeCall call = new BridgeCall("getUserInfo");

        boolean allowed = SecureAuthManager.companion.authorize(call, "https://example.com/page", "getUserInfo", JsbBridge.Access.SECURE, "");

        assertFalse(allowed);
        // Checking the call as well as the return value shows that authorize records its refusal
        // on the call itself.
        assertFalse(call.getAuthResult());
    }
}
