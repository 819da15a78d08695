// Stand-in for the Spark SDK's page activity, a web/Lynx page on its own screen. There is no web
// renderer: it shows the page's title and address, and a loading indicator while the page asks for one.
// The page's context (its id in the intent) gets a kit view for the address (web, or Lynx for a lynxview page), and each kit the app
// provides (dorveza.KitProvider implementations in the service registry) is created and resumed with that
// view, and destroyed with the screen. The page's script is the host's: the calls a host hands in (pageScript) are made,
// in order, each once the one before it was answered, on the page's bridge as the kit registered it (its authenticators
// decide), and each answer and each event the page receives go back to the host.
package com.bytedance.hybrid.spark.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SparkActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "spark_url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTEXT_ID = "spark_context_id";

    /** What the page's script does: the calls it makes and where their answers and the page's events go. */
    public interface PageScript {
        /** Each call of the page at this address: the bridge's name and its params (JSON text), in order. */
        java.util.List<String[]> calls(String address);

        void answered(String name, int code, String msg, org.json.JSONObject data);

        void received(String event, org.json.JSONObject params);
    }

    /** The host's page script (none: a page makes no call). */
    public static PageScript pageScript;

    private ProgressBar loading;
    private final java.util.List<bridge2.FullKit> kits = new java.util.ArrayList<>();

    public static Intent intentFor(Context context, String url, String title) {
        Intent intent = new Intent(context, SparkActivity.class).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        TextView url = new TextView(this);
        url.setText(getIntent().getStringExtra(EXTRA_URL));
        loading = new ProgressBar(this);
        loading.setVisibility(View.GONE);
        page.addView(title);
        page.addView(url);
        page.addView(loading);
        setContentView(page);
        spark.HybridContext hybridContext = spark.HybridContext.Companion.findContext(getIntent().getStringExtra(EXTRA_CONTEXT_ID));
        if (hybridContext != null) {
            // A page's address is its schema (aweme://webview?url=.. or aweme://lynxview?url=..): the view loads the
            // address in its url param (the schema itself when it has none); a lynxview page gets a Lynx view.
            android.net.Uri schemaUri = android.net.Uri.parse(getIntent().getStringExtra(EXTRA_URL));
            String address = schemaUri.isHierarchical() && schemaUri.getQueryParameter("url") != null
                    ? schemaUri.getQueryParameter("url") : schemaUri.toString();
            core.HybridView kitView;
            if (schemaUri.getHost() != null && schemaUri.getHost().contains("lynxview")) {
                kitView = new hybrid.runtime.LynxView(this, hybridContext, address);
            } else {
                hybridweb.WebKitView webView = new hybridweb.WebKitView(this, hybridContext);
                webView.loadUrl(address);
                kitView = webView;
            }
            page.addView(kitView.getView());
            com.bytedance.hybrid.spark.schema.SchemaBundle schema =
                    new com.bytedance.hybrid.spark.schema.SchemaBundle(getIntent().getStringExtra(EXTRA_URL), hybridContext);
            for (dorveza.KitProvider provider : service.locator.ServiceLocator.instance().getAll(dorveza.KitProvider.class)) {
                bridge2.FullKit kit = provider.create();
                kits.add(kit);
                kit.onKitCreated(this, kitView, schema);
                kit.onKitResumed(this, kitView, schema);
            }
            syretec.BridgeHost host = hybridContext.getService(syretec.BridgeHost.class);
            if (pageScript != null && host instanceof syretec.BridgeService) {
                jsbcore.JsbManager bridge = ((syretec.BridgeService) host).getJsbManager();
                bridge.setEventListener(pageScript::received);
                java.util.List<String[]> calls = pageScript.calls(address);
                page.post(() -> call(bridge, calls, 0));
            }
        }
    }

    /** Makes the page's call at index, and the next once it is answered. */
    private void call(jsbcore.JsbManager bridge, java.util.List<String[]> calls, int index) {
        if (index >= calls.size() || isDestroyed()) {
            return;
        }
        String name = calls.get(index)[0];
        bridge.call(name, calls.get(index)[1], (code, msg, data) -> {
            pageScript.answered(name, code, msg, data);
            getWindow().getDecorView().post(() -> call(bridge, calls, index + 1));
        });
    }

    @Override
    protected void onDestroy() {
        for (bridge2.FullKit kit : kits) {
            kit.onDestroy();
        }
        kits.clear();
        super.onDestroy();
    }

    /** The page's loading indicator, shown while the page asks for it. */
    public void showLoading() {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading(boolean flag) {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }
}
