// Stand-in for the light-interaction SDK's InteractionView: the view an interaction is shown in (the platform's dialog
// content). Here a plain FrameLayout that hands its own taps to onClick.
package platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class InteractionView extends FrameLayout implements View.OnClickListener {
    public InteractionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    /** The Kotlin default-argument form: bit 2 leaves attrs null, bit 4 leaves defStyleAttr 0. */
    public InteractionView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
