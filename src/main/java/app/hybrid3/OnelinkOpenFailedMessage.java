/*
 * Function0 returning the fixed log line handleUrl uses when a onelink launch throws; one INSTANCE
 * is shared because the text never changes.
 */
package app.hybrid3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnelinkOpenFailedMessage extends Lambda<String> implements Function0<String> {
    public static final app.hybrid3.OnelinkOpenFailedMessage INSTANCE = new app.hybrid3.OnelinkOpenFailedMessage();

    OnelinkOpenFailedMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "return true: host is onelink, but open aim page failed";
    }
}
