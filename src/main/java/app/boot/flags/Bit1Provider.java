/*
 * Lazy provider for ProcessFlags' bit1Flag, which isBit1Set reads. It is true only outside the
 * main process and only with mask 1 of the push start strategy set.
 */
package app.boot.flags;

import strategy.TraceReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Bit1Provider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final Bit1Provider INSTANCE = new Bit1Provider();

    Bit1Provider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // In the main process the strategy is not read. A strategy of 3 passes here, while 2
        // fails.
        return !TraceReporter.current().isMainProcess()
                && (ProcessFlags.bitsOf(ProcessFlags.INSTANCE) & 1) == 1;
    }
}
