/*
 * Marker key that binds ParamEvent to BindProxyParams and declares no members.
 */
package app.assem.perf;

import app.perf.event.ParamEvent;

public final class BindProxyKey extends ParamEvent<BindProxyParams> {}
