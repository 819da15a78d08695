/*
 * Tests the bridge method that reports whether another bridge method, named by its "method"
 * parameter, is available, along with that method's param and result names. Each test calls it
 * through call(), which serves only the "method" parameter and captures the answer map from the
 * callback. Three cases are covered: a method registered by AppBridgeInitializer (code 1,
 * available), an unknown name (code 1, not available) and a missing name (code -3). The host
 * holder is cleared after each test so that no test sees another's host.
 */
package bridge.handler;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.hybrid3.AppBridgeInitializer;
import bridge.BridgeType;
import hostdepend.HostDependHolder;

@RunWith(RobolectricTestRunner.class)
public class BridgeParamsMethodTest {

    private static Map<String, Object> call(String method) throws Exception {
        AtomicReference<Map<String, Object>> answer = new AtomicReference<>();
        // The lookup answers the given name only for the key "method" and null for any other key.
        // answer is read as soon as invoke returns, so this relies on the callback firing
        // synchronously; otherwise call returns null.
        new BridgeParamsMethod().invoke(name -> "method".equals(name) ? method : null, answer::set, BridgeType.WEB);
        return answer.get();
    }

    @After
    public void resetHost() {
        // HostDependHolder keeps a single static instance, so it is reset to null to keep tests
        // independent.
        HostDependHolder.Companion.setInstance(null);
    }

    /** x.getContainerID, which the app's bridge registrar registers, is available, with its param and result names. */
    @Test
    public void aMethodTheRegistrarRegisteredIsAvailableWithItsNames() throws Exception {
        // Registration has to run first, or x.getContainerID would not be a name the method can
        // report on.
        AppBridgeInitializer.initialize();
        Map<?, ?> data = (Map<?, ?>) call("x.getContainerID").get("data");
        assertEquals(true, data.get("isAvailable"));
        // x.getContainerID takes no params and yields one result, "containerID".
        assertEquals(Collections.emptyList(), data.get("params"));
        assertEquals(Arrays.asList("containerID"), data.get("results"));
    }

    @Test
    public void aMethodNoRegistryKnowsIsNotAvailable() throws Exception {
        // The lookup itself still succeeds with code 1; only isAvailable turns false.
        Map<String, Object> answer = call("x.unknown");
        assertEquals(1, answer.get("code"));
        assertEquals(false, ((Map<?, ?>) answer.get("data")).get("isAvailable"));
    }

    @Test
    public void aCallNamingNoMethodDoesNotParse() throws Exception {
        // With no method name at all the call fails parsing and answers code -3, with no data
        // checked.
        assertEquals(-3, call(null).get("code"));
    }
}
