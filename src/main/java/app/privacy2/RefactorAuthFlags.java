/*
 * Reports whether the refactored auth flow experiment is on, computing the answer once on first
 * access through RefactorAuthFlowSupplier and reusing it after that.
 */
package app.privacy2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class RefactorAuthFlags
{
  public static final RefactorAuthFlags INSTANCE = new RefactorAuthFlags();
  private static final Lazy refactorAuthFlowEnabled$delegate = LazyKt.lazy((Function0)RefactorAuthFlowSupplier.INSTANCE);
  
  public final boolean isRefactorAuthFlowEnabled()
  {
    return ((Boolean)refactorAuthFlowEnabled$delegate.getValue()).booleanValue();
  }
  
  private RefactorAuthFlags() {}
}
