/*
 * Immutable holder for a permission token string.
 */
package com.bytedance.sdk.dalnelio.runtime.depend;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class HybridPermissionCert {
    private final String token;

    public HybridPermissionCert(String token) {
        // Fails at construction on a null token, so getToken never returns null.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}
