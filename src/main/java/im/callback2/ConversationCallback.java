/*
 * Callback pair that looks up a conversation's Message2 by cid for a LifecycleOwner and signals
 * updates for that cid.
 */
package im.callback2;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.im.core.model.Message2;

public interface ConversationCallback {
    Message2 getConversation(LifecycleOwner owner, String cid);
    void onUpdate(LifecycleOwner owner, String cid);
}
