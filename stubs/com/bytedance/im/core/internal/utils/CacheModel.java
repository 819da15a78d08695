// Stand-in for the IM SDK's cache model (an outside SDK): the client's message cache (its own) and
// conversation cache (the conversation store's, ImServiceProvider.getConversationStore).
package com.bytedance.im.core.internal.utils;

import com.bytedance.im.core.model.ConversationListModel;

import im.core.client.ImClientCore;

public class CacheModel implements CacheApi {
    private final ImClientCore client;
    private final MemoryCache messageCache = new MemoryCache();

    public CacheModel(ImClientCore client) {
        this.client = client;
    }

    @Override
    public MemoryCache getMessageCache() {
        return messageCache;
    }

    @Override
    public MemoryCache getConversationCache() {
        return ((ConversationListModel) client.getServices().getConversationStore()).getCache();
    }
}
