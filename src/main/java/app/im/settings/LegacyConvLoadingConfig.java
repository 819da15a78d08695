/*
 * Exposes whether the legacy conversation loading logic is on, reading the experiment value once
 * through its supplier and caching it in a Kotlin lazy.
 */
package app.im.settings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LegacyConvLoadingConfig {
  public static final LegacyConvLoadingConfig INSTANCE = new LegacyConvLoadingConfig();
  
  private static final Lazy useLegacyLoadingLazy = LazyKt.lazy(LegacyConvLoadingSupplier.INSTANCE);
  
  public final boolean isLegacyConvLoadingEnabled() {
    return ((Boolean)useLegacyLoadingLazy.getValue()).booleanValue();
  }
  
  private LegacyConvLoadingConfig() {}
}
