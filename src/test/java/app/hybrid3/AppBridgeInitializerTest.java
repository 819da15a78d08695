/*
 * Checks that AppBridgeInitializer.initialize fills the shared host-depend holder and registers
 * web bridge methods whose handlers work when built straight from the registry. Each handler is
 * looked up by method name in the class map BridgeRegistry returns for BridgeType.WEB. It is
 * created through its no-arg constructor, given a context, and invoked with a callback that
 * records its answers. The static HostDependHolder instance is shared state, so it is cleared
 * before initialize and after every test. The third test shows why: initialize leaves an existing
 * host as it is.
 */
package app.hybrid3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import app.di.ServiceLocator;

import app.hostui.ShowToastHandler;
import app.jsbridge.ui.ShowToastBridge;

import bridge.BridgeParams;
import bridge.BridgeRegistry;
import bridge.BridgeType;

import hostdepend.AppRegistry;
import host.router.HostRouterCloseProcessor;

import hostdepend.HostDependHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import result.SuccessResult;
import ui.bridge.ToastParams;

/**
 * Robolectric supplies the application context, the toast shadow and real Activity instances that
 * these handlers need.
 */
@RunWith(RobolectricTestRunner.class)
public class AppBridgeInitializerTest {

    @After
    public void resetHost() {
        // Clears the static holder, so a host left by one test cannot make initialize skip
        // building depends in the next.
        HostDependHolder.Companion.setInstance(null);
    }

    /** The registrar builds the host's depends and registers x.showToast; the handler a page's call finds answers it. */
    @Test
    public void aHandlerTheRegistrarRegisteredAnswersAPagesCall() throws Exception {
        // Cleared here as well, so initialize builds a fresh host whatever ran earlier in the same
        // JVM.
        HostDependHolder.Companion.setInstance(null);

        AppBridgeInitializer.initialize();

        // initialize must have put a SelraNixUIDepend into the host it created.
        assertTrue(AppRegistry.INSTANCE.getHost().getSelraNixDepend() instanceof SelraNixUIDepend);
        // Kotlin's default-argument bridge: mask 2 sets bit 1, so the second declared parameter
        // takes its default and the null passed for it is ignored; the result maps method names to
        // handler classes.
        Map<String, Class<?>> methods = BridgeRegistry.getBridges$default(BridgeRegistry.INSTANCE, BridgeType.WEB, null, 2, null);
        assertEquals(ShowToastHandler.class, methods.get("x.showToast"));

        // The registry holds classes rather than instances, so the test builds the handler the way
        // a page's call would find it.
        ShowToastHandler handler = (ShowToastHandler) methods.get("x.showToast").getDeclaredConstructor().newInstance();
        // Gives the handler the application Context it needs to show the toast.
        handler.provide(Context.class, RuntimeEnvironment.getApplication());
        // Collects each callback outcome, so the check can prove that exactly one success arrived
        // and no failure.
        final List<String> answers = new ArrayList<>();
        ToastParams params = new ToastParams();
        params.setMessage("Saved");
        params.setType("success");
        handler.performShowToast(params, new ShowToastBridge.ShowToastCallback() {
            @Override
            public void onSuccess(SuccessResult result, String msg) {
                answers.add("success");
            }

            @Override
            public void onFailure(int code, String msg) {
                answers.add("failure " + code);
            }
        }, BridgeType.WEB);

        // ShadowToast records the text of the most recent toast, which must be the message from
        // the params.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // A single "success" entry means onSuccess ran once and onFailure never ran.
        assertEquals(List.of("success"), answers);
    }

    /** x.close, registered by the registrar, closes the page through the host's router depend it built: the page's activity finishes. */
    @Test
    public void theRegisteredCloseMethodFinishesThePagesActivityThroughTheHostRouter() throws Exception {
        HostDependHolder.Companion.setInstance(null);
        AppBridgeInitializer.initialize();
        // A created Activity stands in for the page; isFinishing turns true once finish has been
        // called on it.
        Activity page = Robolectric.buildActivity(Activity.class).create().get();
        // The close processor reads its Context from this locator, so the activity registered here
        // is the one it closes.
        ServiceLocator container = new ServiceLocator();
        container.registerInstance(Context.class, page);

        Map<String, Class<?>> methods = BridgeRegistry.getBridges$default(BridgeRegistry.INSTANCE, BridgeType.WEB, null, 2, null);
        HostRouterCloseProcessor close = (HostRouterCloseProcessor) methods.get("x.close").getDeclaredConstructor().newInstance();
        close.setContext(container);
        final List<Object> codes = new ArrayList<>();
        // Answers "page-1" for containerID and null for any other param name.
        BridgeParams params = name -> name.equals("containerID") ? "page-1" : null;
        // The result callback records the result map's "code" entry, which is expected to be 1.
        close.invoke(params, (Map<String, Object> result) -> codes.add(result.get("code")), BridgeType.WEB);

        assertTrue(page.isFinishing());
        assertEquals(List.of(1), codes);
    }

    /** Once a host has its depends, the registrar leaves them as they are. */
    @Test
    public void aHostThatAlreadyHasItsDependsKeepsThem() {
        // A fresh holder with no depends set.
        HostDependHolder host = new HostDependHolder();
        HostDependHolder.Companion.setInstance(host);

        AppBridgeInitializer.initialize();

        // The same holder is still the registered host, so initialize did not replace it.
        assertSame(host, AppRegistry.INSTANCE.getHost());
        // Its SelraNix depend is still null, so initialize did not fill in an existing host
        // either.
        assertEquals(null, host.getSelraNixDepend());
    }
}
