/*
 * Supplies the fixed debug message logged when the Moments content assem reaches its start
 * callback in the auto-refresher.
 */
package app.moments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class AssemStartLog extends Lambda<String> implements Function0<String> {
    public static final AssemStartLog INSTANCE = new AssemStartLog();

    AssemStartLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "registerOnAssemCreate(): ON_START";
    }
}
