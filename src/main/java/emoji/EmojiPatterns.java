package emoji;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * Finds emoji in text: sequences of emoji code points (with skin tones, variation selector 16 and
 * zero-width joiners), keycaps and flag pairs.
 */
public final class EmojiPatterns {
    private static final String EMOJI = "[\\x{00A9}\\x{00AE}\\x{203C}\\x{2049}\\x{2122}\\x{2139}\\x{2194}-\\x{21AA}"
            + "\\x{231A}-\\x{23FF}\\x{24C2}\\x{25AA}-\\x{25FE}\\x{2600}-\\x{27BF}\\x{2934}\\x{2935}\\x{2B05}-\\x{2B55}"
            + "\\x{3030}\\x{303D}\\x{3297}\\x{3299}\\x{1F000}-\\x{1FAFF}]";
    private static final String MODIFIER = "[\\x{1F3FB}-\\x{1F3FF}]?";
    private static final String FLAG = "[\\x{1F1E6}-\\x{1F1FF}]{2}";

    /** An emoji written with variation selector 16 (U+FE0F), e.g. a keycap or "❤️", with what it joins. */
    public static final Pattern VS16_EMOJI_PATTERN = Pattern.compile(
            "[^\\x{FE0F}\\x{200D}\\s]\\x{FE0F}\\x{20E3}?(?:\\x{200D}" + EMOJI + MODIFIER + "\\x{FE0F}?)*");

    /** An emoji in its default presentation, with skin tone and joined parts, or a flag. */
    public static final Pattern DEFAULT_EMOJI_PATTERN = Pattern.compile(
            FLAG + "|" + EMOJI + MODIFIER + "\\x{FE0F}?(?:\\x{200D}" + EMOJI + MODIFIER + "\\x{FE0F}?)*");

    private EmojiPatterns() {
    }

    /** The emoji in text, in order; pattern null means the default emoji pattern. */
    public static List<Emoji> findEmojis(Pattern pattern, CharSequence text) {
        List<Emoji> result = new ArrayList<>();
        if (text == null) {
            return result;
        }
        Matcher matcher = (pattern != null ? pattern : DEFAULT_EMOJI_PATTERN).matcher(text);
        while (matcher.find()) {
            result.add(new Emoji(matcher.group(), matcher.start(), matcher.end()));
        }
        return result;
    }

    public static int countEmojis(CharSequence text) {
        return findEmojis(null, text).size();
    }

    public static int countEmoji(CharSequence text) {
        return countEmojis(text);
    }

    /**
     * text with each of the given emoji shown at sizePx: drawn by imageOf when it gives a drawable,
     * else as the text's own glyph at that size.
     */
    public static CharSequence matchEmoji(CharSequence text, int sizePx, List<Emoji> emojis, Function1<Emoji, Drawable> imageOf) {
        SpannableString result = new SpannableString(text);
        for (Emoji emoji : emojis) {
            if (emoji.getStart() < 0 || emoji.getEnd() > result.length()) {
                continue;
            }
            Drawable image = imageOf != null ? imageOf.invoke(emoji) : null;
            if (image != null) {
                image.setBounds(0, 0, sizePx, sizePx);
                result.setSpan(new ImageSpan(image), emoji.getStart(), emoji.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                result.setSpan(new AbsoluteSizeSpan(sizePx), emoji.getStart(), emoji.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }
}
