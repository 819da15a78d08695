package applycallback;

import com.bytedance.im.core.proto.ConversationApplyInfo;

/** Told when an application to join a group changes (a new one, an answer) or goes away. */
public interface ApplyCallback {
    void onApplyChanged(ConversationApplyInfo info);

    void onApplyRemoved(ConversationApplyInfo info);
}
