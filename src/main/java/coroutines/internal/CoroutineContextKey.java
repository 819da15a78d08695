/*
 * Key for a subtype of a context element that records a top-level base key and a cast function, so
 * one key can match either itself or that base key in isSubKey.
 */
package coroutines.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    private final Function1<CoroutineContext.Element, E> safeCast;
    private final CoroutineContext.Key<?> topKey;

    public CoroutineContextKey(CoroutineContext.Key<B> key, Function1<? super CoroutineContext.Element, ? extends E> oneArgFunction) {
        Intrinsics.checkNotNullParameter(key, "baseKey");
        Intrinsics.checkNotNullParameter(oneArgFunction, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) oneArgFunction;
        // When the base key is itself one of these keys, its recorded top key is copied, so a
        // chain of derived keys resolves to the outermost base key.
        this.topKey = key instanceof CoroutineContextKey ? (CoroutineContext.Key) ((CoroutineContextKey) key).topKey : key;
    }

    public final boolean isSubKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return key == this || this.topKey == key;
    }

    public final E cast(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // The stored function does the cast, and its result is returned as is.
        return (E) this.safeCast.invoke(element);
    }
}
