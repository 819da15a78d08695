/*
 * Supplies the debug message for updateContactPermission, appending the permission flag the caller
 * passed in, logged before the auth flow starts.
 */
package contactsync;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LogPermissionUpdate extends Lambda<String> implements Function0<String> {
    final boolean hasContactPermission;

    @Override
    public final String invoke() {
        return "updateContactPermission " + hasContactPermission;
    }

    LogPermissionUpdate(boolean hasContactPermission) {
        super(0);
        this.hasContactPermission = hasContactPermission;
    }
}
