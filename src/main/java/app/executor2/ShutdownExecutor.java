/*
 * An Executor that can also be shut down, letting callers release the backing worker.
 */
package app.executor2;

import java.util.concurrent.Executor;

public interface ShutdownExecutor extends Executor {
   void shutdown();
}
