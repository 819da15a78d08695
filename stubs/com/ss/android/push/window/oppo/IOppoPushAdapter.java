// Stand-in for the push SDK's OPPO channel adapter type: what the SDK asks the app for to register
// with OPPO push (a listener for its answers, and the channel's token).
package com.ss.android.push.window.oppo;

import android.content.Context;

public interface IOppoPushAdapter {
    void setListener(Context context, OppoPushClient.Callback listener);

    String requestToken(Context context, String clientKey, String clientSecret);
}
