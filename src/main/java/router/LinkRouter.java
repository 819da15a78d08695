package router;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.meta.AppContext;

/** Opens app links (scheme URIs) in the app's own activities. */
public final class LinkRouter {
    private LinkRouter() {
    }

    public static final class OpenLinkHandler {
        private OpenLinkHandler() {
        }

        /** Starts the app's activity that handles the link; a link no activity handles is logged and dropped. */
        public static void open(String link) {
            Context context = AppContext.getContext();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.setPackage(context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w("LinkRouter", "no activity opens " + link);
            }
        }
    }
}
