package app.im.config;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.bytedance.keva.Keva;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// Its own sandbox: the holder keeps the first config read for as long as its class is loaded.
@Config(application = Application.class, instrumentedPackages = "app.im.config")
public class StreakConfigHolderTest {

    @Test
    public void streaksFollowTheStreakFlagNotTheInlineMessageFlag() {
        Keva.getRepo("ab_test_values").storeString("tt_im_streak_config", "{\"enable_streak\":false,\"enable_inline_msg\":true}");

        assertFalse(StreakConfigHolder.instance.isStreakEnabled());
    }
}
