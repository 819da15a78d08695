// Stand-in for the push SDK's PushConfig (outside SDK): what the host hands the push SDK's message
// handler (its notifier, event reporter, click extras, the app context, whether clicks are reported).
package core;

import android.content.Context;

import api.EventReporter;
import api.ExtrasProvider;
import push.display.PushNotificationPresenter;

public class PushConfig {
    public final Context appContext;
    public PushNotificationPresenter notifier;
    public EventReporter eventReporter;
    public ExtrasProvider extrasProvider;
    public boolean clickDisabled;

    public PushConfig(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }
}
