/*
 * Supplies the logger to CoreEnvironment through apply, passing itself as the LoggerProvider.
 * getLogger first runs the pending callback once, under this object's lock, so a logger that
 * callback assigns is returned on the first read.
 */
package app.lanvetix.config;

import com.ss.android.ugc.tools.utils.Logger;

import core.CoreEnvironment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoggerHolder implements LoggerProvider {
    private Logger logger;
    private Function1<? super LoggerProvider, Unit> callback;

    private final Logger requireLogger() {
        runPendingInit();
        return logger;
    }

    @Override
    public Logger getLogger() {
        return requireLogger();
    }

    public void apply(boolean async) {
        CoreEnvironment.Companion.applyLogger(this, async);
    }

    // Runs the deferred configuration block once, before the first read.
    private final void runPendingInit() {
        if (this.callback != null) {
            synchronized (this) {
                Function1<? super LoggerProvider, Unit> pending = this.callback;
                if (pending != null) {
                    pending.invoke(this);
                }
                // Cleared only after the callback returns, so one that throws is retried on the
                // next getLogger.
                this.callback = null;
            }
        }
    }
}
