package com.bef.effectsdk.message;

/**
 * Stand-in for the effect SDK's message center: a_2 is the listener for the engine's messages (type,
 * what, arg, text). No engine sends any here.
 */
public final class MessageCenter {

    /** A listener for effect engine messages. */
    public interface a_2 {
        void onMessageReceived(int type, int what, int arg2, String msg);
    }
}
