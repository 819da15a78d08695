/*
 * Calls ShowToastHandler with a success-type toast and a callback that writes each answer into a
 * list, once with the application as its context and once with none. ShadowToast shows what was
 * displayed.
 */
package app.hostui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.jsbridge.ui.ShowToastBridge;

import bridge.BridgeType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import result.SuccessResult;
import ui.bridge.ToastParams;

@RunWith(RobolectricTestRunner.class)
public class ShowToastHandlerTest {
    /**
     * JUnit builds a fresh instance for each test method, so each run starts with an empty list.
     */
    private final List<String> answers = new ArrayList<>();

    /**
     * Both outcomes are recorded as strings, so one equality check covers which callback ran and
     * with what code and message.
     */
    private final ShowToastBridge.ShowToastCallback callback = new ShowToastBridge.ShowToastCallback() {
        @Override
        public void onSuccess(SuccessResult result, String msg) {
            answers.add("success");
        }

        @Override
        public void onFailure(int code, String msg) {
            answers.add("failure " + code + ": " + msg);
        }
    };

    private static ToastParams toast(String message) {
        ToastParams params = new ToastParams();
        params.setMessage(message);
        params.setType("success");
        return params;
    }

    /** With no host style depend, the page's toast is shown by the app's own toast and the call succeeds. */
    @Test
    public void theToastIsShownByTheAppWhenNoHostShowsIt() {
        ShowToastHandler handler = new ShowToastHandler();
        handler.provide(Context.class, RuntimeEnvironment.getApplication());

        handler.performShowToast(toast("Link copied"), callback, BridgeType.WEB);

        assertEquals("Link copied", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("success"), answers);
    }

    /** A container that handed in no context gets a failure, and nothing is shown. */
    @Test
    public void withoutAContextTheCallFails() {
        // This handler is given no context, and the call uses the LYNX bridge type instead of WEB.
        new ShowToastHandler().performShowToast(toast("Link copied"), callback, BridgeType.LYNX);

        assertNull(ShadowToast.getLatestToast());
        // The failure carries code 0 and the handler's own message.
        assertEquals(List.of("failure 0: context not provided in host"), answers);
    }
}
