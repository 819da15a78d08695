/*
 * Callback contract: gives its context and takes the resumed result.
 */
package coroutines.internal;

public interface Continuation<T> {
    kotlin.coroutines.CoroutineContext getContext();

    void resumeWith(Object obj);
}
