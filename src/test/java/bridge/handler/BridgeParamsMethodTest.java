package bridge.handler;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bridge.BridgeType;

@RunWith(RobolectricTestRunner.class)
public class BridgeParamsMethodTest {

    private static Map<String, Object> call(String method) throws Exception {
        AtomicReference<Map<String, Object>> answer = new AtomicReference<>();
        new BridgeParamsMethod().invoke(name -> "method".equals(name) ? method : null, answer::set, BridgeType.WEB);
        return answer.get();
    }

    @Test
    public void aMethodNoRegistryKnowsIsNotAvailable() throws Exception {
        Map<String, Object> answer = call("x.unknown");
        assertEquals(1, answer.get("code"));
        assertEquals(false, ((Map<?, ?>) answer.get("data")).get("isAvailable"));
    }

    @Test
    public void aCallNamingNoMethodDoesNotParse() throws Exception {
        assertEquals(-3, call(null).get("code"));
    }
}
