package router;

import android.content.Context;
import android.net.Uri;

import com.bytedance.snail.common.base.appinst.App;

/** Opens an app route ("//host/path") with its params, as the app's own link (snssdk<appId>://host/path?params). */
public final class Router {
    private final Uri.Builder uri;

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

    /** Starts the app's activity for the route; a route no activity opens is logged and dropped. */
    public void open() {
        LinkRouter.OpenLinkHandler.open(uri.build().toString());
    }
}
