package appeal;

/**
 * What a ban dialog button or text link does, as the server codes it.
 */
public enum ActionType {
    EXTERNAL_WEB(1),
    INTERNAL_WEB(2),
    LOGOUT(3),
    EXTERNAL_APPEAL_WEB(4),
    INTERNAL_APPEAL_WEB(5);

    private final int value;

    ActionType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
