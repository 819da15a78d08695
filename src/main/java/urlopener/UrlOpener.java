package urlopener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/** Opens a compliance page (a report or policy URL) in whatever activity handles it. */
public final class UrlOpener {
    public static final UrlOpener INSTANCE = new UrlOpener();

    private UrlOpener() {
    }

    /** Without a URL nothing opens; the extras go with the intent. */
    public final void openUrl(Activity activity, Uri.Builder url, Bundle extras) {
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, url.build());
        if (extras != null) {
            intent.putExtras(extras);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("UrlOpener", "no activity opens " + intent.getData());
        }
    }
}
