package app.cert.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.bytedance.bpea.basics.Cert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.cert.api.CertCheckResult;
import app.cert.api.CertContext;
import app.cert.api.CertType;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CertCollectorTest {

    private static final Cert CERT = () -> "bpea-test-token";

    /** A sensitive SDK call's collection runs its check with no block (it threw before the block was nullable). */
    @Test
    public void collectRunsTheCheckWithoutABlock() throws Exception {
        CertCollector.collect(CERT, new String[] {"camera"}, "camera_sdk", "open");
    }

    /** A checked block runs when no check takes the call over, and its value is what the helper returns. */
    @Test
    public void runWithBlockReturnsTheBlocksValue() {
        CertContext context = new CertContext(CERT, "camera_sdkopen", new String[] {"camera"},
                CertType.DIRECT_AUTH.getValue(), "Collect", 0);
        Object[] seen = {"unset"};
        String value = CertContextHelper.companion.runWithBlock(context, (CertCheckResult result) -> {
            seen[0] = result;
            return "opened";
        });
        assertEquals("opened", value);
        assertNull(seen[0]);
    }
}
