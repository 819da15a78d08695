// Stand-in for the IM SDK's message monitor (an outside SDK): send failures go to the log and are
// counted; no monitoring backend.
package com.bytedance.im.core.internal.utils;

import android.util.Log;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.MessageSendResult;

public final class MessageMonitor {
    private int sendFailures;

    public synchronized void onSendFailed(int errorCode, Message2 msg, MessageSendResult result) {
        sendFailures++;
        Log.w("MessageMonitor", "send failed " + errorCode + " uuid=" + (msg != null ? msg.getUuid() : null));
    }

    public synchronized int getSendFailures() {
        return sendFailures;
    }
}
