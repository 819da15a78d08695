/*
 * Sends named signals carrying a Bundle and an optional Long, and accepts a NoticeChannel
 * listener. DefaultImpls supplies the omitted arguments for callers that leave them out.
 */
package com.bytedance.snail.gatekeeper.api;

import android.os.Bundle;

import notice2.NoticeChannel;

public interface GatekeeperService {

    public static final class DefaultImpls {
        public static void sendSignal$default(GatekeeperService gatekeeperService, String str, Bundle bundle, Long l13, int i13, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendSignal");
            }
            // Bit 2 supplies a new empty Bundle and bit 4 a null Long. A non-null obj marks a
            // super call, which is rejected above.
            if ((i13 & 2) != 0) {
                bundle = new Bundle();
            }
            if ((i13 & 4) != 0) {
                l13 = null;
            }
            gatekeeperService.sendSignal(str, bundle, l13);
        }
    }

    void sendSignal(String str, Bundle bundle, Long l13);

    void setListener(NoticeChannel noticeChannel);
}
