// Stand-in for the hybrid-bridge kit's bridge host (an outside hybrid SDK): the kit (a FullKit) that carries a
// page's JS bridge. Bridges registered on it go to the kit's registerJsbInfo; events go to the page through the
// kit's trackEvent. Created and resumed with the page's kit view by the container (app.spark.Spark's page).
package syretec;

import android.content.Context;

import com.bytedance.hybrid.spark.schema.SchemaBundle;

import org.json.JSONException;
import org.json.JSONObject;

import bridge2.FullKit;
import bridge2.KitLifecycle;
import bridge2.Refresher;
import core.HybridView;
import hybrid.jsb.BridgeRegistration;
import jsbcontext.LynxResourceDataModel;

public abstract class BridgeHost implements FullKit {

    /** The page's kit view was made: nothing to do before the kit is resumed. */
    @Override
    public void onKitCreated(Context context, HybridView kitView, SchemaBundle schema) {
        KitLifecycle.DefaultImpls.onKitEvent(this, context, kitView, schema);
    }

    @Override
    public void startRefresh(Context context) {
        Refresher.DefaultImpls.startRefresh(this, context);
    }

    /** Registers a bridge a page may call. */
    public abstract void registerJsbInfo(BridgeRegistration registration) throws JSONException;

    public abstract void setLynxResourceData(LynxResourceDataModel model);

    /** Registers a bridge on the page (the kit's registerJsbInfo); one that cannot be registered is left out. */
    public final void register(BridgeRegistration registration) {
        try {
            registerJsbInfo(registration);
        } catch (JSONException e) {
            android.util.Log.w("BridgeHost", "bridge not registered: " + registration.getName(), e);
        }
    }

    /** Sends an event to the page. */
    public final void sendEvent(String eventName, JSONObject params) {
        trackEvent(eventName, params);
    }
}
