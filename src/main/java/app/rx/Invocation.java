/*
 * Zero-argument function that captures an action and a value at construction; each time it is
 * invoked it applies the action to that value and returns Unit.
 */
package app.rx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;

public final class Invocation extends Lambda implements Function0 {
   final Object value;
   final Function1<Object, Unit> action;

   public final void run() {
      this.action.invoke(this.value);
   }

   public Invocation(final Function1<Object, Unit> function, final Object value) {
      super(0);
      this.action = function;
      this.value = value;
   }

   @Override
   public Object invoke() {
      this.run();
      return Unit.INSTANCE;
   }
}
