/*
 * Persists one crash count under the CRASH_COUNT key of a CrashStorage, committing after every
 * write.
 */
package app.belvera;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CrashCounter {
    public static final Companion Companion = new Companion(null);

    private final CrashStorage storage;

    public CrashCounter(CrashStorage repo) {
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        this.storage = repo;
    }

    /**
     * A missing key reads as 0, so the first crash stores 1.
     */
    public final void increaseCrashCount() {
        storage.putInt("CRASH_COUNT", storage.getInt("CRASH_COUNT", 0) + 1);
        storage.commit();
    }

    public final int getCrashCount() {
        return storage.getInt("CRASH_COUNT", 0);
    }

    public final void resetCrashCount() {
        storage.putInt("CRASH_COUNT", 0);
        storage.commit();
    }

    /**
     * Has no members.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
