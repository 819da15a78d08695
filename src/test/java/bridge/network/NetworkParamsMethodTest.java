/*
 * Tests that NetworkParamsMethod answers with the host network depend's API params under
 * data.apiParams. One test installs a stub depend whose getAPIParams returns {"aid":1233} and
 * expects that pair back. The other installs no holder and expects an empty map, still with code
 * 1. The static holder is cleared after each test.
 */
package bridge.network;

import static org.junit.Assert.assertEquals;

import com.bytedance.ies.xbridge.base.runtime.depend.XIRetrofit;
import com.bytedance.sdk.dalnelio.runtime.depend.IHostNetworkDepend;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bridge.BridgeType;
import hostdepend.HostDependHolder;

@RunWith(RobolectricTestRunner.class)
public class NetworkParamsMethodTest {

    @After
    public void reset() {
        HostDependHolder.Companion.setInstance(null);
    }

    private static Map<?, ?> apiParams() {
        AtomicReference<Map<String, Object>> answer = new AtomicReference<>();
        // No params are read; answer is used right after invoke, so the callback is expected to be
        // synchronous.
        new NetworkParamsMethod().invoke(name -> null, answer::set, BridgeType.WEB);
        // Both cases must succeed with code 1, so this helper checks it once for both.
        assertEquals(1, answer.get().get("code"));
        return (Map<?, ?>) ((Map<?, ?>) answer.get().get("data")).get("apiParams");
    }

    @Test
    public void theHostsApiParamsAreAnswered() {
        HostDependHolder holder = new HostDependHolder();
        // Only getAPIParams is given a value; createRetrofit returns null and is not exercised
        // here.
        holder.setNetworkDepend(new IHostNetworkDepend() {
            @Override
            public XIRetrofit createRetrofit(String baseUrl, boolean isCDN) {
                return null;
            }

            @Override
            public Map<String, Object> getAPIParams() {
                return Collections.singletonMap("aid", 1233);
            }
        });
        HostDependHolder.Companion.setInstance(holder);
        // The stub's single entry is passed through unchanged.
        assertEquals(1233, apiParams().get("aid"));
    }

    @Test
    public void withoutANetworkDependTheParamsAreEmpty() {
        // With no network depend installed, the method still succeeds but answers an empty params
        // map.
        assertEquals(0, apiParams().size());
    }
}
