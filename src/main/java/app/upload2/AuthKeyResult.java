/*
 * Immutable pair of a VideoCreation result and a flag for whether it came from a cache, compared,
 * hashed and printed by both fields.
 */
package app.upload2;

import com.bytedance.snail.ugc.impl.publish.model.VideoCreation;

import kotlin.jvm.internal.Intrinsics;

public final class AuthKeyResult {
    private final VideoCreation result;
    private final boolean isCache;

    public AuthKeyResult(VideoCreation result, boolean isCache) {
        // The null check means hashCode can call result.hashCode without guarding.
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        this.isCache = isCache;
    }

    public final VideoCreation getResult() {
        return this.result;
    }

    public final boolean isCache() {
        return this.isCache;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthKeyResult)) {
            return false;
        }
        AuthKeyResult authKeyResult = (AuthKeyResult) obj;
        if (!Intrinsics.areEqual(this.result, authKeyResult.result)) {
            return false;
        }
        if (this.isCache != authKeyResult.isCache) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int iHashCode = this.result.hashCode();
        boolean cache = this.isCache;
        // i ends as 1 for true and 0 for false. Example: a result hashing to 10 with isCache true
        // gives 10*31+1 = 311.
        int i = 1;
        if (!cache) {
            i = cache ? 1 : 0;
        }
        return iHashCode * 31 + i;
    }

    @Override
    public String toString() {
        return "AuthKeyResult(result=" + this.result + ", isCache=" + this.isCache + ")";
    }
}
