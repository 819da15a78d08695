/*
 * Supplies the current ImDependencies logger to MonitorReporter's lazy delegate, which calls it
 * once on first use and caches the result.
 */
package app.im.logging;

import imdeps.ImDependencies;

import app.common2.Logger2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MonitorHolder extends Lambda<Logger2> implements Function0<Logger2> {
  public static final MonitorHolder INSTANCE = new MonitorHolder();

  MonitorHolder() {
    super(0);
  }

  @Override
  public final Logger2 invoke() {
    return ImDependencies.INSTANCE.getLogger();
  }
}
