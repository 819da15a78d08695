/*
 * Decides whether a chat message is made only of emoji, within a count limit, by adding up the
 * lengths of regex matches and comparing the total with the message length. isEmojiOnly creates
 * one shared detector on first use and hands off to the variant that takes a support checker.
 * containsEmoji only tests whether either pattern matches anywhere.
 */
package sticker.util;

import java.util.regex.Matcher;

import emoji.EmojiDetector;
import emoji.EmojiPatterns;
import emojicore.EmojiSupportChecker;
import im.util.IMLog;

/**
 * 表情包检测工具类
 */
public class EmojiChecker {

	/**
	 * Created on the first isEmojiOnly call and reused by every later call.
	 */
	private static EmojiDetector defaultDetector;

	/**
	 * 检查消息是否是表情包类型
	 *
	 * @param msg 消息内容
	 * @param maxEmojiCount 最大表情数量限制
	 * @return 是否为纯表情消息
	 */
	public static boolean isEmojiOnly(String msg, int maxEmojiCount) {
		if (defaultDetector == null) {
			defaultDetector = new EmojiDetector();
		}
		return isEmojiOnlyWithMatcher(msg, maxEmojiCount, defaultDetector);
	}

	public static boolean containsEmoji(String str) {
		if (str != null && !str.isEmpty()) {
			Matcher vs16Matcher = EmojiPatterns.VS16_EMOJI_PATTERN.matcher(str);
			Matcher defaultEmojiMatcher = EmojiPatterns.DEFAULT_EMOJI_PATTERN.matcher(str);
			// One match from either pattern anywhere in the string is enough; null or empty input
			// gives false.
			return vs16Matcher.find() || defaultEmojiMatcher.find();
		}
		return false;
	}

	/**
	 * 检查消息是否是表情包类型（带Matcher复用）
	 *
	 * @param msg 消息内容
	 * @param maxEmojiCount 最大表情数量限制
	 * @param emojiDetector 用于判断表情是否受支持的检查器
	 * @return 是否为纯表情消息
	 */
	public static boolean isEmojiOnlyWithMatcher(String msg, int maxEmojiCount, EmojiSupportChecker emojiDetector) {
		if (msg == null) {
			return false;
		}

		int pos = 0;
		int msgLength = msg.length();
		if (msgLength == 0) {
			return false;
		}
		// A message whose first code point is a letter is rejected before any regex runs.
		int first = Character.codePointAt(msg, 0);
		if (Character.isAlphabetic(first)) {
			return false;
		}

		int emojiCount = 0;
		try {
			// 先尝试匹配 VS16 表情
			Matcher vs16Matcher = EmojiPatterns.VS16_EMOJI_PATTERN.matcher(msg);
			while (vs16Matcher.find()) {
				emojiCount++;
				// pos adds up matched lengths in UTF-16 units; for example, three two-unit matches
				// in a six-unit message give pos 6, which equals the length and returns below.
				pos += vs16Matcher.group().length();

				if (pos > msgLength || emojiCount > maxEmojiCount) {
					return false;
				}
			}
			if (pos == msgLength) {
				return emojiCount <= maxEmojiCount;
			}

			// 如果不是 VS16 表情，再尝试默认表情（计数在前面的基础上继续累加）
			Matcher defaultMatcher = EmojiPatterns.DEFAULT_EMOJI_PATTERN.matcher(msg);
			while (defaultMatcher.find()) {
				String emoji = defaultMatcher.group();
				// Only matches the given checker accepts add to emojiCount and pos; other matches
				// are passed over.
				if (emojiDetector.isSupported(emoji)) {  // 使用传入的detector而不是创建新的
					emojiCount++;
					pos += emoji.length();
					if (pos > msgLength || emojiCount > maxEmojiCount) {
						return false;
					}
				}
			}
		} catch (Exception e) {
			IMLog.reportThrowable(e);
			return false;
		}
		return pos == msgLength && emojiCount <= maxEmojiCount;
	}
}
