// Stand-in for the hybrid web kit's process-wide warm-up status: whether the kit itself has warmed a
// web view up (the stand-in kit never does).
package hybridweb;

public final class GlobalWarmupStatus {
    public static final GlobalWarmupStatus INSTANCE = new GlobalWarmupStatus();

    private GlobalWarmupStatus() {
    }

    public boolean isWarmedUp() {
        return false;
    }
}
