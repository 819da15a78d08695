// Stands for the IM SDK's conversation query request state (ImServiceProvider.getConversationQueryRequest):
// a per-user pull drops its inbox's pull scene and marks the pull finished (true when its timer was still valid).
package com.bytedance.im.core.internal.utils;

public interface ConversationQueryRequest {
    void removeScene(int inboxType);

    void setPullFinished(boolean finished);
}
