/*
 * Two source kinds for a sticker, with NONE meaning no source.
 */
package app.sticker.recommend;

public enum StickerSourceType {
	GIPHY_CLIENT,
	NONE

}
