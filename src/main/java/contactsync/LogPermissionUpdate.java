package contactsync;

import app.feed.callbacks.NoArgFunction;

import kotlin.jvm.internal.Lambda;

/**
 * Debug message carrying the permission flag given to updateContactPermission.
 */
final class LogPermissionUpdate extends Lambda<String> implements NoArgFunction<String> {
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
