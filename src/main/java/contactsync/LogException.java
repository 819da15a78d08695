/*
 * Turns a caught exception into its full stack trace text, which is logged as an error when the
 * contact permission check throws.
 */
package contactsync;

import kotlin.jvm.functions.Function0;

import kotlin.ExceptionsKt;

import kotlin.jvm.internal.Lambda;

final class LogException extends Lambda<String> implements Function0<String> {
    final Exception exception;

    @Override
    public final String invoke() {
        return ExceptionsKt.stackTraceToString(exception);
    }

    LogException(Exception exception) {
        super(0);
        this.exception = exception;
    }
}
