package under16;

import com.bytedance.keva.Keva;

/**
 * The under-16 gate of the messaging features: once the restriction is applied to this account it
 * stays in force (kept in the Keva repo "im_under16_gate") until the account's data is cleared.
 */
public final class Under16Gate {
    public static final Under16Gate INSTANCE = new Under16Gate();
    private static final String KEY_RESTRICTED = "restricted";

    private Under16Gate() {
    }

    private static Keva repo() {
        return Keva.getRepo("im_under16_gate");
    }

    /** Whether the restriction is in force; scene and refresh only say who asks. */
    public final boolean isActive(String scene, boolean refresh) {
        return repo().getBoolean(KEY_RESTRICTED, false);
    }

    public static boolean isActive$default(Under16Gate gate, String scene, boolean refresh, int mask, Object marker) {
        if ((mask & 1) != 0) {
            scene = null;
        }
        if ((mask & 2) != 0) {
            refresh = false;
        }
        return gate.isActive(scene, refresh);
    }

    public final void applyRestriction() {
        repo().storeBoolean(KEY_RESTRICTED, true);
    }
}
