/*
 * Function0 returning the fixed log line written after an snssdk or aweme scheme URL is launched;
 * a single stateless INSTANCE is reused.
 */
package app.hybrid3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SchemeOpenMessage extends Lambda<String> implements Function0<String> {
    public static final app.hybrid3.SchemeOpenMessage INSTANCE = new app.hybrid3.SchemeOpenMessage();

    SchemeOpenMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "return true: scheme is startWith snssdk or aweme";
    }
}
