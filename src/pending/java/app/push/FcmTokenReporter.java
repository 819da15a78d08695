/*
 * Fetches the Firebase Cloud Messaging token asynchronously and hands a non-empty one to the push
 * SDK's token manager. When the task fails or yields nothing, it reports error 102 with the
 * message token is empty to the push monitor.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.fcm.FcmPushAdapter;
import com.google.firebase.messaging.FirebaseMessaging;

import o01.OnCompleteListener;
import o01.Task;

import pushsdk.PushSupport;

public class FcmTokenReporter {

    public static void registerFcmToken(final Context context) {
        // Throwables from starting the fetch are printed and swallowed, leaving no token sent and
        // no monitor report; the listener runs later, outside this catch.
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (task == null || !task.isSuccessful() || task.getResult() == null) {
                        // 防御性上报埋点
                        PushSupport.getMonitor().reportError(FcmPushAdapter.getFcmPush(), 102, "0", "token is empty");
                        return;
                    }
                    reportToken(context, task.getResult());
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void reportToken(Context context, String token) {
        if (!TextUtils.isEmpty(token)) {
            PushSupport.getTokenManager().sendToken(context, FcmPushAdapter.getFcmPush(), token);
        } else {
            PushSupport.getMonitor().reportError(FcmPushAdapter.getFcmPush(), 102, "0", "token is empty");
        }
    }
}
