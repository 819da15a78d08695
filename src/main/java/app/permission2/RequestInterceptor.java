/*
 * Queue step that hands the dispatcher's permissions to its requester as a list. With no
 * dispatcher or no reachable requester it does nothing, and it never advances the queue itself.
 */
package app.permission2;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public class RequestInterceptor extends PermissionInterceptor {
    @Override // app.permission2.PermissionInterceptor
    public void intercept(PermissionDispatcher dispatcher, String... permissions) {
        PermissionRequester requester;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        if (!(dispatcher == null || (requester = dispatcher.getRequester()) == null)) {
            requester.requestPermissions(CollectionsKt.listOf(Arrays.copyOf(permissions, permissions.length)));
        }
    }
}
