/*
 * Helpers for reporting trace codes and for classifying a list of permissions into one result
 * each, in input order.
 */
package app.permission2;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import metrics.report.MetricRegistry;

import result.PermissionResult;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionUtilsKt {
    public static final void trace(int i) {
        // Every code is reported under the same metric name, so only the code tells the paths
        // apart.
        MetricRegistry.report("power_permission_trace", i);
    }

    public static final List<PermissionResult> checkPermissions(Context context, List<String> list) {
        PermissionResult.PermissionStatus permissionStatus;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "permissions");
        ArrayList arrayList = new ArrayList();
        for (String permission : list) {
            if (PermissionUtils.INSTANCE.isGranted(context, permission)) {
                permissionStatus = PermissionResult.PermissionStatus.GRANTED;
            } else {
                PermissionUtils permissionUtils = PermissionUtils.INSTANCE;
                // The context is cast to Activity only on this branch, so a non-Activity context
                // works only while every permission is granted.
                if (permissionUtils.isDeniedPermanently((Activity) context, permission)) {
                    permissionStatus = PermissionResult.PermissionStatus.DENIED_PERMANENT;
                } else {
                    // A permission that is neither granted nor permanently denied falls into this
                    // status.
                    permissionStatus = PermissionResult.PermissionStatus.THIS_OPERATION_NOT_PERMITTED;
                }
            }
            arrayList.add(new PermissionResult(permission, permissionStatus));
        }
        return arrayList;
    }
}
