/*
 * View ids of the text slider switch, each equal to the R.id field of the same name: a slider,
 * left text, and right text with a logo.
 */
package app.resources8;

import com.bytedance.snail.R;

/** View ids of the text slider switch layout. */
public final class ViewIds {
    public static final int slider = R.id.slider;
    public static final int switchLayout = R.id.switchLayout;
    public static final int leftText = R.id.leftText;
    public static final int rightContainer = R.id.rightContainer;
    public static final int rightText = R.id.rightText;
    public static final int rightLogo = R.id.rightLogo;
}
