package app.hybrid2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.spark.Spark;
import app.spark.SparkContextBuilder;

import com.bytedance.hybrid.spark.page.SparkActivity;

import hybridweb.WebKitView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A web page opened through the Spark container is dispatched by the app's global Spark plugin, whose page provider
 * gives the page its web client (HybridUrlInterceptor): a link the page follows is taken over or loaded by its rules.
 * (The app's router, HybridParams, opens a web page only for a host of the Forest allow list, which does not name
 * this test's host, so the page is opened at the container's entry the router calls.)
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalSparkHandlerTest {

    private ActivityController<SparkActivity> page;

    @After
    public void closePage() {
        if (page != null) {
            page.destroy();
        }
    }

    /** Opens the page for the url as the app's router does (Spark.build(..).open()) and returns its web view. */
    private WebKitView open(String url) {
        Application app = RuntimeEnvironment.getApplication();
        SparkContextBuilder context = new SparkContextBuilder();
        context.setUrl(url);
        Spark.build(app, context).open();
        Intent started = shadowOf(app).getNextStartedActivity();
        page = Robolectric.buildActivity(SparkActivity.class, started).setup();
        return find(page.get().getWindow().getDecorView());
    }

    private static WebKitView find(View view) {
        if (view instanceof WebKitView) {
            return (WebKitView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebKitView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean follow(WebView webView, String link) {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        return client.shouldOverrideUrlLoading(webView, link);
    }

    @Test
    public void aLinkToAHostOutsideTheWhitelistOpensInTheBrowserInsteadOfThePage() {
        WebKitView webView = open("aweme://webview?url=https%3A%2F%2Falpha.example%2Fhelp");

        boolean takenOver = follow(webView, "https://outside.example.org/offer");

        assertTrue(takenOver);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://outside.example.org/offer", browser.getDataString());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    /** A link whose query merely names a whitelisted host is still outside the whitelist: it opens in the browser. */
    @Test
    public void aLinkThatOnlyNamesAWhitelistedHostInItsQueryOpensInTheBrowser() {
        WebKitView webView = open("aweme://webview?url=https%3A%2F%2Falpha.example%2Fhelp");

        boolean takenOver = follow(webView, "https://outside.example.org/offer?ref=alpha.example");

        assertTrue(takenOver);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://outside.example.org/offer?ref=alpha.example", browser.getDataString());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    /** An app link on a whitelisted host is handed to the system; the page does not load it. */
    @Test
    public void anAppSchemeLinkOnAWhitelistedHostIsHandedToTheSystem() {
        WebKitView webView = open("aweme://webview?url=https%3A%2F%2Falpha.example%2Fhelp");

        boolean takenOver = follow(webView, "snssdk364225://alpha.example/moments_page");

        assertTrue(takenOver);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("snssdk364225://alpha.example/moments_page", opened.getDataString());
        assertFalse(opened.hasCategory(Intent.CATEGORY_BROWSABLE));
    }
}
