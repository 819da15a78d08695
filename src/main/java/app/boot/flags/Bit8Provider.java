/*
 * Lazy provider for ProcessFlags' bit8Flag. It is true only outside the main process, and only
 * when mask 8 of the push start strategy bits is set.
 */
package app.boot.flags;

import strategy.TraceReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Bit8Provider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final Bit8Provider INSTANCE = new Bit8Provider();

    Bit8Provider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // The main-process check runs first. A strategy of 9 passes here, while 7 fails.
        return !TraceReporter.current().isMainProcess()
                && (ProcessFlags.bitsOf(ProcessFlags.INSTANCE) & 8) == 8;
    }
}
