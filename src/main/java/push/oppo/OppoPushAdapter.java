/*
 * Supplies push tokens by delegating requestToken to the shared PushClientHolder client for the
 * context. setListener ignores the listener it is given.
 */
package push.oppo;

import android.content.Context;

import com.ss.android.push.window.oppo.IOppoPushAdapter;
import com.ss.android.push.window.oppo.OppoPushClient;

import pushclient.PushClientHolder;

public class OppoPushAdapter implements IOppoPushAdapter {
    @Override
    public void setListener(Context context, OppoPushClient.Callback listener) {
    }

    @Override
    public String requestToken(Context context, String clientKey, String clientSecret) {
        return PushClientHolder.getInstance(context).getToken(clientKey, clientSecret);
    }
}
