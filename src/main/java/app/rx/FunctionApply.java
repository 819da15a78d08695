/*
 * Adapts a Kotlin Function1 to the RxJava Function interface so it can be used in operators such
 * as map; apply invokes the wrapped function with the value.
 */
package app.rx;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class FunctionApply implements Function {
   private final Function1 function;

   FunctionApply(final Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   public FunctionApply(final Function1 function, final DefaultConstructorMarker marker) {
      this(function);
   }

   @Override
   public final Object apply(Object value) {
      return this.function.invoke(value);
   }
}
