/*
 * Returns the AssemFragmentState it is given, unchanged; BaseTitleBarAssem hands the static
 * INSTANCE to assemViewModels. The untyped invoke casts its argument, so anything else throws
 * ClassCastException and null fails the not-null check.
 */
package app.groupinfo.ui;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements Function1 {
   public static final IdentityFunction INSTANCE = new IdentityFunction();

   public IdentityFunction() {
      super(1);
   }

   @Override
   public Object invoke(Object state) {
      return this.invoke((AssemFragmentState) state);
   }

   public final AssemFragmentState invoke(AssemFragmentState $this$null) {
      Intrinsics.checkNotNullParameter($this$null, "$this$null");
      return $this$null;
   }
}
