/*
 * Adapter that knows no emojis: every load returns null, so findEmojis finds nothing and
 * EmojiParser adds no spans.
 */
package emoji2;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class EmptyEmojiAdapter implements EmojiAdapter {
    @Override
    public Drawable loadEmoji(Context context, String name) {
        return null;
    }
}
