package appealinfo;

/**
 * The style of a ban dialog button, as the server codes it: 0 plain (primary), 1 accent (secondary), 2
 * emphasis (destructive).
 */
public enum AppealActionType {
    PRIMARY,
    SECONDARY,
    DESTRUCTIVE;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The style with the code; an unknown code is PRIMARY. */
        public AppealActionType fromValue(int value) {
            return value >= 0 && value < values().length ? values()[value] : PRIMARY;
        }
    }
}
