/*
 * Zero-argument function that reads the "contact_sync_pii_link_email" integer from AbTestManager
 * and boxes it; each invoke repeats the lookup.
 */
package app.privacy2;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PiiLinkEmailModeSupplier
  extends Lambda<Integer>
  implements Function0<Integer>
{
  public static final PiiLinkEmailModeSupplier INSTANCE = new PiiLinkEmailModeSupplier();
  
  PiiLinkEmailModeSupplier()
  {
    super(0);
  }
  
  @Override
  public final Integer invoke()
  {
    return Integer.valueOf(AbTestManager.getInstance().getIntValue(true, "contact_sync_pii_link_email", 31744, 0));
  }
}
