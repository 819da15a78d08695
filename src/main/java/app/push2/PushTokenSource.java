/*
 * Supplies a channel name for a Context and an integer type code.
 */
package app.push2;

import android.content.Context;

public interface PushTokenSource {
    String getChannelName(Context context);

    int getType();
}
