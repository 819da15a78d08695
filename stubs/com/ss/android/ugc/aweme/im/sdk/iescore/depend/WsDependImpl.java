// Stand-in for the IM long-connection (websocket) host: no socket is ever connected here.
package com.ss.android.ugc.aweme.im.sdk.iescore.depend;

public final class WsDependImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public boolean isConnected() {
            return false;
        }
    }
}
