/*
 * Identity mapping passed to the status view's view-model lookup; it returns the fragment state it
 * receives without changing it.
 */
package addfriend;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusIdentityFunction extends Lambda implements Function1 {
   public static final StatusIdentityFunction INSTANCE = new StatusIdentityFunction();

   public StatusIdentityFunction() {
      super(1);
   }

   @Override
   public Object invoke(Object state) {
      return this.identity((AssemFragmentState) state);
   }

   public final AssemFragmentState identity(AssemFragmentState state) {
      // A null state throws here instead of being passed through.
      Intrinsics.checkNotNullParameter(state, "$this$null");
      return state;
   }
}
