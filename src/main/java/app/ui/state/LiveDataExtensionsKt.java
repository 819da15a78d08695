/*
 * Wires two or three ObservableLiveData sources into a MediatorLiveData. Whenever any source
 * emits, a combiner function gets that new value plus the current values read from the other
 * sources, and the result is written to the mediator only if it differs. Each source gets its own
 * Function1 lambda class that does the recompute, and a static bridge method adapts it to the
 * Observer that addSource takes. The mediator passed in is also returned, so calls can be chained.
 */
package app.ui.state;

import androidx.lifecycle.MediatorLiveData;

import app.ext.LiveDataExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LiveDataExtensionsKt {
    /**
     * Adds both sources to the mediator and returns it. Example: with a sum combiner, the first
     * source emitting 3 while the second holds 4 makes the mediator 7, and a later emission that
     * still sums to 7 leaves it untouched. The same LiveData cannot serve as both sources, since
     * MediatorLiveData rejects adding a source again with a different observer.
     */
    public static final <X, Y, R> MediatorLiveData<R> combineLatest(MediatorLiveData<R> mediator, ObservableLiveData<X> observableLiveData, ObservableLiveData<Y> observableLiveData2, Function2<? super X, ? super Y, ? extends R> twoArgFunction) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(observableLiveData, "liveData1");
        Intrinsics.checkNotNullParameter(observableLiveData2, "liveData2");
        Intrinsics.checkNotNullParameter(twoArgFunction, "observer");
        // Recomputes the result when the first source changes
        final class FirstSourceLambda extends Lambda implements Function1 {
            public final void apply(X x) {
                // Sources are expected to emit non-null values; a null emission throws here before
                // the combiner runs.
                Intrinsics.checkNotNullExpressionValue(x, "it");
                // The other source's value comes from ObservableLiveData.getValue, which also
                // throws on null. The trailing null, 2, null arguments follow Kotlin's
                // default-argument form, with mask 2 leaving the argument after the value at its
                // default.
                LiveDataExtKt.setValueIfChanged$default(mediator, twoArgFunction.invoke(x, observableLiveData2.getValue()), null, 2, null);
            }

            /**
             * Erases the generic type and returns Unit to satisfy Function1.
             */
            @Override
            public Object invoke(Object obj) {
                apply((X) obj);
                return Unit.INSTANCE;
            }

            FirstSourceLambda() {
                super(1);
            }
        }
        Function1 firstSourceLambda = new FirstSourceLambda();
        // Because each source is built with an initial value, it delivers that value once the
        // mediator gains an active observer, so the combiner then runs once per source.
        mediator.addSource(observableLiveData, obj -> onFirstSourceChanged(firstSourceLambda, obj));
        // Recomputes the result when the second source changes
        final class SecondSourceLambda extends Lambda implements Function1 {
            public final void apply(Y y) {
                X first = observableLiveData.getValue();
                Intrinsics.checkNotNullExpressionValue(y, "it");
                LiveDataExtKt.setValueIfChanged$default(mediator, twoArgFunction.invoke(first, y), null, 2, null);
            }

            @Override
            public Object invoke(Object obj) {
                apply((Y) obj);
                return Unit.INSTANCE;
            }

            SecondSourceLambda() {
                super(1);
            }
        }
        Function1 secondSourceLambda = new SecondSourceLambda();
        mediator.addSource(observableLiveData2, obj -> onSecondSourceChanged(secondSourceLambda, obj));
        return mediator;
    }

    /**
     * Bridge from the Observer given to addSource to the lambda; a null function throws.
     */
    private static final void onFirstSourceChanged(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void onSecondSourceChanged(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Same scheme as combineLatest with a third source: each emission calls the combiner with the
     * new value in its own position and the current values of the other two. Example: sources
     * holding (1, 2, 3) with a list-building combiner; if the third emits 5, the combiner gets (1,
     * 2, 5).
     */
    public static final <X, Y, Z, R> MediatorLiveData<R> combineLatest3(MediatorLiveData<R> mediator, ObservableLiveData<X> observableLiveData, ObservableLiveData<Y> observableLiveData2, ObservableLiveData<Z> observableLiveData3, Function3<? super X, ? super Y, ? super Z, ? extends R> threeArgFunction) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(observableLiveData, "liveData1");
        Intrinsics.checkNotNullParameter(observableLiveData2, "liveData2");
        Intrinsics.checkNotNullParameter(observableLiveData3, "liveData3");
        Intrinsics.checkNotNullParameter(threeArgFunction, "observer");
        // Recomputes the result when the first source changes
        final class FirstSourceLambda extends Lambda implements Function1 {
            public final void apply(X x) {
                Intrinsics.checkNotNullExpressionValue(x, "it");
                LiveDataExtKt.setValueIfChanged$default(mediator, threeArgFunction.invoke(x, observableLiveData2.getValue(), observableLiveData3.getValue()), null, 2, null);
            }

            @Override
            public Object invoke(Object obj) {
                apply((X) obj);
                return Unit.INSTANCE;
            }

            FirstSourceLambda() {
                super(1);
            }
        }
        Function1 firstSourceLambda = new FirstSourceLambda();
        mediator.addSource(observableLiveData, obj -> onFirstOfThreeChanged(firstSourceLambda, obj));
        // Recomputes the result when the second source changes
        final class SecondSourceLambda extends Lambda implements Function1 {
            public final void apply(Y y) {
                X first = observableLiveData.getValue();
                Intrinsics.checkNotNullExpressionValue(y, "it");
                LiveDataExtKt.setValueIfChanged$default(mediator, threeArgFunction.invoke(first, y, observableLiveData3.getValue()), null, 2, null);
            }

            @Override
            public Object invoke(Object obj) {
                apply((Y) obj);
                return Unit.INSTANCE;
            }

            SecondSourceLambda() {
                super(1);
            }
        }
        Function1 secondSourceLambda = new SecondSourceLambda();
        mediator.addSource(observableLiveData2, obj -> onSecondOfThreeChanged(secondSourceLambda, obj));
        // Recomputes the result when the third source changes
        final class ThirdSourceLambda extends Lambda implements Function1 {
            public final void apply(Z z) {
                // Both other sources are read at emission time, so the result reflects their
                // latest stored values, not the ones seen at the previous recompute.
                X first = observableLiveData.getValue();
                Y second = observableLiveData2.getValue();
                Intrinsics.checkNotNullExpressionValue(z, "it");
                LiveDataExtKt.setValueIfChanged$default(mediator, threeArgFunction.invoke(first, second, z), null, 2, null);
            }

            @Override
            public Object invoke(Object obj) {
                apply((Z) obj);
                return Unit.INSTANCE;
            }

            ThirdSourceLambda() {
                super(1);
            }
        }
        Function1 thirdSourceLambda = new ThirdSourceLambda();
        // Nothing is computed eagerly here; only emissions delivered to the mediator trigger
        // recomputes.
        mediator.addSource(observableLiveData3, obj -> onThirdOfThreeChanged(thirdSourceLambda, obj));
        return mediator;
    }

    private static final void onFirstOfThreeChanged(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void onSecondOfThreeChanged(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void onThirdOfThreeChanged(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
