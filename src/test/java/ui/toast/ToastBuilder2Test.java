/*
 * Checks toasts built by ToastBuilder2 through the popup windows that Robolectric records. A
 * second toast dismisses the first, and each toast closes once the looper has run past its time.
 * An empty message shows no popup.
 */
package ui.toast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToastBuilder2Test {

    /**
     * Reads the last popup window the shadow application recorded, so each check sees the newest
     * toast.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aNewToastReplacesTheShownOneAndEachGoesAwayAfterItsDuration() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new ToastBuilder2(activity).setMessage("Saved").show();
        PopupWindow first = latestPopup();
        assertTrue(first.isShowing());

        // A second toast on the same screen dismisses the first at once.
        new ToastBuilder2(activity).setMessage("Sent").show();
        PopupWindow second = latestPopup();
        // A second toast gets its own popup window rather than reusing the first.
        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());

        // After its duration (and the closing animation) the toast is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(second.isShowing());
    }

    @Test
    public void noMessageShowsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopupWindow before = latestPopup();

        new ToastBuilder2(activity).setMessage("").show();

        // Reference equality shows that no new popup was recorded, and it also holds when none
        // existed before.
        assertTrue(before == latestPopup());
    }
}
