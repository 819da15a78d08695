/*
 * Lazy provider for ProcessFlags' bit32Flag. It is true only outside the main process, and only
 * when mask 32 of the push start strategy bits is set.
 */
package app.boot.flags;

import strategy.TraceReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Bit32Provider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final Bit32Provider INSTANCE = new Bit32Provider();

    Bit32Provider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // The main-process check runs first. A strategy of 48 passes here, while 16 fails.
        return !TraceReporter.current().isMainProcess()
                && (ProcessFlags.bitsOf(ProcessFlags.INSTANCE) & 32) == 32;
    }
}
