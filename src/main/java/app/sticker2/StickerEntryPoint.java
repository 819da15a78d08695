/*
 * Entry points into sticker features, each carrying the snake_case string returned by getValue,
 * such as dm_sticker_panel for DM_STICKER_PANEL.
 */
package app.sticker2;

public enum StickerEntryPoint {
	SUGGESTED_STICKER("suggested_sticker"),
	STICKER_STORE("sticker_store"),
	KEYWORD_SUGGESTION("keyword_suggestion"),
	DM_STICKER_PANEL("dm_sticker_panel"),
	FAVOURITE_TAB("favourite_tab"),
	SUGGESTED_REPLY("suggested_reply"),
	STICKER_REPLY_SUGGESTION_PANEL("sticker_reply_suggestion_panel");

	private final String value;

	public final String getValue() {
		return value;
	}

	StickerEntryPoint(String value) {
		this.value = value;
	}

}
