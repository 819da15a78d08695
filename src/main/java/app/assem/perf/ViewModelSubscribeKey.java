/*
 * Marker key that binds ParamEvent to ViewModelSubscribeParams and declares no members.
 */
package app.assem.perf;

import app.perf.event.ParamEvent;

public final class ViewModelSubscribeKey extends ParamEvent<ViewModelSubscribeParams> {}
