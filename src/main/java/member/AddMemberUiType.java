package member;

/**
 * How the add-member picker of a group opens: as a full page or as a panel over the chat. Its
 * value is what the picker's "key_ui_type" argument carries.
 */
public enum AddMemberUiType {
    PAGE("page"),
    PANEL("panel");

    private final String value;

    AddMemberUiType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
