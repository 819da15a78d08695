/*
 * A base clickable span whose text colour switches between a normal and a pressed colour as its
 * pressed flag changes, with underlines turned off.
 */
package app.policy;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import kotlin.jvm.internal.Intrinsics;

public abstract class PressableSpan extends ClickableSpan {

    private boolean pressed;

    private final int normalColor;
    private final int pressedColor;

    public PressableSpan(int normal, int pressed) {
        normalColor = normal;
        pressedColor = pressed;
    }

    public final void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(final TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Super applies the default link styling first, so the colour and underline set after it
        // take effect.
        super.updateDrawState(ds);
        ds.setColor(pressed ? pressedColor : normalColor);
        ds.setUnderlineText(false);
    }
}
