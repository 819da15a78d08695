/*
 * Zero-argument function that turns the "refactor_auth_flow_ufr" A/B value into a boolean: true
 * only when it equals 1.
 */
package app.privacy2;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefactorAuthFlowSupplier
  extends Lambda<Boolean>
  implements Function0<Boolean>
{
  public static final RefactorAuthFlowSupplier INSTANCE = new RefactorAuthFlowSupplier();
  
  RefactorAuthFlowSupplier()
  {
    super(0);
  }
  
  @Override
  public final Boolean invoke()
  {
    return Boolean.valueOf(AbTestManager.getInstance().getIntValue(true, "refactor_auth_flow_ufr", 31744, 0) == 1);
  }
}
