package bulletinstate;

/** Whether the current user follows a bulletin board chat, by its analytics name. */
public enum BulletinBoardBizState {
    BULLETIN_BOARD_SUBSCRIBE("bulletin_board_subscribe"),
    BULLETIN_BOARD_UNSUBSCRIBE("bulletin_board_unsubscribe"),
    UNKNOWN("unknown");

    private final String value;

    BulletinBoardBizState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
