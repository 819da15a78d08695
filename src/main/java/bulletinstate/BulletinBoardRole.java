package bulletinstate;

/** The current user's role in a bulletin board chat, by its analytics name. */
public enum BulletinBoardRole {
    CREATOR("creator"),
    SUBSCRIBER("subscriber"),
    UNKNOWN("unknown");

    private final String value;

    BulletinBoardRole(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
