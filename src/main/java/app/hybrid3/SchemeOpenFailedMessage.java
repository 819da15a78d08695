/*
 * Function0 returning the fixed log line for an snssdk or aweme scheme whose launch throws; it
 * keeps no state, so one INSTANCE serves every call.
 */
package app.hybrid3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SchemeOpenFailedMessage extends Lambda<String> implements Function0<String> {
    public static final app.hybrid3.SchemeOpenFailedMessage INSTANCE = new app.hybrid3.SchemeOpenFailedMessage();

    SchemeOpenFailedMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "return true: scheme is startWith snssdk or aweme, but open aim page failed";
    }
}
