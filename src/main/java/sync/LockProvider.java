package sync;

/** Hands each holder a lock of its own. */
public final class LockProvider {
    private LockProvider() {
    }

    public static Lock2 getInstance() {
        return new Lock2();
    }
}
