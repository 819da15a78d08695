/*
 * Callable whose call() declares no checked exception, so callers need no try block.
 */
package ge2;

import java.util.concurrent.Callable;

public interface ScalarCallable<T> extends Callable<T> {
    @Override
    T call();
}
