/*
 * Attaches bridge plugins to each hybrid view when the view is attached, using one PluginRegistrar
 * owned by this callback. Attachment needs the view's BridgeHost service and a non-null launch
 * bundle; without either, nothing happens. Detach defers to the interface's default behaviour.
 */
package app.hybrid3;

import android.content.Context;

import bridge2.KitViewCallback;
import com.bytedance.hybrid.spark.schema.SchemaBundle;
import core.HybridView;
import syretec.BridgeHost;

import kotlin.jvm.internal.Intrinsics;

public final class HybridBridgeRegistrar implements KitViewCallback {

    /**
     * Shared by every view this callback attaches.
     */
    private final PluginRegistrar registrar = new PluginRegistrar();

    @Override
    public void onKitViewDetached(HybridView hybridView) {
        KitViewCallback.DefaultImpls.onKitViewDetached(this, hybridView);
    }

    @Override
    public void onKitViewAttached(
            final HybridView hybridView,
            final Context context,
            final SchemaBundle launchInfo) {
        Intrinsics.checkNotNullParameter(hybridView, "kitView");
        Intrinsics.checkNotNullParameter(context, "context");
        BridgeHost bridgeHost = hybridView.getHybridContext().getService(BridgeHost.class);

        // A view whose context has no BridgeHost service gets no plugins.
        if (bridgeHost == null) {
            return;
        }

        if (launchInfo != null) {
            hybridView.getHybridContext();
            // The launch bundle's URL is passed to the registrar along with the view, its context
            // and the bridge host.
            this.registrar.attach(hybridView, context, launchInfo.getUrl(), bridgeHost);
        }
    }
}
