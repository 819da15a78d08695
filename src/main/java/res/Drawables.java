package res;

import com.bytedance.snail.R;

/** Drawables of the chat rows. */
public final class Drawables {
    /** The foreground of a clickable quote (dims it while pressed). */
    public static final int quotedForeground = R.drawable.quoted_foreground;

    private Drawables() {
    }
}
