package bridge.route;

/**
 * A handler the host's router depend may give the bridge runtime for opening a route (or for a route
 * that failed to open); the app's HostRouterDepend gives none.
 */
public interface RouteOpenHandler {
}
