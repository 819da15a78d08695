/*
 * Gives permission helpers three steps: find which required permissions are not yet granted, check
 * whether a request's results are all granted, and send the user to the settings page for a
 * permission. Every check and the settings jump go through PermissionUtils.INSTANCE. The class
 * holds no state, and its Companion has no members.
 */
package avatar.picker;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.permission2.PermissionUtils;

import result.PermissionResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BasePermissionHelper {
    public static final Companion Companion = new Companion(null);

    /**
     * 筛选出缺失的权限
     * @param activity 页面
     * @param requiredPermissionList 权限列表
     * @return 缺失的权限列表
     */
    protected final List<String> filterMissingPermissions(Activity activity, List<String> requiredPermissionList) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(requiredPermissionList, "requiredPermissionList");
        // The result keeps the input order and keeps duplicates; an empty input gives an empty
        // list.
        List mutableListOf = new ArrayList();
        for (String str : requiredPermissionList) {
            if (!PermissionUtils.INSTANCE.isGranted(activity, str)) {
                mutableListOf.add(str);
            }
        }
        return mutableListOf;
    }

    /**
     * 用于权限请求时，检查授权结果
     * @param results 权限请求结果列表
     * @return true:授权成功，false:授权失败
     */
    protected final boolean allGranted(PermissionResult[] results) {
        // An empty results array counts as granted, because the loop finds nothing to reject.
        Intrinsics.checkNotNullParameter(results, "results");
        // 遍历所有权限结果，只要有一个未授权，则认为该权限组未授权成功
        for(PermissionResult permission : results) {
            if (permission.getStatus() != PermissionResult.PermissionStatus.GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 打开权限设置页
     * @param context 上下文
     * @param permission 权限
     */
    protected final void openPermissionSettings(Context context, String permission) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permission, "permission");
        // The context is cast to Activity, so a context that is not an Activity throws
        // ClassCastException.
        PermissionUtils.INSTANCE.openSettings((Activity) context, permission);
    }

    /**
     * 伴生对象
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
