/*
 * Immutable pair of warmup flags: runInIdle makes startWarmup defer view creation to the idle
 * executor, and checkGlobalWebViewWarmupStatus lets a global warmed-up status count as already
 * done. Equality, hashing and toString all derive from these two flags alone.
 */
package webview.warmup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WarmupConfig {
  private boolean runInIdle;
  private boolean checkGlobalWebViewWarmupStatus;

    public WarmupConfig(boolean runInIdle, boolean checkGlobalWebViewWarmupStatus) {
        this.runInIdle = runInIdle;
        this.checkGlobalWebViewWarmupStatus = checkGlobalWebViewWarmupStatus;
    }

    public final boolean getRunInIdle() {
        return this.runInIdle;
    }

    public final boolean getCheckGlobalWebViewWarmupStatus() {
        return this.checkGlobalWebViewWarmupStatus;
    }

    /**
     * The no-argument form passes mask 3, so both bits are set and both flags become true, not the
     * false the literal arguments suggest.
     */
    public WarmupConfig() {
        this(false, false, 3, null);
    }

    // Default-arguments constructor: each bit set in mask replaces that argument with true
    public WarmupConfig(boolean runInIdle, boolean checkGlobalWebViewWarmupStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : runInIdle, (mask & 2) != 0 ? true : checkGlobalWebViewWarmupStatus);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarmupConfig)) {
            return false;
        }
        WarmupConfig warmupConfig = (WarmupConfig) obj;
        return this.runInIdle == warmupConfig.runInIdle && this.checkGlobalWebViewWarmupStatus == warmupConfig.checkGlobalWebViewWarmupStatus;
    }

    @Override
    public int hashCode() {
        // Example: runInIdle true and check false give 1*31+0 = 31, and both true give 32, so the
        // four combinations hash to 0, 1, 31 and 32.
        int runInIdleHash = this.runInIdle ? 1 : 0;
        int checkGlobalHash = this.checkGlobalWebViewWarmupStatus ? 1 : 0;
        return runInIdleHash * 31 + checkGlobalHash;
    }

    @Override
    public String toString() {
        return "WebViewWarmupConfig(runInIdle=" + this.runInIdle + ", checkGlobalWebViewWarmupStatus=" + this.checkGlobalWebViewWarmupStatus + ')';
    }
}
