/*
 * Lazy provider for ProcessFlags' bit2Flag. It is true only outside the main process, and only
 * when mask 2 of the push start strategy bits is set.
 */
package app.boot.flags;

import strategy.TraceReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Bit2Provider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final Bit2Provider INSTANCE = new Bit2Provider();

    Bit2Provider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // The main-process check runs first. A strategy of 6 passes here, while 5 fails.
        return !TraceReporter.current().isMainProcess()
                && (ProcessFlags.bitsOf(ProcessFlags.INSTANCE) & 2) == 2;
    }
}
