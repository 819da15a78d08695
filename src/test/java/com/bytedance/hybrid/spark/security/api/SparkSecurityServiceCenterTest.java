/*
 * Tests how SparkSecurityServiceCenter combines the SparkSecurityJSBService instances registered
 * with it into the one protocol() it hands out. JsbService records each will-execute event it is
 * asked about, then either returns its fixed result or throws when it was built with a null
 * result. register adds services to the process-wide singleton and remembers them. The @After
 * method removes them and turns the center back on, so later tests see neither these services nor
 * a disabled center.
 */
package com.bytedance.hybrid.spark.security.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.hybrid.spark.security.api.protocols.SparkSecurityJSBService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import spark.security.SecurityChannel;
import spark.security.SecurityEndpoint;
import spark.security.SecurityEvent;
import spark.security.SecurityResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SparkSecurityServiceCenterTest {
    /**
     * Services this test registered, in order, kept so that unregister can remove each of them.
     */
    private final List<SparkSecurityJSBService> registered = new ArrayList<>();

    private static final class JsbService implements SparkSecurityJSBService {
        final SecurityResult result;
        final List<SecurityEvent> seen = new ArrayList<>();

        JsbService(SecurityResult result) {
            this.result = result;
        }

        @Override
        public SecurityResult handleWillExecuteJSBridgeMethodEvent(SecurityEvent event) {
            seen.add(event);
            // A null result stands for a failing check: the service records the event, then throws
            // instead of answering.
            if (result == null) {
                throw new IllegalStateException("check failed");
            }
            return result;
        }

        @Override
        public SecurityResult handleDidExecuteJSBridgeMethodEvent(SecurityEvent event) {
            return null;
        }
    }

    private void register(SparkSecurityJSBService service) {
        SparkSecurityServiceCenter.INSTANCE.registerService(SparkSecurityJSBService.class, service);
        registered.add(service);
    }

    @After
    public void unregister() {
        for (SparkSecurityJSBService service : registered) {
            SparkSecurityServiceCenter.INSTANCE.unregisterService(SparkSecurityJSBService.class, service);
        }
        SparkSecurityServiceCenter.INSTANCE.setEnable(true);
    }

    private static SecurityEvent jsbEvent() {
        return new SecurityEvent(SecurityEndpoint.SparkSecuritySolutionEndpointWebView,
                SecurityEndpoint.SparkSecuritySolutionEndpointNative, SecurityChannel.SparkSecuritySolutionChannelHybridLoad);
    }

    @Test
    public void aFailingServiceIsSkippedAndTheOthersStillDecide() {
        JsbService failing = new JsbService(null);
        JsbService intercepting = new JsbService(new SecurityResult(true, null));
        // The failing service is registered before the intercepting one, so the assertions show
        // the center carries on after an exception and lets the remaining service decide.
        register(failing);
        register(intercepting);
        SecurityEvent event = jsbEvent();

        SparkSecurityJSBService protocol = SparkSecurityServiceCenter.INSTANCE.protocol();
        SecurityResult result = protocol.handleWillExecuteJSBridgeMethodEvent(event);

        assertTrue(result.getShouldIntercept());
        // The failing service was asked exactly once, so its exception was absorbed rather than
        // ending the call or causing a retry.
        assertEquals(1, failing.seen.size());
        assertEquals(event, intercepting.seen.get(0));
    }

    @Test
    public void aDisabledCenterAsksNoService() {
        JsbService intercepting = new JsbService(new SecurityResult(true, null));
        register(intercepting);
        // Disabling after registering shows that the switch by itself, not an empty registry, is
        // what stops the calls.
        SparkSecurityServiceCenter.INSTANCE.setEnable(false);

        SparkSecurityJSBService protocol = SparkSecurityServiceCenter.INSTANCE.protocol();

        // A disabled center answers null without passing the event to any registered service.
        assertNull(protocol.handleWillExecuteJSBridgeMethodEvent(jsbEvent()));
        assertTrue(intercepting.seen.isEmpty());
    }
}
