package router;

import android.content.Context;
import android.net.Uri;

import com.bytedance.snail.common.base.appinst.App;

/** Opens an app route ("//host/path") with its params, as the app's own link (snssdk<appId>://host/path?params). */
public final class Router {
    private final Uri.Builder uri;
    /** A page's own address (a web page) that replaces the route. */
    private Uri target;

    private Router(Context context, String route) {
        this.uri = Uri.parse("snssdk" + App.get().getAppId() + ":" + route).buildUpon();
    }

    public static Router build(Context context, String route) {
        return new Router(context, route);
    }

    public Router withParam(String key, String value) {
        uri.appendQueryParameter(key, value);
        return this;
    }

    /** The route opens this address instead (for a web page route: the page). */
    public Router setUri(Uri uri) {
        this.target = uri;
        return this;
    }

    /** Starts the app's activity for the route; a route no activity opens is logged and dropped. */
    public void open() {
        LinkRouter.OpenLinkHandler.open(target != null ? target.toString() : uri.build().toString());
    }
}
