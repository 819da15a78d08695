/*
 * Shared Function1 that returns its AssemFragmentState argument unchanged; it is passed to
 * assemViewModels as the state mapper.
 */
package profile.moment.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class IdentityMapper extends Lambda implements Function1 {
  public static final IdentityMapper instance;

  @Override
  public Object invoke(Object p1) {
    return this.identity((AssemFragmentState)p1);
  }

  public final AssemFragmentState identity(AssemFragmentState state) {
    // A null argument is rejected with Kotlin's null-check exception; otherwise the same object
    // comes back.
    Intrinsics.checkNotNullParameter(state, "$this$null");
    return state;
  }

  public IdentityMapper() {
    super(1);
  }

  static {
    IdentityMapper identityMapper = new IdentityMapper();
    instance = identityMapper;
  }
}
