package ui.dialogbuilder;

import android.content.Context;
import android.graphics.Typeface;

import com.bytedance.tux.button.TuxButton;

/**
 * A text button of a design-kit dialog's action group: flat (no background), its text darkening
 * while pressed when the mask is on.
 */
public final class DialogTextButton extends TuxButton {
    private boolean maskPressed;

    public DialogTextButton(Context context) {
        super(context);
    }

    public void setMaskPressed(boolean maskPressed) {
        this.maskPressed = maskPressed;
    }

    /** Flat look: no background or shadow, text as written (not all caps). */
    public void applyDefaultStyle() {
        setBackground(null);
        setAllCaps(false);
        setStateListAnimator(null);
    }

    @Override
    public void setTuxFont(int font) {
        super.setTuxFont(font);
        setTypeface(font == ActionItemStyle.Companion.getDefault().getAccentFont() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(maskPressed && pressed ? 0.6f : 1f);
    }

}
