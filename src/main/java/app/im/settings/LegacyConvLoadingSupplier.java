/*
 * Reads the im_use_legacy_conv_loading_logic experiment flag from the A/B test manager with false
 * as the default; LegacyConvLoadingConfig calls it once through its lazy.
 */
package app.im.settings;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LegacyConvLoadingSupplier extends Lambda<Boolean> implements Function0<Boolean> {
  public static final LegacyConvLoadingSupplier INSTANCE = new LegacyConvLoadingSupplier();
  
  LegacyConvLoadingSupplier() {
    super(0);
  }
  
  public final Boolean invoke() {
    return AbTestManager.getInstance().getBooleanValue(true, "im_use_legacy_conv_loading_logic", 31744, false);
  }
}
