// Stand-in for the hybrid card SDK's card (the Lynx renderer of a dynamic chat card): no Lynx engine
// runs here, so a bound card renders nothing and asks its host row to show the error fallback; it
// keeps whether it is bound and shown, and drops the events sent to it. It holds the bridge methods the card service
// hands it and runs its page's bridge call by the method's name.
package hybridcard;

import android.view.ViewGroup;

import cardhost.SyriBexBusinessDataProvider;
import cardhost.SyriBexSessionContext;
import cardhost.SyriBexUiController;
import chat.ChatItemView;
import chatkit.MessageContext;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import hb1.CardPlaceholder;

import org.json.JSONObject;

import java.util.List;

import bridge.BridgeDefinition;
import bridge.BridgeType;
import bridge.json.JsonBridgeParams;

public final class HybridCard implements ChatItemView {
    private final SyriBexUiController uiController;
    private Message2 message;
    private boolean visible;
    private final List<? extends Class<?>> bridgeMethods;

    public HybridCard(ViewGroup container, SyriBexUiController uiController, SyriBexSessionContext sessionContext,
            SyriBexBusinessDataProvider dataProvider, List<? extends Class<?>> bridgeMethods) {
        this.uiController = uiController;
        this.bridgeMethods = bridgeMethods;
    }

    /** The card page's bridge call: the card's method of that name answers through the callback. */
    public void callBridge(String name, JSONObject params, BridgeDefinition.BridgeCallback callback) throws Exception {
        for (Class<?> clazz : bridgeMethods) {
            BridgeDefinition method = (BridgeDefinition) clazz.getDeclaredConstructor().newInstance();
            if (method.getName().equals(name)) {
                method.invoke(new JsonBridgeParams(params), callback, BridgeType.LYNX);
                return;
            }
        }
        throw new IllegalArgumentException("no bridge method " + name);
    }

    @Override
    public void bindMessage(Message2 message, MessageContext timeline, BusinessID businessId) {
        this.message = message;
        uiController.showFallback(CardPlaceholder.ERROR);
    }

    @Override
    public void onEvent(String event, JSONObject data) {
    }

    @Override
    public void onShow() {
        visible = true;
    }

    @Override
    public void onHide() {
        visible = false;
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
        visible = false;
    }

    @Override
    public boolean isBound() {
        return message != null;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void onRecycle() {
        message = null;
        visible = false;
    }
}
