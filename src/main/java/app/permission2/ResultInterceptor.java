/*
 * Base for steps that receive each permission's status instead of requesting it. intercept checks
 * the permissions against the dispatcher's context and passes the results to onResults. addTask
 * puts these at the head of the queue.
 */
package app.permission2;

import android.content.Context;

import kotlin.collections.ArraysKt;

import java.util.Arrays;
import java.util.List;

import result.PermissionResult;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultInterceptor extends PermissionInterceptor {
    public abstract void onResults(PermissionDispatcher dispatcher, PermissionResult... results);

    @Override // app.permission2.PermissionInterceptor
    public final void intercept(PermissionDispatcher dispatcher, String... permissions) {
        Context context;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Skipped entirely when detached or once the context is no longer reachable; onResults
        // then never runs.
        if (dispatcher != null && (context = dispatcher.getContext()) != null) {
            List list = PermissionUtilsKt.checkPermissions(context, ArraysKt.toList(permissions));
            PermissionResult[] results = (PermissionResult[]) list.toArray(new PermissionResult[0]);
            onResults(dispatcher, Arrays.copyOf(results, results.length));
        }
    }
}
