/*
 * Immutable snapshot of the cache screen's state: a loading flag and the cache size in bytes. It
 * has value equality and copy helpers for producing updated states.
 */
package snail.cache.clear;

import app.compat.CompatHelper;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CacheSettingState implements AssemFragmentState {
    private final long cacheSize;
    private final boolean loading;

    public CacheSettingState(boolean loading, long cacheSize) {
        this.loading = loading;
        this.cacheSize = cacheSize;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final long getCacheSize() {
        return this.cacheSize;
    }

    /**
     * Bit 1 of mask replaces loading with false, and bit 2 replaces cacheSize with 0. The
     * no-argument constructor passes 3, which gives false and 0.
     */
    public CacheSettingState(boolean loading, long cacheSize, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? 0L : cacheSize);
    }

    public CacheSettingState() {
        this(false, 0L, 3, null);
    }

    public final CacheSettingState copy(boolean loading, long cacheSize) {
        return new CacheSettingState(loading, cacheSize);
    }

    /**
     * Each set mask bit keeps the current value. For example, copy$default(s, true, 99, 2, null)
     * yields loading true and keeps s's cacheSize.
     */
    public static CacheSettingState copy$default(CacheSettingState cacheSettingState, boolean loading, long cacheSize, int mask, Object marker) {
        if ((mask & 1) != 0) {
            loading = cacheSettingState.loading;
        }
        if ((mask & 2) != 0) {
            cacheSize = cacheSettingState.cacheSize;
        }
        return cacheSettingState.copy(loading, cacheSize);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CacheSettingState) {
                CacheSettingState cacheSettingState = (CacheSettingState) other;
                return this.loading == cacheSettingState.loading && this.cacheSize == cacheSettingState.cacheSize;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, matching equals, which compares both.
        boolean loading = this.loading;
        return CompatHelper.longToHash(this.cacheSize) + ((loading ? 1 : 0) * 31);
    }

    @Override
    public String toString() {
        return "CacheSettingState(loading=" + this.loading + ", cacheSize=" + this.cacheSize + ")";
    }
}
