/*
 * Single shared function that returns the AssemFragmentState it receives, unchanged. The fragment
 * passes it to assemViewModels when creating CacheSettingViewModel.
 */
package snail.cache.clear;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityFn extends Lambda implements Function1
{
  public static final IdentityFn INSTANCE = new IdentityFn();

  @Override
  public Object invoke(Object input) {
    return identity((AssemFragmentState)input); }

  public IdentityFn() { super(1); } public final AssemFragmentState identity(AssemFragmentState $this$null) { return $this$null;
  }
}
