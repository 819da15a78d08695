/*
 * A single shared no-argument function whose invoke always returns true, passed as a dispatch
 * check that never blocks delivery.
 */
package app.subscribe;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TrueProvider extends Lambda<Boolean> implements Function0<Boolean> {
  public static final TrueProvider INSTANCE;

  @Override
  public final Boolean invoke() {
    return Boolean.valueOf(true);
  }

  static {
    TrueProvider instance = new TrueProvider();
    INSTANCE = instance;
  }

  TrueProvider() {
    super(0);
  }
}
