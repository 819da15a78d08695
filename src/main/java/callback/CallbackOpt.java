/*
 * Holds two final boolean options, built either directly or by unpacking a bit-flag int, and
 * compares them by value so equal option sets behave alike as map keys.
 */
package callback;

public final class CallbackOpt {
    private final boolean enableSurfaceUpdateOpt;
    private final boolean deleteDuplicateProgressChange;

    public CallbackOpt(boolean enableSurfaceUpdateOpt, boolean deleteDuplicateProgressChange) {
        this.enableSurfaceUpdateOpt = enableSurfaceUpdateOpt;
        this.deleteDuplicateProgressChange = deleteDuplicateProgressChange;
    }

    public CallbackOpt(int flag) {
        // Bit 0 sets enableSurfaceUpdateOpt and bit 1 sets deleteDuplicateProgressChange; higher
        // bits are ignored, so flag 3 gives both true and flag 6 gives false, true.
        this(BitFlags.testBit(flag, 0), BitFlags.testBit(flag, 1));
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CallbackOpt)) return false;
        CallbackOpt it = (CallbackOpt) o;
        return (enableSurfaceUpdateOpt == it.enableSurfaceUpdateOpt) &&
                (deleteDuplicateProgressChange == it.deleteDuplicateProgressChange);
    }

    public int hashCode() {
        int result = (enableSurfaceUpdateOpt ? 1 : 0);
        result = result * 31 + (deleteDuplicateProgressChange ? 1 : 0);
        return result;
    }

    public String toString() {
        return "CallbackOpt(enableSurfaceUpdateOpt=" +
                enableSurfaceUpdateOpt + ", deleteDuplicateProgressChange=" +
                deleteDuplicateProgressChange + ")";
    }
}
