package com.bef.effectsdk.message;

/**
 * Stand-in for the effect SDK's message center: Listener is the listener for the engine's messages (type,
 * what, arg, text). No engine sends any here.
 */
public final class MessageCenter {

    /** A listener for effect engine messages. */
    public interface Listener {
        void onMessageReceived(int type, int what, int arg2, String msg);
    }
}
