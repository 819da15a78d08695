/*
 * Zero-argument function that reads the "contact_sync_pii_m2" integer from AbTestManager and boxes
 * it; each invoke repeats the lookup.
 */
package app.privacy2;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PiiM2ModeSupplier
  extends Lambda<Integer>
  implements Function0<Integer>
{
  public static final PiiM2ModeSupplier INSTANCE = new PiiM2ModeSupplier();
  
  PiiM2ModeSupplier()
  {
    super(0);
  }
  
  @Override
  public final Integer invoke()
  {
    return Integer.valueOf(AbTestManager.getInstance().getIntValue(true, "contact_sync_pii_m2", 31744, 0));
  }
}
