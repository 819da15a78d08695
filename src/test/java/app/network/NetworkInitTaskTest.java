package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.token.DomainReplaceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkInitTaskTest {

    /**
     * The start's NetworkInitTask sets up the network library: the token SDK's base domain is the
     * API host over https, and the app follows connectivity changes through its network callback.
     */
    @Test
    public void theStartSetsTheBaseDomainAndFollowsConnectivity() {
        String apiHost = App.get().getApiHost();
        String host = apiHost.substring(apiHost.indexOf("://") + 3);
        assertEquals("https://" + host, DomainReplaceManager.getBaseDomain());

        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        boolean followed = false;
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            followed |= callback.getClass().getName().equals("app.network.NetworkInitTask$NetworkCallback");
        }
        assertTrue(followed);
    }
}
