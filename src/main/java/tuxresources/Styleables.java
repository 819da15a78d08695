package tuxresources;

import com.bytedance.snail.R;

/** Styleables of the tuxresources screens (R.styleable). */
public final class Styleables {
    /** A selection sheet's confirm button: size, variant and text. */
    public static final int[] selectionSheet = R.styleable.SelectionSheet;
    public static final int selectionSheetButtonSize = R.styleable.SelectionSheet_buttonSize;
    public static final int selectionSheetButtonVariant = R.styleable.SelectionSheet_buttonVariant;
    public static final int selectionSheetButtonText = R.styleable.SelectionSheet_buttonText;

    private Styleables() {
    }
}
