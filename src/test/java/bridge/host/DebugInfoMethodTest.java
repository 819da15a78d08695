/*
 * Tests that DebugInfoMethod answers with the host's test-environment settings only when the host
 * is debuggable. callWithHost installs a HostDependHolder whose context depend is the Host stub,
 * invokes the method with no params, and returns the map from the callback. When debuggable, the
 * answer has code 1 with boeEnable true, ppeEnable false and the stub's channel. When not
 * debuggable, the answer is code 0 with a fixed refusal message. The static holder is cleared
 * after each test.
 */
package bridge.host;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostContextDepend;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bridge.BridgeType;
import hostdepend.HostDependHolder;

@RunWith(RobolectricTestRunner.class)
public class DebugInfoMethodTest {

    @After
    public void reset() {
        HostDependHolder.Companion.setInstance(null);
    }

    /**
     * The holder is installed before invoke, because the method reads the host while it runs.
     */
    private static Map<String, Object> callWithHost(boolean debuggable) {
        HostDependHolder holder = new HostDependHolder();
        holder.setContextDepend(new Host(debuggable));
        HostDependHolder.Companion.setInstance(holder);
        AtomicReference<Map<String, Object>> answer = new AtomicReference<>();
        // answer is read right after invoke, so the callback is expected to fire synchronously.
        new DebugInfoMethod().invoke(name -> null, answer::set, BridgeType.WEB);
        return answer.get();
    }

    @Test
    public void aDebuggableHostTellsItsTestEnvironments() {
        Map<String, Object> answer = callWithHost(true);
        assertEquals(1, answer.get("code"));
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) answer.get("data");
        // true comes from the stub's isBoeEnable, which returns true whatever debuggable is.
        assertEquals(true, data.get("boeEnable"));
        assertEquals(false, data.get("ppeEnable"));
        // The channel is the stub's fixed getBoeChannel value, passed through unchanged.
        assertEquals("boe_channel", data.get("boeChannel"));
    }

    @Test
    public void aReleaseHostRefusesTheCall() {
        // Everything else on the stub is identical, so only isDebuggable decides between answer
        // and refusal.
        Map<String, Object> answer = callWithHost(false);
        assertEquals(0, answer.get("code"));
        assertEquals("x.getDebugInfo is not allowed in non-debuggable env", answer.get("msg"));
    }

    /**
     * Host stub in which debuggable is set per test and the boe getters return fixed values; every
     * other getter returns null, 0 or false.
     */
    private static final class Host implements IHostContextDepend {
        private final boolean debuggable;

        Host(boolean debuggable) {
            this.debuggable = debuggable;
        }

        @Override public boolean isDebuggable() { return debuggable; }
        @Override public boolean isBoeEnable() { return true; }
        @Override public String getBoeChannel() { return "boe_channel"; }
        @Override public Context getApplicationContext() { return null; }
        @Override public int getAppId() { return 0; }
        @Override public String getAppName() { return null; }
        @Override public String getVersionName() { return null; }
        @Override public String getUpdateVersion() { return null; }
        @Override public String getChannel() { return null; }
        @Override public String getLanguage() { return null; }
        @Override public String getFullLanguage() { return null; }
        @Override public String getDeviceId() { return null; }
        @Override public String getCurrentTelcomCarrier() { return null; }
        @Override public boolean isTeenMode() { return false; }
        @Override public String getSkinName() { return null; }
    }
}
