package app.hybrid3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import app.bundle.HybridParams;

import com.bytedance.hybrid.spark.page.SparkActivity;

import hostdepend.HostDependHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import spark.HybridContext;
import syretec.BridgeHost;
import syretec.BridgeService;

import ui.ViewTexts;

/**
 * A hybrid page the app opens gets the app's kit (HybridConfigProvider's bridge service), whose registrar
 * registers the host's bridges on the page: a page's call reaches them when it comes from a safe host.
 */
@RunWith(RobolectricTestRunner.class)
public class HybridPageBridgeTest {

    private ActivityController<SparkActivity> page;

    @After
    public void closePage() {
        SparkActivity.pageScript = null;
        if (page != null) {
            page.destroy();
        }
        HostDependHolder.Companion.setInstance(null);
    }

    /** Opens the page the app's router opens for the url and returns the bridge host its kit put in the page's context. */
    private BridgeService open(String url) {
        Application app = RuntimeEnvironment.getApplication();
        new HybridParams.RouteParams(app, url).open();
        Intent started = shadowOf(app).getNextStartedActivity();
        page = Robolectric.buildActivity(SparkActivity.class, started).setup();
        HybridContext context = HybridContext.Companion.findContext(started.getStringExtra(SparkActivity.EXTRA_CONTEXT_ID));
        return (BridgeService) context.getService(BridgeHost.class);
    }

    private static List<String> call(BridgeService bridge, String name, String params) {
        final List<String> answers = new ArrayList<>();
        bridge.getJsbManager().call(name, params, (code, msg, data) -> answers.add(code + " " + msg + " " + (data == null ? null : data.opt("code"))));
        shadowOf(Looper.getMainLooper()).idle();
        return answers;
    }

    @Test
    public void aPageFromASafeHostShowsAToastThroughTheRegisteredHostBridge() {
        BridgeService bridge = open("aweme://lynxview?url=https%3A%2F%2Fcards.bridge.gamma.example%2Fcard");

        List<String> answers = call(bridge, "x.showToast", "{\"message\":\"Saved\",\"type\":\"success\"}");

        PopupWindow toast = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(toast.isShowing());
        assertTrue(ViewTexts.texts(toast.getContentView()).contains("Saved"));
        assertEquals(List.of("1 success 1"), answers);
    }

    @Test
    public void aPageFromAnotherHostIsRefusedTheHostBridge() {
        BridgeService bridge = open("aweme://lynxview?url=https%3A%2F%2Fnotbridge.gamma.example.org%2Fcard");

        List<String> answers = call(bridge, "x.showToast", "{\"message\":\"Saved\"}");

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals(List.of("-1 no permission: x.showToast null"), answers);
    }

    /**
     * The page's script (the host's calls, in order) reaches the methods the registrars registered: an event the page
     * publishes comes back to it as a subscriber, and the permission check answers what the app holds.
     */
    @Test
    public void aPagesCallsReachTheRegisteredMethodsInOrder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        final List<String> seen = new ArrayList<>();
        SparkActivity.pageScript = new SparkActivity.PageScript() {
            @Override
            public List<String[]> calls(String address) {
                return List.of(new String[] {"x.subscribeEvent", "{\"eventName\":\"cart.changed\"}"},
                        new String[] {"x.publishEvent", "{\"eventName\":\"cart.changed\",\"params\":{\"count\":2}}"},
                        new String[] {"x.checkPermission", "{\"permission\":\"camera\"}"});
            }

            @Override
            public void answered(String name, int code, String msg, org.json.JSONObject data) {
                seen.add(name + " " + code + " " + data.optJSONObject("data"));
            }

            @Override
            public void received(String event, org.json.JSONObject params) {
                seen.add("event " + event + " " + params);
            }
        };

        open("aweme://lynxview?url=https%3A%2F%2Fbridge.gamma.example%2Fcard");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("x.subscribeEvent 1 {}", "event cart.changed {\"count\":2}", "x.publishEvent 1 {}",
                "x.checkPermission 1 {\"permission\":\"camera\",\"status\":\"permitted\"}"), seen);
    }

    /**
     * x.canIUse, asked by the page, names the params and results of a registered method from its models: a param model
     * the SDK stands in for (x.vibrate's) and a first-commit result model on the param model base (x.getSettings').
     */
    @Test
    public void thePageAsksWhichParamsAndResultsARegisteredMethodHas() {
        final List<String> seen = new ArrayList<>();
        SparkActivity.pageScript = new SparkActivity.PageScript() {
            @Override
            public List<String[]> calls(String address) {
                return List.of(new String[] {"x.canIUse", "{\"method\":\"x.vibrate\"}"},
                        new String[] {"x.canIUse", "{\"method\":\"x.getSettings\"}"});
            }

            @Override
            public void answered(String name, int code, String msg, org.json.JSONObject data) {
                seen.add(code + " " + data.optJSONObject("data"));
            }

            @Override
            public void received(String event, org.json.JSONObject params) {
            }
        };

        open("aweme://lynxview?url=https%3A%2F%2Fbridge.gamma.example%2Fcard");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("1 {\"isAvailable\":true,\"params\":[\"duration\"],\"results\":[]}",
                "1 {\"isAvailable\":true,\"params\":[\"keys\"],\"results\":[\"settings\"]}"), seen);
    }

    /** x.setSparkContextSubBid, one of the kit's own bridges, reaches the page's context through the page's kit view. */
    @Test
    public void thePageSetsASubBidOnItsOwnContext() {
        BridgeService bridge = open("aweme://lynxview?url=https%3A%2F%2Fbridge.gamma.example%2Fcard");

        List<String> answers = call(bridge, "setSparkContextSubBid", "{\"subBidToAdd\":\"cards\"}");

        assertEquals(List.of("1 success 1"), answers);
    }

    /** x.close, called by the page, closes the page's screen through the host's router depend. */
    @Test
    public void thePageClosesItsScreenThroughTheRegisteredCloseBridge() {
        BridgeService bridge = open("aweme://lynxview?url=https%3A%2F%2Fbridge.gamma.example%2Fcard");

        List<String> answers = call(bridge, "x.close", "{}");

        assertTrue(page.get().isFinishing());
        assertEquals(List.of("1 success 1"), answers);
    }
}
