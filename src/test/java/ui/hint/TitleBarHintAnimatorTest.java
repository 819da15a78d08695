/*
 * Puts a TextSwitcher with two TextView children into a constraint layout and hands both to the
 * hint animator. It checks that a text shows the switcher with that text and an empty text hides
 * it. It then checks that the simple setter shows the switcher again.
 */
package ui.hint;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TitleBarHintAnimatorTest {

    @Test
    public void hintShowsForTextAndHidesForNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConstraintLayout container = new ConstraintLayout(activity);
        TextSwitcher switcher = new TextSwitcher(activity);
        switcher.setId(View.generateViewId());
        switcher.addView(new TextView(activity));
        // The two TextView children are the views the switcher flips between, and getCurrentView
        // returns one of them for the text checks.
        switcher.addView(new TextView(activity));
        // The switcher starts GONE, so the later VISIBLE check shows that the animator changed it.
        switcher.setVisibility(View.GONE);
        container.addView(switcher);
        activity.setContentView(container);
        TitleBarHintAnimator animator = new TitleBarHintAnimator(container, switcher);

        animator.setHintText("3 members online", false);
        assertEquals(View.VISIBLE, switcher.getVisibility());
        assertEquals("3 members online", ((TextView) switcher.getCurrentView()).getText().toString());

        // An empty string counts as no hint, and the switcher goes back to GONE.
        animator.setHintText("", false);
        assertEquals(View.GONE, switcher.getVisibility());

        // The simple form shows the text at once, with no transition.
        animator.setHintTextSimple("hello");
        assertEquals(View.VISIBLE, switcher.getVisibility());
        assertEquals("hello", ((TextView) switcher.getCurrentView()).getText().toString());
    }
}
