/*
 * Forwards the activity, URI builder and bundle to report on the API returned by
 * InteractApi.Companion.getApi(); it returns nothing.
 */
package im.chat.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.bytedance.snail.interact.api.InteractApi;

final public class InteractLauncher {
    public void openInteractPage(Activity activity, Uri.Builder uri, Bundle bundle) {
        InteractApi.Companion.getApi().report(activity, uri, bundle);
    }
}
