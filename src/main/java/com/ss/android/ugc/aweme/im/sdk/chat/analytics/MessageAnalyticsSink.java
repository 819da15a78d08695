/*
 * Contract for collecting message send results, reporting them for a conversation and source type,
 * and clearing them.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import com.bytedance.im.core.model.Message2;

public interface MessageAnalyticsSink {

    void trackSource(String conversationId, String sourceType);

    void recordMessageResult(Message2 message);

    void reset();
}
