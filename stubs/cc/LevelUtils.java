package cc;

/**
 * Stand-in for the analytics SDK's user-level gate, which tells whether the event-trigger rules are
 * blocked for a user level. The levels come from the SDK's server settings; none are blocked here.
 */
public final class LevelUtils {
    private LevelUtils() {
    }

    public static boolean isBlocked(int userLevel) {
        return false;
    }
}
