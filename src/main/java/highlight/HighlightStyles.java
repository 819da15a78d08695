package highlight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * The icon style a media card draws while its images load or when they fail: a plain light-grey
 * fill (the colour the app's avatars wait in).
 */
public final class HighlightStyles {
    public static final HighlightStyles INSTANCE = new HighlightStyles();

    private static final int PLACEHOLDER_COLOR = 0xFFF1F1F2;

    private HighlightStyles() {
    }

    public Style createStyle(Context context) {
        return new Style();
    }

    /** One style: each createDrawable() is a new drawable, so cards do not share its state. */
    public static final class Style {
        Style() {
        }

        public Drawable createDrawable() {
            return new ColorDrawable(PLACEHOLDER_COLOR);
        }
    }
}
