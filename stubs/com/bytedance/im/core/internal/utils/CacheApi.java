// Stand-in for the IM SDK's cache API (an outside SDK): the client's in-memory message and
// conversation caches, which its logout and reset clear.
package com.bytedance.im.core.internal.utils;

public interface CacheApi {
    MemoryCache getMessageCache();

    MemoryCache getConversationCache();
}
