package gu0;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A badge drawable set into text, aligned as given (ImageSpan's ALIGN_* values; 2 centres it).
 */
public class BadgeHolder extends ImageSpan {
    public BadgeHolder(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }
}
