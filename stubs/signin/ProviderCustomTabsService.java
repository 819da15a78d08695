// Stand-in for the browser's Custom Tabs service: declaring it tells the one-tap login page that a
// browser able to show the provider's login page in a custom tab is here. It serves no session.
package signin;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class ProviderCustomTabsService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
