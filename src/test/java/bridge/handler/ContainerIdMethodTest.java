/*
 * Tests that ContainerIdMethod answers with the container ID supplied by the host's framework
 * depend. hostKnowing installs a new HostDependHolder whose depend returns a fixed ID, or null,
 * from getContainerID. call() invokes the method with no params and captures the callback's map. A
 * known ID comes back as code 1 with data.containerID, while a null ID yields code 0 and a fixed
 * message. The static holder is cleared after each test.
 */
package bridge.handler;

import static org.junit.Assert.assertEquals;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostFrameworkDepend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.ServiceLocator;
import bridge.BridgeType;
import hostdepend.HostDependHolder;

@RunWith(RobolectricTestRunner.class)
public class ContainerIdMethodTest {

    @After
    public void reset() {
        HostDependHolder.Companion.setInstance(null);
    }

    private static Map<String, Object> call() {
        AtomicReference<Map<String, Object>> answer = new AtomicReference<>();
        // The method reads no params here, so the lookup answers null for every name.
        new ContainerIdMethod().invoke(name -> null, answer::set, BridgeType.LYNX);
        return answer.get();
    }

    private static void hostKnowing(String containerId) {
        HostDependHolder holder = new HostDependHolder();
        holder.setFrameworkDepend(new IHostFrameworkDepend() {
            // Left empty: only getContainerID matters to these tests.
            @Override
            public void addObserverEvent(ServiceLocator services, String name, List<String> events, List<? extends JSONObject> params) {
            }

            @Override
            public String getContainerID(ServiceLocator services) {
                return containerId;
            }
        });
        // The holder is installed as the single static instance; reset() clears it after the test.
        HostDependHolder.Companion.setInstance(holder);
    }

    @Test
    public void theHostsContainerIdIsAnswered() {
        hostKnowing("container-7");
        Map<String, Object> answer = call();
        // Code 1 marks success, with the ID under data.containerID.
        assertEquals(1, answer.get("code"));
        assertEquals("container-7", ((Map<?, ?>) answer.get("data")).get("containerID"));
    }

    @Test
    public void aHostThatKnowsNoContainerFailsTheCall() {
        // A depend that returns null stands for a host that knows no container.
        hostKnowing(null);
        Map<String, Object> answer = call();
        // Code 0 marks failure, and the message is compared in full.
        assertEquals(0, answer.get("code"));
        assertEquals("getContainerID not implemented in ContainerDepend", answer.get("msg"));
    }
}
