/*
 * Checks what DeviceInfoMethod answers through its callback, with and without a host context
 * depend in the HostDependHolder singleton. Without one, the answer has code 0 and an error
 * message. With the HostContext stub, it has code 1 and a data map filled from the stub's values.
 */
package app.zaldanix;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostContextDepend;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bridge.BridgeType;
import hostdepend.HostDependHolder;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoMethodTest {

    /**
     * The holder is a shared singleton. Clearing it after each test keeps one test's holder from
     * reaching the next, which the no-depend test needs.
     */
    @After
    public void reset() {
        HostDependHolder.Companion.setInstance(null);
    }

    /**
     * Every parameter lookup returns null, and the result is whatever the callback stored. If the
     * callback is not called during invoke, this returns null.
     */
    private static Map<String, Object> call() {
        AtomicReference<Map<String, Object>> answer = new AtomicReference<>();
        new DeviceInfoMethod().invoke(name -> null, answer::set, BridgeType.WEB);
        return answer.get();
    }

    @Test
    public void withoutTheHostsContextDependTheCallFails() {
        Map<String, Object> answer = call();
        assertEquals(0, answer.get("code"));
        assertEquals("hostContextDepend depend is null", answer.get("msg"));
    }

    @Test
    public void theHostsContextDependFillsTheAppInfo() {
        HostDependHolder holder = new HostDependHolder();
        holder.setContextDepend(new HostContext());
        HostDependHolder.Companion.setInstance(holder);

        Map<String, Object> answer = call();
        assertEquals(1, answer.get("code"));
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) answer.get("data");
        // The int app id 1233 comes back as the string "1233".
        assertEquals("1233", data.get("appID"));
        assertEquals("snail", data.get("appName"));
        assertEquals("1.0", data.get("appVersion"));
        // No carrier from the host is an empty one, never a missing one.
        assertEquals("", data.get("carrier"));
    }

    /**
     * Returns fixed values. The test checks only app id, name, version and carrier, and the
     * carrier here is null.
     */
    private static final class HostContext implements IHostContextDepend {
        @Override public Context getApplicationContext() { return RuntimeEnvironment.getApplication(); }
        @Override public int getAppId() { return 1233; }
        @Override public String getAppName() { return "snail"; }
        @Override public String getVersionName() { return "1.0"; }
        @Override public String getUpdateVersion() { return "100"; }
        @Override public String getChannel() { return "test"; }
        @Override public String getLanguage() { return "en"; }
        @Override public String getFullLanguage() { return "en-US"; }
        @Override public String getDeviceId() { return "42"; }
        @Override public String getCurrentTelcomCarrier() { return null; }
        @Override public boolean isTeenMode() { return false; }
        @Override public String getSkinName() { return "light"; }
    }
}
