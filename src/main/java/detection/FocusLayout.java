package detection;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame a dialog's or an activity's content is moved into; as the content's first child it
 * marks the content as wrapped.
 */
public class FocusLayout extends FrameLayout {
    public FocusLayout(Context context) {
        super(context);
    }
}
