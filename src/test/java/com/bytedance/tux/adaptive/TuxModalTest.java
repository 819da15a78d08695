/*
 * Checks the modal's tap handling inside a themed host activity. The modal stays showing when its
 * inner radius_layout panel is tapped. It is removed from the fragment manager when its root view,
 * outside that panel, is tapped.
 */
package com.bytedance.tux.adaptive;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.res.ids2.WidgetIds;

import ui.ThemedHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TuxModalTest {

    @Test
    public void aTapOnThePanelKeepsTheModalAndATapOutsideItDismissesIt() {
        ThemedHost activity = Robolectric.buildActivity(ThemedHost.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        TuxModal modal = new TuxModal();
        modal.show(fragments, "modal");
        // Pending transactions are run and the looper is idled so the fragment's view and dialog
        // exist before requireView and requireDialog are called.
        fragments.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        View root = modal.requireView();
        root.findViewById(WidgetIds.radius_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(modal.requireDialog().isShowing());

        // A click on the root stands for a tap outside the panel. Transactions are run again after
        // idling so the removal shows in findFragmentByTag.
        root.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fragments.executePendingTransactions();
        assertNull(fragments.findFragmentByTag("modal"));
    }
}
