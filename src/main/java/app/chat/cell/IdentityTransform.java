/*
 * Singleton Function1 that returns its AssemFragmentState argument unchanged. ScrollToMessageView
 * passes it to createViewModelLazy.
 */
package app.chat.cell;

import app.subscribe.AssemFragmentState;

public final class IdentityTransform
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public static final IdentityTransform INSTANCE = new IdentityTransform();
  
  public IdentityTransform()
  {
    super(1);
  }
  
  @Override
  public Object invoke(Object paramObject)
  {
    // This is the untyped bridge: an argument that is not an AssemFragmentState throws
    // ClassCastException.
    return invoke((AssemFragmentState)paramObject);
  }
  
  public final AssemFragmentState invoke(AssemFragmentState paramAssemFragmentState)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramAssemFragmentState, "$this$null");
    return paramAssemFragmentState;
  }
}
