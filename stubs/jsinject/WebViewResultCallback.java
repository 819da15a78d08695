// Stand-in for the WebView SDK's script-injection provider: a script under a key, injected into
// pages as its load policy says (no injection manager runs here).
package jsinject;

import jsinjectconfig.LoadPolicy;

public abstract class WebViewResultCallback {
    public abstract String getScriptKey();

    public abstract String getScript();

    public abstract LoadPolicy getLoadPolicy();
}
