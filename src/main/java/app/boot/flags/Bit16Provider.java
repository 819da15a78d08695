/*
 * Lazy provider for ProcessFlags' bit16Flag. It is true only outside the main process, and only
 * when mask 16 of the push start strategy bits is set.
 */
package app.boot.flags;

import strategy.TraceReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Bit16Provider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final Bit16Provider INSTANCE = new Bit16Provider();

    Bit16Provider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // The && short-circuits, so in the main process this call never reads the strategy. A
        // strategy of -1 sets every bit.
        return !TraceReporter.current().isMainProcess()
                && (ProcessFlags.bitsOf(ProcessFlags.INSTANCE) & 16) == 16;
    }
}
