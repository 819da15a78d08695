// Stand-in for the security SDK's service initialiser (looked up through the service locator): starts
// the SDK for the app's language, id, name and channel, telling the listener how it went.
package security;

import android.content.Context;

public interface ServiceInitializer {
    void init(Context context, String language, int appId, String appName, String channel, boolean debug,
              InitListener listener);
}
