package resources;

import com.bytedance.snail.R;

/** Styleable sets the deprecated typeface.FontApplier reads: a text view's font style code (1 regular, 2 bold, 7 medium, 9 black). */
public final class Styleable {
    private Styleable() {
    }

    public static final int[] FontAttrs = R.styleable.FontApplier;
    public static final int FontWeight = R.styleable.FontApplier_fontStyleCode;
}
