package tuxresources;

import com.bytedance.snail.R;

/** Theme attributes of the tuxresources screens (R.attr). */
public final class Attrs {
    /** The theme's style for selection sheets. */
    public static final int selectionSheetStyle = R.attr.selectionSheetStyle;

    private Attrs() {
    }
}
