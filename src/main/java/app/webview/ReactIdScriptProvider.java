/*
 * Describes one injected script that, under a fixed key, sets window.reactId on the page from
 * getClientContext().id.
 */
package app.webview;

import kotlin.collections.CollectionsKt;

import jsinject.WebViewResultCallback;
import jsinjectconfig.LoadPolicy;

public abstract class ReactIdScriptProvider extends WebViewResultCallback {
    @Override
    public String getScriptKey() {
        return "_jsmanage_tt_oldwebview_reactid";
    }

    @Override
    public String getScript() {
        return "window." + "reactId" + "=getClientContext().id;";
    }

    @Override
    public LoadPolicy getLoadPolicy() {
        // The policy's first argument repeats the value from getScriptKey, so the two must be
        // changed together.
        return new LoadPolicy("_jsmanage_tt_oldwebview_reactid", "custom_manual", 3, CollectionsKt.listOf("."), CollectionsKt.emptyList(), "https://static.example/obj/webview-internal/webview/js_manage/webview_js_inject_manage/assets/js/oldwebview_reactid.js", true);
    }
}
