package im.callback2;

import androidx.lifecycle.v_2;

import com.bytedance.im.core.model.Message2;

public interface ConversationCallback {
    /**
     * Both methods are keyed by owner and cid together.
     */
    Message2 getConversation(v_2 owner, String cid);
    void onUpdate(v_2 owner, String cid);
}
