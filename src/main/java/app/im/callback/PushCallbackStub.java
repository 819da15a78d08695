package app.im.callback;

import android.net.Uri;

import com.bytedance.im.core.model.Message2;

import imcallback.PushCallback;

import java.util.List;

import rf2.o_2;

/**
 * Takes no action on pushes; each method only hands its object argument and that argument's name
 * to o_2.i.
 */
public final class PushCallbackStub implements PushCallback {
    @Override // imcallback.PushCallback
    public void onPushReceived(boolean flag, String pushRawString) {
        o_2.i(pushRawString, "pushRawString");
    }

    @Override // imcallback.PushCallback
    public void onMessagesPushed(List<? extends Message2> msgList) {
        o_2.i(msgList, "msgList");
    }

    @Override // imcallback.PushCallback
    public void onPushUriReceived(Uri pushPayloadUri) {
        o_2.i(pushPayloadUri, "pushPayloadUri");
    }
}
