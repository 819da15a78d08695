/*
 * Exposes the contact-sync PII link email experiment mode, fetched once through
 * PiiLinkEmailModeSupplier and cached; only mode 1 counts as enabled.
 */
package app.privacy2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class PiiLinkEmailFlags
{
  public static final PiiLinkEmailFlags INSTANCE = new PiiLinkEmailFlags();
  private static final Lazy piiLinkEmailMode$delegate = LazyKt.lazy((Function0)PiiLinkEmailModeSupplier.INSTANCE);
  
  public final int getPiiLinkEmailMode()
  {
    return ((Number)piiLinkEmailMode$delegate.getValue()).intValue();
  }
  
  public final boolean isPiiLinkEmailEnabled()
  {
    return getPiiLinkEmailMode() == 1;
  }
  
  private PiiLinkEmailFlags() {}
}
