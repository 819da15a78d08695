package actionbar;

/** Button types of the chat action bar; the value is the type that a button config carries. */
public enum ActionBarType {
    ANIMATED_EMOJI(1),
    NORMAL_EMOJI(2),
    NUDGE(3),
    NUDGE_BACK(4),
    STREAK(5),
    STREAK_BACK(6),
    STICKER(7),
    SET_STICKER(8),
    VIDEO_SHARE(9),
    STICKER_STORE(10),
    GO_LIVE(11),
    WATCH_LIVE(12),
    LIGHT_INTERACTION(13),
    FORM_CARD_ENTRANCE(14);

    private final int value;

    ActionBarType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final int code() {
        return value;
    }

    /** The type of this value, or null for a value no type has. */
    public static ActionBarType fromCode(int code) {
        for (ActionBarType type : values()) {
            if (type.value == code) {
                return type;
            }
        }
        return null;
    }
}
