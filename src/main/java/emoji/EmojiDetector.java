package emoji;

import android.graphics.Paint;

import emojicore.EmojiSupportChecker;

/** An emoji is supported when the system font has a glyph for it. */
public final class EmojiDetector implements EmojiSupportChecker {
    private final Paint paint = new Paint();

    @Override
    public boolean isSupported(String emoji) {
        return emoji != null && !emoji.isEmpty() && paint.hasGlyph(emoji);
    }
}
