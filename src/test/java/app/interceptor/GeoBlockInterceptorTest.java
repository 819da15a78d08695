/*
 * Tests the geo-block interceptor with hand-built chains whose proceed always throws. The first
 * test puts a recording notice channel on the gatekeeper service and throws a traffic-control drop
 * with code -555. It checks that the error still reaches the caller and that exactly one GeoBlock
 * notice with scene 555 and the request path is delivered. The second throws an IOException with
 * no message and expects the very same object back. Both tests start by resetting the shared
 * GeoBlockState shown flag.
 */
package app.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.bytedance.snail.gatekeeper.api.GatekeeperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import client.Request2;
import geoblock.popup.GeoBlockState;
import intercept.Interceptor;
import neterror.NetworkException;
import notice2.NoticeCallback;
import notice2.NoticeChannel;
import app.rpc.Response2;
import service.locator.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class GeoBlockInterceptorTest {

    @Test
    public void aRequestDroppedByTrafficControlSignalsTheGatekeeperAndStillFails() throws Exception {
        // The shown flag lives in a shared instance, so each test sets it to false before running.
        GeoBlockState.instance.setShown(false);
        List<String> delivered = new ArrayList<>();
        GatekeeperService gatekeeper = ServiceLocator.instance().get(GatekeeperService.class);
        gatekeeper.setListener(new NoticeChannel() {
            @Override public Set<String> tags() { return Collections.emptySet(); }
            @Override public Category category() { return Category.NOTICE; }
            @Override public int priority() { return 1; }
            @Override public boolean accept(String pushId, Bundle ext) { return true; }
            // Flattens the payload and the two extras into one string, so the final assertion can
            // compare them in a single equality.
            @Override public void deliver(String payload, Bundle ext, NoticeCallback callback) {
                delivered.add(payload + " scene=" + ext.getInt("scene") + " path=" + ext.getString("path"));
            }
            @Override public String name() { return "test"; }
        });
        Request2 request = new Request2("GET", "https://api.example/aweme/v1/feed/", Collections.emptyList(), null);
        Interceptor.Chain chain = new Interceptor.Chain() {
            @Override public Request2 request() { return request; }
            // Code -555 is expected to reach the delivered notice as scene=555, without the sign.
            @Override public Response2<?> proceed(Request2 r) throws Exception { throw new NetworkException("ERR_TTNET_TRAFFIC_CONTROL_DROP", -555); }
        };

        try {
            GeoBlockInterceptor.INSTANCE.intercept(chain);
            fail("the request's failure goes on to the caller");
        } catch (NetworkException expected) {
            assertEquals(-555, expected.getErrorCode());
        } finally {
            // Runs whether or not the assertions pass, so the listener and the flag do not carry
            // over into other tests.
            gatekeeper.setListener(null);
            GeoBlockState.instance.setShown(false);
        }
        // A one-element list also shows that the notice was delivered exactly once.
        assertEquals(Collections.singletonList("GeoBlock scene=555 path=" + request.getPath()), delivered);
    }

    @Test
    public void aFailureWithoutMessageGoesOnToTheCallerUnchanged() throws Exception {
        GeoBlockState.instance.setShown(false);
        Request2 request = new Request2("GET", "https://api.example/aweme/v1/feed/", Collections.emptyList(), null);
        // getMessage() on this exception returns null; the test checks that this case neither
        // alters nor replaces the failure.
        IOException failure = new IOException();
        Interceptor.Chain chain = new Interceptor.Chain() {
            @Override public Request2 request() { return request; }
            @Override public Response2<?> proceed(Request2 r) throws Exception { throw failure; }
        };

        try {
            GeoBlockInterceptor.INSTANCE.intercept(chain);
            fail("the request's failure goes on to the caller");
        } catch (IOException expected) {
            assertEquals(failure, expected);
        }
    }
}
