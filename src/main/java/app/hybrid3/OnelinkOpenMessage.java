/*
 * Function0 returning the fixed log line handleUrl writes after a onelink host opens; it keeps no
 * state, so one INSTANCE is reused.
 */
package app.hybrid3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnelinkOpenMessage extends Lambda<String> implements Function0<String> {
    public static final app.hybrid3.OnelinkOpenMessage INSTANCE = new app.hybrid3.OnelinkOpenMessage();

    OnelinkOpenMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "return true: host is onelink";
    }
}
