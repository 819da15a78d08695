// Stand-in for the IM SDK's conversation-list query observer (an outside SDK): told when a list query
// starts and what it found.
package com.bytedance.im.core.model;

public interface ConversationObserver {
    void onQueryStart();

    void onQueryResult(ConvListResult result, FilterResultCallback onFilterResult);
}
