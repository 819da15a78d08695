// Stand-in for the host's log client lookup (the logging/monitor SDK, an outside host): the logger
// the IM SDK's log delegate writes through, the same one imdeps.ImDependencies hands out.
package logclient;

import app.common2.Logger2;

import imdeps.ImDependencies;

public final class LogClientProvider {
    public static final LogClientProvider INSTANCE = new LogClientProvider();

    private LogClientProvider() {
    }

    public Logger2 getLogger() {
        return ImDependencies.INSTANCE.getLogger();
    }
}
