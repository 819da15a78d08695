/*
 * Adapts a Kotlin no-argument callback into a Function0 object: invoke runs the wrapped action and
 * then returns Unit.
 */
package wave.publish;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeferredAction extends Lambda<Unit> implements Function0<Unit> {
   final Function0<Unit> action;

   public void run() {
      this.action.invoke();
   }

   @Override
   public Unit invoke() {
      this.run();
      return Unit.INSTANCE;
   }

   DeferredAction(Function0<Unit> action) {
      super(0);
      this.action = action;
   }
}
