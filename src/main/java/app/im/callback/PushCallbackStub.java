package app.im.callback;

import android.net.Uri;

import com.bytedance.im.core.model.Message2;

import imcallback.PushCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes no action on pushes; each method only hands its object argument and that argument's name
 * to Intrinsics.checkNotNullParameter.
 */
public final class PushCallbackStub implements PushCallback {
    @Override // imcallback.PushCallback
    public void onPushReceived(boolean flag, String pushRawString) {
        Intrinsics.checkNotNullParameter(pushRawString, "pushRawString");
    }

    @Override // imcallback.PushCallback
    public void onMessagesPushed(List<? extends Message2> msgList) {
        Intrinsics.checkNotNullParameter(msgList, "msgList");
    }

    @Override // imcallback.PushCallback
    public void onPushUriReceived(Uri pushPayloadUri) {
        Intrinsics.checkNotNullParameter(pushPayloadUri, "pushPayloadUri");
    }
}
