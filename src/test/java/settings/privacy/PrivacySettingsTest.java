/*
 * Checks that PrivacySettings.isMessageRequestOn reads the dm_safe_mode int from the
 * tpsc_privacy_settings preferences. It returns true only when that value is 1; both unset and 2
 * give false.
 */
package settings.privacy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.snail.compliance.api.PrivacyApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacySettingsTest {

    @Test
    public void messageRequestsAreOnOnlyInSafeModeOne() {
        Context context = RuntimeEnvironment.getApplication();
        // The privacy module's launch task opens its settings store.
        PrivacyApi.INSTANCE.getApi().getPrivacyConfig().run(context);
        // One instance serves all three checks, so it reads the preference again on each call
        // instead of keeping the first value.
        PrivacySettings settings = new PrivacySettings();
        assertFalse(settings.isMessageRequestOn());

        // commit writes synchronously, so the next read sees the new value.
        context.getSharedPreferences("tpsc_privacy_settings", Context.MODE_PRIVATE).edit().putInt("dm_safe_mode", 2).commit();
        assertFalse(settings.isMessageRequestOn());

        context.getSharedPreferences("tpsc_privacy_settings", Context.MODE_PRIVATE).edit().putInt("dm_safe_mode", 1).commit();
        assertTrue(settings.isMessageRequestOn());
    }
}
