package app.im.cell;

import app.feed.callbacks.l_2;

import rf2.q_2;

import app.subscribe.AssemFragmentState;

/**
 * Passes the view model state through unchanged. A value that is not an AssemFragmentState fails
 * the cast in f.
 */
public final class IdentityFunction extends q_2 implements l_2 {
   public static final IdentityFunction INSTANCE = new IdentityFunction();

   @Override
   public Object f(Object state) {
      return invoke((AssemFragmentState)state);
   }

   public IdentityFunction() {
      super(1);
   }

   public final AssemFragmentState invoke(AssemFragmentState state) {
      return state;
   }
}
