/*
 * Function0 returning the fixed log line written after handleUrl hands a URL to an external
 * activity; one stateless INSTANCE is shared.
 */
package app.hybrid3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TryStartActivityMessage extends Lambda<String> implements Function0<String> {
    public static final app.hybrid3.TryStartActivityMessage INSTANCE = new app.hybrid3.TryStartActivityMessage();

    TryStartActivityMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "return true: try start some activity";
    }
}
