package app.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/** The edit page's slider: a seek bar whose touch gestures its subclasses watch (the text size slider). */
public class SliderController extends SeekBar {
    public SliderController(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void showSlider() {
        setVisibility(View.VISIBLE);
    }

    public void hideSlider() {
        setVisibility(View.GONE);
    }

    /** Puts the slider's holder at the right edge of the page (else the left), vertically centred. */
    public void setAttachToRight(boolean attachToRight) {
        View holder = getParent() instanceof View ? (View) getParent() : null;
        ViewGroup.LayoutParams params = holder != null ? holder.getLayoutParams() : null;
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = (attachToRight ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL;
            holder.setLayoutParams(params);
        }
    }
}
