/*
 * Adapts a Kotlin Function1 to the RxJava Predicate interface by casting the function's result to
 * Boolean and unboxing it.
 */
package app.rx;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class PredicateAdapter implements Predicate {
   private final Function1 function;

   PredicateAdapter(final Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   public PredicateAdapter(final Function1 function, final DefaultConstructorMarker marker) {
      this(function);
   }

   @Override
   public final boolean test(Object value) {
      // A non-Boolean result throws ClassCastException, and a null result throws
      // NullPointerException on unboxing.
      return (Boolean) this.function.invoke(value);
   }
}
