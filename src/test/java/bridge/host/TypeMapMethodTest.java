/*
 * Tests that TypeMapMethod lists the methods the app's registrar registered, keyed by method name,
 * each with an access level. After AppBridgeInitializer.initialize() the method is invoked with no
 * params, and the answer's data.methodList is checked for two entries. One entry is expected to be
 * PUBLIC and the other PROTECT.
 */
package bridge.host;

import static org.junit.Assert.assertEquals;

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
public class TypeMapMethodTest {

    @After
    public void resetHost() {
        // Clears the static host instance so the next test starts with none.
        HostDependHolder.Companion.setInstance(null);
    }

    /** x.getMethodList lists the methods the app's registrar registered, each with its access level. */
    @Test
    public void theRegisteredMethodsAreListedWithTheirAccess() throws Exception {
        AppBridgeInitializer.initialize();
        AtomicReference<Map<String, Object>> answer = new AtomicReference<>();
        // No params are needed; answer is read straight after invoke, so the callback is expected
        // to run synchronously.
        new TypeMapMethod().invoke(name -> null, answer::set, BridgeType.WEB);

        assertEquals(1, answer.get().get("code"));
        // The path is data, then methodList, then a map keyed by method name whose values carry
        // "access".
        Map<?, ?> methods = (Map<?, ?>) ((Map<?, ?>) answer.get().get("data")).get("methodList");
        assertEquals("PUBLIC", ((Map<?, ?>) methods.get("x.getContainerID")).get("access"));
        assertEquals("PROTECT", ((Map<?, ?>) methods.get("x.canIUse")).get("access"));
    }
}
