/*
 * Builds a permission-style dialog through textActionGroup with one plain and one accent action,
 * and shows it. It finds the dialog's text views by walking the window's view tree and clicks the
 * accent item. It then checks that the dialog closed, the value it reports for getDismissedBy, and
 * the order of the handler and dismiss events.
 */
package ui.actiongroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import dialog.AppDialog;
import dialog.DialogBuilder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextActionGroupTest {

    /**
     * Collects every TextView under view depth first into out. A TextView is not searched further,
     * and out is returned so the caller can start from a fresh list.
     */
    private static List<TextView> texts(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void anActionItemRunsItsHandlerAndClosesTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        AppDialog dialog = TextActionGroupKt.textActionGroup(
                new DialogBuilder(activity).setTitle("Allow camera?").setMessage("Needed to take photos").setCancelable(true),
                group -> {
                    group.addPlainItem("Go to settings", action -> {
                        events.add("settings");
                        return Unit.INSTANCE;
                    });
                    group.addAccentItem("Don't allow", action -> {
                        events.add("decline");
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }).setOnDismissListener(d -> {
                    events.add("dismissed");
                    return Unit.INSTANCE;
                }).create();
        dialog.show();
        // Idling runs the work that show posted, so the dialog's views exist before the search.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        List<TextView> views = texts(dialog.getWindow().getDecorView(), new ArrayList<>());
        TextView decline = null;
        boolean sawTitle = false;
        // Every view is checked instead of stopping at the first match, so the title and the item
        // are both found in one pass. If a text shows twice, the last match wins.
        for (TextView view : views) {
            if ("Don't allow".contentEquals(view.getText())) {
                decline = view;
            }
            if ("Allow camera?".contentEquals(view.getText())) {
                sawTitle = true;
            }
        }
        assertTrue(sawTitle);
        // decline stays null when no view shows the item's text, and this click would then throw.
        decline.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        // A click on the accent item, the second item added, makes getDismissedBy report 1.
        assertEquals(1, dialog.getDismissedBy());
        // The handler's event comes before the dismiss listener's, so the item runs its handler
        // first and the dialog closes after.
        assertEquals("[decline, dismissed]", events.toString());
    }
}
