package ws.connectivity;

import android.content.Context;

import router.RouteIntent;

/**
 * A route interceptor (router.Router.addInterceptor): isReportable tells whether it matches the route,
 * isReportableIn handles it, true when it took the route.
 */
public interface ConnectivityListener {

    boolean isReportable(RouteIntent msg);

    boolean isReportableIn(Context ctx, RouteIntent msg);
}
