package session;

/** A uid as text to its number (0 when it is none). */
public final class UidConverter {
    private UidConverter() {
    }

    public static long toLong(String uid) {
        if (uid == null) {
            return 0L;
        }
        try {
            return Long.parseLong(uid.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
