// Stand-in for the hybrid kit's executor supply point (an outside SDK): the host hands the kit the
// executor its background work runs on.
package executorapi;

import java.util.concurrent.Executor;

public interface ExecutorSupplier {
    Executor getExecutor();
}
