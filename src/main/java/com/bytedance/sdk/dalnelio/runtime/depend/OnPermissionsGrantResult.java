/*
 * Immutable pair of a permission name and its integer grant result.
 */
package com.bytedance.sdk.dalnelio.runtime.depend;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class OnPermissionsGrantResult {
    private final String permission;
    /**
     * Stored as passed, with no check on its range.
     */
    private final int result;

    public OnPermissionsGrantResult(String permission, int result) {
        // Fails at construction on a null name, so getPermission never returns null.
        Intrinsics.checkNotNullParameter(permission, "permission");
        this.permission = permission;
        this.result = result;
    }

    public final String getPermission() {
        return this.permission;
    }

    public final int getResult() {
        return this.result;
    }
}
