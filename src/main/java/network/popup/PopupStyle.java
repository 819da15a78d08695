/*
 * Enum giving each popup layout style an integer code; the UI model defaults to the POP code, 1.
 */
package network.popup;

public enum PopupStyle {
	POPUP_STYLE_ENUM_BOTTOM(0),
	POPUP_STYLE_ENUM_POP(1),
	POPUP_STYLE_ENUM_FULLSCREEN(2),
	POPUP_STYLE_ENUM_WEBVIEW(3);

	private final int value;

	PopupStyle(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}
}
