// Stand-in for the push SDK's message callback interface (outside SDK): the push channel hands each
// arrived message body, and each notification click, to it.
package api;

import android.content.Context;

public interface PushCallback {
    void onPushMessage(String body, int sender, String extra);

    void onClickMessage(Context context, String body, int sender);
}
