package router;

import android.content.Intent;
import android.net.Uri;

/** A route being opened, as the route interceptors see it: its address and an intent whose extras are the route's params. */
public final class RouteIntent {
    private final Uri uri;
    private final Intent intent;

    public RouteIntent(Uri uri) {
        this.uri = uri;
        this.intent = new Intent(Intent.ACTION_VIEW, uri);
        for (String name : uri.getQueryParameterNames()) {
            intent.putExtra(name, uri.getQueryParameter(name));
        }
    }

    public Uri getUri() {
        return uri;
    }

    public Intent getIntent() {
        return intent;
    }
}
