/*
 * Failure reasons for popups, each with a fixed numeric code that PopupReporter sends as the
 * fail_code string.
 */
package popup.report;

public enum PopupFailCode {
    POPUP_STATE_ERROR(1001),
    POPUP_DEPENDENCY(1002),
    POPUP_INTERCEPTOR(1003),
    POPUP_ASYNC_EXCEPTION(1004),
    POPUP_SHOW_EXCEPTION(1005);

    private final int code;

    PopupFailCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
