/*
 * Contract for a request: it reports its cache policy and fetches its data as a suspending-style
 * call taking a Kotlin Continuation.
 */
package app.graphql;

import app.context2.GlobalContext;

import kotlin.coroutines.Continuation;

import app.cache.OperationCachePolicy;

public interface Operation<D extends Operation.OperationData> {
    OperationCachePolicy getCachePolicy();

    Object fetch(GlobalContext context, Continuation<? super D> continuation);

    public interface OperationData {
    }
}
