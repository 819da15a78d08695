/*
 * ParamEvent typed to carry UnbindProxyEventParams as its parameters; it adds no members of its
 * own.
 */
package proxy;

import app.perf.event.ParamEvent;

public final class BridgeProxyHolder extends ParamEvent<UnbindProxyEventParams> {
}
