/*
 * Turns SduiKitInitParams into a configured SDUIViewBuilder. The size is set first from the
 * measure specs and then from the pixel sizes, which win when both are present. The builder then
 * resolves the kit controller for the context's bid and stores it back into the params. Next it
 * installs the default config and a monitor listener, and it registers each extra as a global
 * event. Calling buildView changes the params: their hybrid config becomes null when no provider
 * is resolved.
 */
package sdui.host;

import android.content.Context;
import android.view.View.MeasureSpec;

import java.util.Map.Entry;

import org.json.JSONObject;

import bridge2.ControllerProvider;

import dorveza.DorveZaServices;

import sduiconfig.DefaultSduiConfig;

import spark.HybridContext;

import com.bytedance.sdui.ui.SDUIViewBuilder;

public final class SduiViewBuilder {
    public static final SduiViewBuilder INSTANCE = new SduiViewBuilder();

    private SduiViewBuilder() {
    }

    public final SDUIViewBuilder buildView(SduiKitInitParams params, HybridContext hybridContext, Context context, String url) {
        SDUIViewBuilder builder = new SDUIViewBuilder();
        // The local named width is reused below to hold the height values as well.
        Number width = params.getWidthSpec();
        // If either spec is given, each given value is wrapped as EXACTLY and a missing side
        // becomes makeMeasureSpec(0, 0), that is, UNSPECIFIED with size 0. Example: width 300 and
        // no height gives setSize(EXACTLY 300, UNSPECIFIED 0).
        if (width != null || params.getHeightSpec() != null) {
            width = params.getWidthSpec();
            width = width == null ? null : Integer.valueOf(MeasureSpec.makeMeasureSpec(width.intValue(), MeasureSpec.EXACTLY));
            int widthSpec = width == null ? MeasureSpec.makeMeasureSpec(0, 0) : width.intValue();
            width = params.getHeightSpec();
            width = width == null ? null : Integer.valueOf(MeasureSpec.makeMeasureSpec(width.intValue(), MeasureSpec.EXACTLY));
            builder.setSize(widthSpec, width == null ? MeasureSpec.makeMeasureSpec(0, 0) : width.intValue());
        }
        // A pixel size of -1 on either side means it was never given.
        width = params.getWidthPx();
        // Runs only when both pixel sizes are set and neither is -1. This later setSize overrides
        // the spec-based size set above.
        if (width != null && width.intValue() != -1) {
            width = params.getHeightPx();
            if (width != null && width.intValue() != -1) {
                width = params.getWidthPx();
                int width2 = width.intValue();
                width = params.getHeightPx();
                // Example: widthPx 200 with heightPx -1 skips this call and keeps the spec-based
                // size. Both at 200 replace it with setSize(200, 200).
                builder.setSize(width2, width.intValue());
            }
        }
        // The provider is resolved by the context's bid; without one, the params' hybrid config is
        // set to null.
        ControllerProvider kitHolder = DorveZaServices.DEFAULT_HOLDER.instance().resolve(hybridContext.getBid(), ControllerProvider.class);
        params.setHybridConfig(kitHolder == null ? null : kitHolder.getController());
        builder.setConfig(new DefaultSduiConfig());
        builder.addListener(new HybridMonitorNameProvider(hybridContext));
        // extras is a LinkedHashMap, so events are added in the order they were put in.
        for (Entry<String, JSONObject> entry : params.getExtras().entrySet()) {
            String string = entry.getKey();
            JSONObject value = entry.getValue();
            builder.addGlobalEvent(string, value);
        }
        return builder;
    }
}
