/*
 * Checks the pressed feedback that TouchFeedbackKt puts on a view's background, resolving colours
 * through a context themed with AppTheme. With a red base, the background is a StateListDrawable.
 * Its pressed state is the theme's defaultColor composited over red, and its empty state is plain
 * red.
 */
package app.touch;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TouchFeedbackTest {
    /**
     * The theme wrapper lets defaultColor and the pressed-alpha attribute resolve as they would in
     * the app.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void aPressedViewShowsTheThemeOverlayOverItsColour() {
        View view = new View(context);

        TouchFeedbackKt.setBackgroundFeedbackForColor(view, Color.RED, 0f);

        StateListDrawable background = (StateListDrawable) view.getBackground();
        background.setState(new int[]{android.R.attr.state_pressed});
        int overlay = resource.ResourceUtils.resolveColor(context, R.attr.defaultColor);
        assertEquals(ColorUtils.compositeColors(overlay, Color.RED), ((ColorDrawable) background.getCurrent()).getColor());
        background.setState(new int[0]);
        assertEquals(Color.RED, ((ColorDrawable) background.getCurrent()).getColor());
    }

    @Test
    public void aThemeWithoutPressedAlphaFadesToTheDefault() {
        // A delta of 0 demands exactly 0.2, the value the test name gives for a theme without a
        // pressed alpha.
        assertEquals(0.2f, TouchFeedbackKt.getPressedAlpha(context), 0f);
    }
}
