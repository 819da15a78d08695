/*
 * Immutable pair of a key string and its KeyStatus; the matcher tries each configured pair in
 * order and reports DEPRECATED ones that verify.
 */
package jsb.secure;

import kotlin.jvm.internal.Intrinsics;

public final class SecurePublicKey {
    private final String publicKey;
    private final KeyStatus status;

    public SecurePublicKey(String publicKey, KeyStatus status) {
        Intrinsics.checkParameterIsNotNull(publicKey, "publicKey");
        Intrinsics.checkParameterIsNotNull(status, "status");
        this.publicKey = publicKey;
        this.status = status;
    }

    public final String getPublicKey() {
        return this.publicKey;
    }

    public final KeyStatus getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        // This text appears in the matcher's per-key error message when verification throws.
        return "publicKey: " + this.publicKey + ", status: " + this.status;
    }
}
