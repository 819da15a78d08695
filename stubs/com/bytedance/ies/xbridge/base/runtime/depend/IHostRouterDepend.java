// Stand-in for the XBridge SDK's host router depend (an outside hybrid-bridge SDK): what the host app
// does when a page asks to close its view (x.close) or to open a schema, and the route open handlers it gives the
// runtime (a host that gives none: none). The host's implementation is app.hybrid3.HostRouterDepend.
package com.bytedance.ies.xbridge.base.runtime.depend;

import android.content.Context;

import app.di.ServiceLocator;

import bridge.BridgeType;
import bridge.route.RouteOpenHandler;

import java.util.List;
import java.util.Map;

public interface IHostRouterDepend {
    /** Closes the page of the given container; true when something was closed. */
    boolean closeView(ServiceLocator services, BridgeType type, String containerId, boolean flag);

    /** Opens the schema from the page; true when it was opened. A host that opens none: false. */
    default boolean openSchema(ServiceLocator services, String schema, Map<String, ? extends Object> extraParams,
                               BridgeType platformType, Context context) {
        return false;
    }

    default RouteOpenHandler provideRouteOpenExceptionHandler(ServiceLocator services) {
        return DefaultImpls.provideRouteOpenExceptionHandler(this, services);
    }

    default List<RouteOpenHandler> provideRouteOpenHandlerList(ServiceLocator services) {
        return DefaultImpls.provideRouteOpenHandlerList(this, services);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** No handler for a route that failed to open. */
        public static RouteOpenHandler provideRouteOpenExceptionHandler(IHostRouterDepend depend, ServiceLocator services) {
            return null;
        }

        /** No route open handlers. */
        public static List<RouteOpenHandler> provideRouteOpenHandlerList(IHostRouterDepend depend, ServiceLocator services) {
            return null;
        }
    }
}
