/*
 * Contract for a push back end: config check, availability test, register and unregister, alias
 * and tracking; most methods take a Context and an int.
 */
package app.push2;

import android.content.Context;

public interface PushProvider {

    boolean checkThirdPushConfig(String str, Context context) throws Exception;

    boolean isPushAvailable(Context context, int i);

    void registerPush(Context context, int i);

    void setAlias(Context context, String str, int i);

    void trackPush(Context context, int i, Object obj);

    void unregisterPush(Context context, int i);
}
