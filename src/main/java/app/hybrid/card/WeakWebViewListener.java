/*
 * Relays the load started, failed and finished callbacks to a node held through a weak reference,
 * so the wrapper does not keep that node alive. Each callback checks its arguments for null first.
 * It then passes the call to the node if the node still exists and drops the call otherwise.
 */
package app.hybrid.card;

import app.popup.SparkLinkedNode;

import dorveza.DorveZaError;
import core.HybridView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class WeakWebViewListener extends SparkLinkedNode {

    private final WeakReference<SparkLinkedNode> target;

    public WeakWebViewListener(WeakReference<SparkLinkedNode> refer) {
        super();
        Intrinsics.checkNotNullParameter(refer, "refer");
        target = refer;
    }

    @Override
    public void onLoadStarted(HybridView kitView) {
        Intrinsics.checkNotNullParameter(kitView, "view");
        SparkLinkedNode listener = target.get();
        if (listener != null) {
            listener.onLoadStarted(kitView);
        }
    }

    @Override
    public void onLoadFailed(HybridView kitView, String url, DorveZaError dorveZaError) {
        // Arguments are checked before the reference, so a null view, url or error throws even
        // when the target is already gone.
        Intrinsics.checkNotNullParameter(kitView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(dorveZaError, "dorveZaError");
        SparkLinkedNode listener = target.get();
        if (listener != null) {
            listener.onLoadFailed(kitView, url, dorveZaError);
        }
    }

    @Override
    public void onLoadFinished(HybridView kitView, String url) {
        Intrinsics.checkNotNullParameter(kitView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        SparkLinkedNode listener = target.get();
        if (listener != null) {
            listener.onLoadFinished(kitView, url);
        }
    }
}
