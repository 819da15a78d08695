/*
 * Checks CompatHelper.showDialogTracked. A dialog whose hashCode was flagged through FocusHelper
 * gets its content wrapped in a FocusLayout. Its decor view is also tagged with its own hashCode
 * under PageViewIds.pageFooterId. The flag is used up, so a second show adds no further wrap, and
 * a dialog that was never flagged keeps its content as set.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.albedor.PageViewIds;
import app.btm.FocusHelper;
import detection.FocusLayout;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompatHelperDialogTest {

    private static ViewGroup content(Dialog dialog) {
        // android.R.id.content is the frame that holds the view given to setContentView.
        return dialog.findViewById(android.R.id.content);
    }

    @Test
    public void flaggedDialogIsWrappedOnceAndTagged() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new TextView(activity));
        // The flag is keyed by the dialog's hashCode.
        FocusHelper.markActivityFlag(dialog.hashCode());

        CompatHelper.showDialogTracked(dialog);

        assertTrue(content(dialog).getChildAt(0) instanceof FocusLayout);
        assertEquals(dialog.getWindow().getDecorView().hashCode(), dialog.getWindow().getDecorView().getTag(PageViewIds.pageFooterId));
        // The flag was consumed: showing again neither wraps twice nor finds a flag.
        CompatHelper.showDialogTracked(dialog);
        assertEquals(1, content(dialog).getChildCount());
        // The wrapper's first child is not another FocusLayout, so there is no nested wrap.
        assertFalse(((ViewGroup) content(dialog).getChildAt(0)).getChildAt(0) instanceof FocusLayout);
        // Returns false because the flag was already used up by the first show.
        assertFalse(FocusHelper.consumeActivityFlag(dialog.hashCode()));
    }

    @Test
    public void unflaggedDialogKeepsItsContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new TextView(activity));

        CompatHelper.showDialogTracked(dialog);

        assertTrue(content(dialog).getChildAt(0) instanceof TextView);
    }
}
