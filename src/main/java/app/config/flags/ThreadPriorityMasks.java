package app.config.flags;

/**
 * Bit masks over the cold-boot experiment bits (Keva repo "ab_repo_cold_boot"): A and E to H are
 * single switches; B covers the two-bit timeout field whose values are C and D.
 */
public final class ThreadPriorityMasks {

    public static final ThreadPriorityMasks INSTANCE = new ThreadPriorityMasks();

    private ThreadPriorityMasks() {
    }

    public int getMaskA() {
        return 1;
    }

    public int getMaskB() {
        return 6;
    }

    public int getMaskC() {
        return 2;
    }

    public int getMaskD() {
        return 4;
    }

    public int getMaskE() {
        return 8;
    }

    public int getMaskF() {
        return 16;
    }

    public int getMaskG() {
        return 32;
    }

    public int getMaskH() {
        return 64;
    }
}
