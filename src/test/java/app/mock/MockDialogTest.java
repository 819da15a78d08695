/*
 * Robolectric tests for MockDialog's confirm button. Each test builds a plain activity and shows a
 * dialog over one LanvetixStruct entry. It then sets the dialog's switch and input views, clicks
 * confirm, and checks four things: the "lanvetix_mock" repo, the entry object, the latest toast
 * and the completion counter. On success the input is stored under the entry's key, and the switch
 * state is stored under that key plus "_mock_on". A refused value leaves the entry as it was. In
 * both checked paths the dialog closes and the callback runs once.
 */
package app.mock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.widget.Switch;

import com.bytedance.keva.Keva;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.lanvetix.ViewIds;
import app.lanvetix.model.LanvetixStruct;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MockDialogTest {
    /**
     * A one-element array so the lambda in show can increment it. JUnit makes a new instance per
     * test, so the count starts at 0 in each test.
     */
    private final int[] done = new int[1];

    @After
    public void clearMocks() {
        // The repo is a shared named store, so it is cleared after every test. Otherwise a value
        // or "_mock_on" flag written by one test would still be there for the next.
        Keva.getRepo("lanvetix_mock").clear();
    }

    private MockDialog show(LanvetixStruct struct) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback only counts its calls. Tests expect exactly 1 after one confirm, so a
        // double call would fail them.
        MockDialog dialog = new MockDialog(activity, struct, () -> done[0]++);
        dialog.show();
        return dialog;
    }

    @Test
    public void confirmingKeepsTheSwitchAndTheValueAndUpdatesTheEntry() {
        // The entry starts at value "1", so the asserted "3" can only come from the text typed
        // into the input.
        LanvetixStruct struct = new LanvetixStruct("feed_preload_count", "Feed preload", "ann", "Videos preloaded ahead", "1", false);
        MockDialog dialog = show(struct);
        ((Switch) dialog.findViewById(ViewIds.switcher)).setChecked(true);
        ((EditText) dialog.findViewById(ViewIds.input)).setText("3");

        dialog.findViewById(ViewIds.confirm).performClick();

        Keva mocks = Keva.getRepo("lanvetix_mock");
        // The value is stored under the entry's key as given.
        assertEquals("3", mocks.getString("feed_preload_count", null));
        // The switch state is stored under the key with "_mock_on" appended, here
        // "feed_preload_count_mock_on".
        assertTrue(mocks.getBoolean("feed_preload_count_mock_on", false));
        // Confirm also writes the new value back into the entry object, not only into the repo.
        assertEquals("3", struct.getValue());
        assertEquals("Mock Success!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, done[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aRefusedValueLeavesTheEntryAsItWasButStillClosesTheDialog() {
        // The key is empty. With this entry the dialog shows "Mock Failed!" and keeps value "1",
        // yet the callback still runs and the dialog still closes.
        LanvetixStruct struct = new LanvetixStruct("", "No key", "", "", "1", false);
        MockDialog dialog = show(struct);
        ((EditText) dialog.findViewById(ViewIds.input)).setText("3");

        dialog.findViewById(ViewIds.confirm).performClick();

        // The typed "3" was not applied, so the entry keeps its starting value.
        assertEquals("1", struct.getValue());
        assertEquals("Mock Failed!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, done[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmingATurnedOnSwitchShowsItOnInTheEntry() {
        LanvetixStruct struct = new LanvetixStruct("feed_preload_count", "Feed preload", "ann", "Videos preloaded ahead", "1", false);
        MockDialog dialog = show(struct);
        ((Switch) dialog.findViewById(ViewIds.switcher)).setChecked(true);

        dialog.findViewById(ViewIds.confirm).performClick();

        // No input is typed here; confirming alone copies the checked switch into the entry's open
        // state.
        assertTrue(struct.isOpen());
    }
}
