package routing;

import route.RouteInfo;

/** Makes the route of a shared content by its type (no id). */
public final class RouteFactory {
    public static final RouteFactory ROUTES = new RouteFactory();

    private RouteFactory() {
    }

    public RouteInfo create(String type) {
        return new RouteInfo.Builder().setType(type).build();
    }
}
