package imcallback;

import android.net.Uri;

import com.bytedance.im.core.model.Message2;

import java.util.List;

/** Told of what the push channel delivers: raw pushes, pushed messages and push links. */
public interface PushCallback {
    void onPushReceived(boolean flag, String pushRawString);

    void onMessagesPushed(List<? extends Message2> msgList);

    void onPushUriReceived(Uri pushPayloadUri);
}
