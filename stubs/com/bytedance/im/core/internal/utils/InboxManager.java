// Stand-in for the IM SDK's inbox managers (v3 and the older one; an outside SDK): their inbox init
// state comes from the messaging server, which is not here, so reset (at login and logout) is only
// logged.
package com.bytedance.im.core.internal.utils;

import im.core.client.ImClientCore;

public class InboxManager {
    private final ImClientCore client;
    private final boolean v3;

    public InboxManager(ImClientCore client, boolean v3) {
        this.client = client;
        this.v3 = v3;
    }

    public void reset() {
        client.getLogger().info("InboxManager reset, v3:" + v3);
    }
}
