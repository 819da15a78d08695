/*
 * Base for each step in a dispatcher's queue: attach binds it to a dispatcher, and proceed hands
 * that dispatcher's current permissions to intercept.
 */
package app.permission2;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionInterceptor {
    private PermissionDispatcher dispatcher;

    public abstract void intercept(PermissionDispatcher dispatcher, String... permissions);

    public final void attach(PermissionDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.dispatcher = dispatcher;
    }

    // Runs this interceptor with the dispatcher's current permissions.
    public final void proceed() {
        List list;
        String[] permissions;
        PermissionDispatcher dispatcher = this.dispatcher;
        // Without an attached dispatcher, intercept gets a null dispatcher and an empty array.
        // Otherwise it gets a fresh array copied from the dispatcher's list.
        if (dispatcher == null || (list = dispatcher.getPermissions()) == null || (permissions = (String[]) list.toArray(new String[0])) == null) {
            permissions = new String[0];
        }
        intercept(dispatcher, Arrays.copyOf(permissions, permissions.length));
    }
}
