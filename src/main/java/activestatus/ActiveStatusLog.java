package activestatus;

/** The names the analytics events give a peer's activity status. */
public final class ActiveStatusLog {
    private ActiveStatusLog() {
    }

    /** How the peer's status shows: active now, or recently active. */
    public enum ShowType {
        ACTIVE("active"),
        RECENT_ACTIVE("recent_active");

        private final String value;

        ShowType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
