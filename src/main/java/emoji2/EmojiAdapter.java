/*
 * Loads the drawable for an emoji name; EmojiParser treats a null result as meaning the name is
 * not an emoji.
 */
package emoji2;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface EmojiAdapter {
    Drawable loadEmoji(Context context, String name);
}
