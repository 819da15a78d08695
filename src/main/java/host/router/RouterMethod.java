package host.router;

/**
 * The page's open-route bridge method, as app.hybrid3.AppBridgeInitializer registers it next to
 * HostRouterCloseProcessor. No file holds its implementation, so it declares no method name and the
 * bridge registry leaves it out.
 */
public final class RouterMethod {
}
