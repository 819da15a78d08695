/*
 * Supplies the fixed debug message logged when the Moments content assem reaches its stop callback
 * in the auto-refresher.
 */
package app.moments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class AssemStopLog extends Lambda<String> implements Function0<String> {
    public static final AssemStopLog INSTANCE = new AssemStopLog();

    AssemStopLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "registerOnAssemCreate(): ON_STOP";
    }
}
