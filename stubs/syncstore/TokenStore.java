// Stand-in for the sync SDK's token store: the session token the sync host is given, kept on
// SharedPreferences so that it outlives the process.
package syncstore;

import android.content.Context;
import android.content.SharedPreferences;

public final class TokenStore {
    private final SharedPreferences prefs;

    private TokenStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("sync_sdk_token", Context.MODE_PRIVATE);
    }

    public static TokenStore getInstance(Context context) {
        // The platform caches the preferences file, so each call only wraps it.
        return new TokenStore(context);
    }

    public void saveToken(String token) {
        prefs.edit().putString("token", token).apply();
    }

    public String getToken() {
        return prefs.getString("token", null);
    }
}
