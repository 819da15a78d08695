package app.webview;

import extendable.ExtendableWebView;
import extension.Extension;

import kotlin.jvm.internal.Intrinsics;

public class GeckoCustomExtensionHolder extends ExtendableWebView.ListenerStub {
    public Extension<ExtendableWebView> customExtension;

    /**
     * Throws nothing itself when unset. It calls Intrinsics.throwUninitializedPropertyAccessException and then returns null, so set the extension
     * before getExtension is used.
     */
    public final Extension<ExtendableWebView> getCustomExtension() {
        Extension<ExtendableWebView> extension = this.customExtension;
        if (extension != null) {
            return extension;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customExtension");
        return null;
    }

    public final void setCustomExtension(Extension<ExtendableWebView> extension) {
        Intrinsics.checkNotNullParameter(extension, "<set-?>");
        this.customExtension = extension;
    }

    @Override // extendable.ExtendableWebView.ListenerStub
    protected Extension<ExtendableWebView> getExtension() {
        // The listener reports whatever extension was last passed to setCustomExtension.
        return getCustomExtension();
    }
}
