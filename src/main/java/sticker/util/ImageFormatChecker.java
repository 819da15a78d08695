package sticker.util;

import java.util.Locale;

/**
 * 图片格式检测工具类
 */
public class ImageFormatChecker {

	/**
	 * 检查是否为GIF格式
	 *
	 * @param format 图片格式字符串
	 * @return 是否为GIF
	 */
	public static boolean isGifFormat(String format) {
		// Case-insensitive match on the bare name: "GIF" matches, but ".gif" and "image/gif" do
		// not.
		return format != null && format.toLowerCase(Locale.ROOT).equals("gif");
	}

	/**
	 * 检查是否为WebP格式
	 *
	 * @param format 图片格式字符串
	 * @return 是否为WebP
	 */
	public static boolean isWebpFormat(String format) {
		return format != null && format.toLowerCase().equals("webp");
	}
}
