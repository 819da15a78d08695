package app.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.hybrid.spark.page.SparkActivity;

import app.resources.StringResources;
import com.bytedance.snail.common.base.appinst.App;
import app.webpages.WebLinks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import res.ids.StringIds;

/** The app's own web pages open on the Spark page screen with their title and address (hosts of the shipped allow list). */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyOpenerTest {

    private static Intent opened() {
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(SparkActivity.class.getName(), page.getComponent().getClassName());
        return page;
    }

    /** The login page's Privacy Policy link (exampleapp://webview). */
    @Test
    public void theLoginPagesPrivacyPolicyOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyPolicyOpener.INSTANCE.openPolicy(app, "privacy-policy");
        Intent page = opened();
        assertEquals(app.getString(StringResources.il_onboard_continuing_pp), page.getStringExtra(SparkActivity.EXTRA_TITLE));
        assertTrue(page.getStringExtra(SparkActivity.EXTRA_URL).contains("www.policy.example%2Flegal%2Fprivacy-policy"));
        // The page is asked for in the app's language.
        Uri address = Uri.parse(Uri.parse(page.getStringExtra(SparkActivity.EXTRA_URL)).getQueryParameter("url"));
        assertEquals(App.holder.getInstance().getAppLanguage(), address.getQueryParameter("lang"));
    }

    /** Settings → About's Terms of Service row (aweme://webview). */
    @Test
    public void aboutsTermsRowOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        WebLinks.INSTANCE.openPolicy(app, "terms-of-use");
        Intent page = opened();
        assertEquals(app.getString(StringIds.termsOfUse), page.getStringExtra(SparkActivity.EXTRA_TITLE));
        assertTrue(page.getStringExtra(SparkActivity.EXTRA_URL).contains("www.tiktok.com%2Flegal%2Fterms-of-use"));
    }
}
