/*
 * One-argument function that casts its input to AssemFragmentState and returns it unchanged.
 * SearchPageFragment passes the shared INSTANCE as the state block when it creates its view model.
 */
package search.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class IdentityBlock extends Lambda implements Function1 {
   public static final IdentityBlock INSTANCE = new IdentityBlock();

   @Override
   public Object invoke(Object argument) {
      // An argument that is not an AssemFragmentState fails here with ClassCastException.
      return apply((AssemFragmentState) argument);
   }

   public IdentityBlock() {
      super(1);
   }

   public final AssemFragmentState apply(AssemFragmentState state) {
      return state;
   }
}
