/*
 * Marker key that binds ParamEvent to OnHostBindParams and declares no members.
 */
package app.assem.perf;

import app.perf.event.ParamEvent;

public final class OnHostBindKey extends ParamEvent<OnHostBindParams> {}
