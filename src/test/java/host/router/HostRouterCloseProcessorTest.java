/*
 * Tests which router depend HostRouterCloseProcessor uses to close a page. holder() makes a
 * HostDependHolder whose closeView records its label, the container id, the bridge type and the
 * flag, and returns true. callClose invokes the processor with fixed params and records the code
 * of each answer. A holder registered in the ServiceLocator given as context wins over the
 * process-wide holder. Without a context, the process-wide holder is used.
 */
package host.router;

import static org.junit.Assert.assertEquals;

import app.di.ServiceLocator;

import bridge.BridgeParams;
import bridge.BridgeType;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostRouterDepend;

import hostdepend.HostDependHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class HostRouterCloseProcessorTest {
    private final List<String> closed = new ArrayList<>();
    private final List<Object> answers = new ArrayList<>();

    private HostDependHolder holder(final String who) {
        HostDependHolder holder = new HostDependHolder();
        holder.setRouterDepend(new IHostRouterDepend() {
            @Override
            public boolean closeView(ServiceLocator services, BridgeType type, String containerId, boolean flag) {
                // The record puts the holder label first, which shows which of the two holders
                // handled the close.
                closed.add(who + " " + containerId + " " + type + " " + flag);
                return true;
            }
        });
        return holder;
    }

    private void callClose(HostRouterCloseProcessor processor) throws Exception {
        // Only containerID and shouldClose answer. shouldClose is the string "true" and reaches
        // closeView as the boolean true.
        BridgeParams params = name -> name.equals("containerID") ? "page-7" : name.equals("shouldClose") ? "true" : null;
        // Each answer map contributes only its "code" entry. Both tests expect one answer with
        // code 1.
        processor.invoke(params, (Map<String, Object> result) -> answers.add(result.get("code")), BridgeType.WEB);
    }

    @After
    public void resetHolder() {
        // The process-wide holder is static state set by each test, so it is cleared to keep it
        // from reaching the next test.
        HostDependHolder.Companion.setInstance(null);
    }

    /** x.close goes to the router depend the page's container provides, ahead of the process-wide one. */
    @Test
    public void theContainersRouterClosesThePage() throws Exception {
        HostDependHolder.Companion.setInstance(holder("global"));
        ServiceLocator locator = new ServiceLocator();
        locator.registerInstance(HostDependHolder.class, holder("container"));
        HostRouterCloseProcessor processor = new HostRouterCloseProcessor();
        // Setting the locator as context is what puts the container's holder ahead of the global
        // one.
        processor.setContext(locator);

        callClose(processor);

        assertEquals(List.of("container page-7 WEB true"), closed);
        assertEquals(List.of(1), answers);
    }

    /** Without a container router, the process-wide one closes the page. */
    @Test
    public void theHostRouterClosesThePageWhenTheContainerHasNone() throws Exception {
        HostDependHolder.Companion.setInstance(holder("global"));
        HostRouterCloseProcessor processor = new HostRouterCloseProcessor();

        callClose(processor);

        assertEquals(List.of("global page-7 WEB true"), closed);
        assertEquals(List.of(1), answers);
    }
}
