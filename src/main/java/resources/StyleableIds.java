package resources;

import com.bytedance.snail.R;

/** Styleable attribute sets by the names the code gives them. */
public final class StyleableIds {
    private StyleableIds() {
    }

    /** ImIconTextView: a text view with a tinted start icon (icon, iconColor, iconSize, iconPadding). */
    public static final int[] ImIconTextView = R.styleable.ImIconTextView;
    public static final int ImIconTextView_icon = R.styleable.ImIconTextView_icon;
    public static final int ImIconTextView_iconColor = R.styleable.ImIconTextView_iconColor;
    public static final int ImIconTextView_iconSize = R.styleable.ImIconTextView_iconSize;
    public static final int ImIconTextView_iconPadding = R.styleable.ImIconTextView_iconPadding;
}
