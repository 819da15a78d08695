/*
 * Three enum constants, each carrying a fixed string that getValue returns.
 */
package im.chat.ui;

public enum InteractionShowAction {
    CLICK("click_input_box"),
    SLIDE_UP("slide_up"),
    HEAD_ICON("head_icon");

    private final String value;

    InteractionShowAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
