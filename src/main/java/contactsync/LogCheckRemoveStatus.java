/*
 * Message text for the debug log in checkRemoveContactStatus; the captured flag is that method's
 * isUserClickAgain argument, printed after the label periodically.
 */
package contactsync;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LogCheckRemoveStatus extends Lambda<String> implements Function0<String> {
    final boolean periodically;

    @Override
    public final String invoke() {
        return "checkRemoveContactStatus, periodically:" + periodically;
    }

    LogCheckRemoveStatus(boolean periodically) {
        super(0);
        this.periodically = periodically;
    }
}
