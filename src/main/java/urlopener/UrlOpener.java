package urlopener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.bundle.HybridParams;

/**
 * Opens a compliance page: a report (the callers hand only its query: report_type, object_id, owner_id,
 * extra, ...) on the page screen at the report page's address, a policy URL in whatever activity handles it.
 */
public final class UrlOpener {
    public static final UrlOpener INSTANCE = new UrlOpener();

    /** The report page, beside the community safety pages of the compliance settings (the ban appeal page). */
    static final String REPORT_PAGE = "https://www.videoapp.example/falcon/communitysafety/page/report/index.html";

    private UrlOpener() {
    }

    /** Without a URL nothing opens; the extras go with the intent. */
    public final void openUrl(Activity activity, Uri.Builder url, Bundle extras) {
        if (url == null) {
            return;
        }
        Uri built = url.build();
        if (built.getScheme() == null) {
            String page = Uri.parse(REPORT_PAGE).buildUpon().encodedQuery(built.getEncodedQuery()).build().toString();
            String schema = Uri.parse("aweme://webview").buildUpon().appendQueryParameter("url", page)
                    .appendQueryParameter("use_spark", "1").build().toString();
            HybridParams.RouteParams params = new HybridParams.RouteParams(activity, schema);
            if (extras != null) {
                params.withBundle(extras);
            }
            params.open();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, built);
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
