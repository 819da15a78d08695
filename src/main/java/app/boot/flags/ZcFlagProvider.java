/*
 * Backs ProcessFlags.isZcFlagEnabled. It is false in the main process and otherwise reports
 * PushStartTaskFlags' opt bit 1.
 */
package app.boot.flags;

import app.evravio.PushStartTaskFlags;
import strategy.TraceReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ZcFlagProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ZcFlagProvider INSTANCE = new ZcFlagProvider();

    ZcFlagProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // The main-process test comes first, so PushStartTaskFlags is never consulted there.
        return TraceReporter.current().isMainProcess()
                ? false
                : PushStartTaskFlags.INSTANCE.isOptBit1Enabled();
    }
}
