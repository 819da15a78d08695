package chat;

import chatkit.MessageContext;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import org.json.JSONObject;

/**
 * Interface for chat item views
 */
public interface ChatItemView {
    // bind message content
    void bindMessage(Message2 message, MessageContext timeline, BusinessID businessId);
    // handle events
    void onEvent(String event, JSONObject data);
    // visibility state
    void onShow();
    void onHide();
    // view lifecycle events
    void onAttachedToWindow();
    void onDetachedFromWindow();

    // check state
    boolean isBound();
    boolean isVisible();

    void onRecycle();
}
