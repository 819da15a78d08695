/*
 * Supplies the debug message for each AuthResult the sync flow emits; String.valueOf prints a null
 * result as the text null instead of throwing.
 */
package contactsync;

import authpipeline.AuthResult;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LogSyncResult extends Lambda<String> implements Function0<String> {
    final AuthResult result;

    @Override
    public final String invoke() {
        return "syncContacts, result: " + String.valueOf(result);
    }

    LogSyncResult(AuthResult result) {
        super(0);
        this.result = result;
    }
}
