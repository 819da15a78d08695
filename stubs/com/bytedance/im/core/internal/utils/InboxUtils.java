// Stands for the IM SDK's inbox utility: the inboxes an IM client pulls, as its config allows them.
package com.bytedance.im.core.internal.utils;

import im.core.client.ImClientApi;

public final class InboxUtils {
    private InboxUtils() {
    }

    public static int[] getInboxIds(ImClientApi client) {
        return client.getConfig().allowedInboxes.clone();
    }
}
