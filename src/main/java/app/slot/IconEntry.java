package app.slot;

import android.graphics.drawable.Drawable;

/**
 * What the icon registry (IconRegistry) gives for a drawable id: the icon, and whether it is mirrored
 * in right-to-left layouts.
 */
public final class IconEntry {
    private final Drawable drawable;
    private final boolean mirrorable;

    public IconEntry(Drawable drawable, boolean mirrorable) {
        this.drawable = drawable;
        this.mirrorable = mirrorable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public boolean isMirrorable() {
        return mirrorable;
    }
}
