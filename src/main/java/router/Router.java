package router;

import android.content.Context;
import android.net.Uri;

import com.bytedance.snail.common.base.appinst.App;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ws.connectivity.ConnectivityListener;

/**
 * Opens an app route ("//host/path") with its params, as the app's own link (snssdk<appId>://host/path?params).
 * A route interceptor that matches the route (isReportable) and takes it (isReportableIn) handles it instead.
 */
public final class Router {
    private static final List<ConnectivityListener> interceptors = new CopyOnWriteArrayList<>();
    private final Context context;
    private final Uri.Builder uri;
    /** A page's own address (a web page) that replaces the route. */
    private Uri target;

    private Router(Context context, String route) {
        this.context = context;
        this.uri = Uri.parse("snssdk" + App.get().getAppId() + ":" + route).buildUpon();
    }

    public static void addInterceptor(ConnectivityListener interceptor) {
        interceptors.add(interceptor);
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
        if (target == null) {
            RouteIntent request = new RouteIntent(uri.build());
            for (ConnectivityListener interceptor : interceptors) {
                if (interceptor.isReportable(request) && interceptor.isReportableIn(context, request)) {
                    return;
                }
            }
        }
        LinkRouter.OpenLinkHandler.open(target != null ? target.toString() : uri.build().toString());
    }
}
