/*
 * Converts text into a char sequence by finding its emojis and passing them, with a size of 54 dp
 * rounded to whole pixels, to EmojiPatterns.matchEmoji. Null text yields an empty string.
 */
package text.emoji;

import emoji.Emoji;
import emoji.EmojiPatterns;

import java.util.List;

import kotlin.math.MathKt;

import util.DimensionUtils;

public final class EmojiTextUtils {
    public static final CharSequence buildEmojiText(String text) {
        if (text == null) {
            return "";
        }
        List<Emoji> emojisStrList = EmojiPatterns.findEmojis(null, text);
        CharSequence result = EmojiPatterns.matchEmoji(text, MathKt.roundToInt(DimensionUtils.dp(54)), emojisStrList, null);
        return result;
    }
}
