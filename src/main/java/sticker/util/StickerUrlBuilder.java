/*
 * Builds the local path of a sticker's animation file inside its STICKER resource folder; zip 7,
 * version 2, resource 55 and format gif give .../STICKER/7_2/7/animate/55.gif.
 */
package sticker.util;

import stickermodel.EmojiModel;

public class StickerUrlBuilder {
	public static String buildAnimateUrl(EmojiModel emojiModel) {
		return buildAnimatePath(
				emojiModel.getZipId(),
				emojiModel.getVersion(),
				emojiModel.getAnimateResId(),
				emojiModel.getFormat());
	}

	public static String buildAnimatePath(long zipId, String version, long animateResId, String format) {
		String resourcePath = ResourcePaths.getResourcePath("STICKER", zipId, version);
		return resourcePath + "/animate/" + animateResId + "." + format;
	}
}
