/*
 * Lazy provider for ProcessFlags' bit4Flag. It is true only outside the main process, and only
 * when mask 4 of the push start strategy bits is set.
 */
package app.boot.flags;

import strategy.TraceReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Bit4Provider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final Bit4Provider INSTANCE = new Bit4Provider();

    Bit4Provider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // The main-process check runs first. A strategy of 12 passes here, while 8 fails.
        return !TraceReporter.current().isMainProcess()
                && (ProcessFlags.bitsOf(ProcessFlags.INSTANCE) & 4) == 4;
    }
}
