/*
 * Re-exports the ActivityStatusView styleable as Java constants. The int array is passed to
 * obtainStyledAttributes, and each index constant reads one attribute from the TypedArray it
 * returns.
 */
package imres;

import com.bytedance.snail.R;

/** The ActivityStatusView styleable (res/values/comss.xml): the attribute array and each attribute's index. */
public final class Styleables {
    public static final int[] ActivityStatusView = R.styleable.ActivityStatusView;
    /**
     * Each index is a position in the ActivityStatusView array, so it only has meaning against a
     * TypedArray obtained with that same array.
     */
    public static final int ActivityStatusView_dotSize = R.styleable.ActivityStatusView_dotSize;
    public static final int ActivityStatusView_showInactive = R.styleable.ActivityStatusView_showInactive;
    public static final int ActivityStatusView_strokeWidth = R.styleable.ActivityStatusView_strokeWidth;
    public static final int ActivityStatusView_strokeColor = R.styleable.ActivityStatusView_strokeColor;
    public static final int ActivityStatusView_padding = R.styleable.ActivityStatusView_padding;
    public static final int ActivityStatusView_backgroundColor = R.styleable.ActivityStatusView_backgroundColor;
    public static final int ActivityStatusView_textFont = R.styleable.ActivityStatusView_textFont;
    public static final int ActivityStatusView_horizontalPadding = R.styleable.ActivityStatusView_horizontalPadding;
    public static final int ActivityStatusView_verticalPadding = R.styleable.ActivityStatusView_verticalPadding;
    public static final int ActivityStatusView_recentTranslationX = R.styleable.ActivityStatusView_recentTranslationX;

    /**
     * The constructor is private because the class only holds constants and is never instantiated.
     */
    private Styleables() {
    }
}
