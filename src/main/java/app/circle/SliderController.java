package app.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The edit page's slider: a seek bar whose touch gestures its subclasses watch (the text size slider). */
public class SliderController extends SeekBar {
    public SliderController(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
