/*
 * WebViewClient listener stub whose extension is supplied from outside through setCustomExtension
 * and handed to the stub through getExtension. The extension must be set before the stub asks for
 * it, because the getter treats an unset field as an uninitialized late property.
 */
package app.webview;

import extendable.ExtendableWebViewClient;
import extension.Extension;

import kotlin.jvm.internal.Intrinsics;

public class CustomExtensionHolder extends ExtendableWebViewClient.ListenerStub {
    public Extension<ExtendableWebViewClient> customExtension;

    /**
     * Same contract as the Gecko holder: if customExtension was never set, it calls Intrinsics.throwUninitializedPropertyAccessException and then
     * returns null.
     */
    public final Extension<ExtendableWebViewClient> getCustomExtension() {
        Extension<ExtendableWebViewClient> extension = this.customExtension;
        if (extension != null) {
            return extension;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customExtension");
        return null;
    }

    public final void setCustomExtension(Extension<ExtendableWebViewClient> extension) {
        // Kotlin's parameter check rejects null, so the field only ever goes from unset to a
        // non-null value.
        Intrinsics.checkNotNullParameter(extension, "<set-?>");
        this.customExtension = extension;
    }

    @Override // extendable.ExtendableWebViewClient.ListenerStub
    protected Extension<ExtendableWebViewClient> getExtension() {
        // The stub asks this for its owning extension, and the request goes through the guarded
        // getter.
        return getCustomExtension();
    }
}
