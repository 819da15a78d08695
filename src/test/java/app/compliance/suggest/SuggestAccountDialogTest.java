/*
 * Builds a privacy setting group holding only the "snail_suggest_account" item through
 * SettingGroupFactory, with a ThemedHost activity passed for all three host arguments. The test
 * creates and binds the row's view, then taps it twice. The first tap shows a confirmation dialog,
 * and pressing confirm turns the suggestion on. The second tap turns it off without a new dialog.
 * The row is re-bound after each step to read the stored choice from its selected state.
 */
package app.compliance.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.snail.R;
import com.bytedance.snail.compliance.privacy.SettingGroupFactory;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import settingcomponents.SettingRow;
import settingitems.SettingItem;
import settings.SettingGroup;
import ui.ThemedHost;
import ui.ViewTexts;

/**
 * The privacy page's account suggestion row (SettingGroupFactory's "snail_suggest_account"): turning the
 * suggestion on asks for a confirmation first, once per user; a later tap asks no more; the row shows the choice.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestAccountDialogTest {

    @Test
    public void turningSuggestionsOnAsksForAConfirmationOnlyOnceAndTheRowShowsTheChoice() {
        ThemedHost activity = Robolectric.buildActivity(ThemedHost.class).setup().get();
        SettingGroup group = new SettingGroup(1, null,
                Collections.singletonList(new core.SettingItem("snail_suggest_account", null, 2, null)), 0);
        // The last argument is a text callback that does nothing here.
        List<SettingItem> sections = SettingGroupFactory.INSTANCE.createViews(activity, activity, activity, group, text -> { });
        // One item in the group gives one section.
        assertEquals(1, sections.size());
        SettingRow row = (SettingRow) sections.get(0).getItems().get(0);
        View view = row.createView(new FrameLayout(activity));
        row.bind(view);
        // Nothing chosen yet: the row shows off, and its tap turns the suggestion on.
        assertFalse(view.isSelected());

        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the most recently shown dialog, which must be the confirmation.
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertNotNull(confirmation);
        assertTrue(confirmation.isShowing());
        assertTrue(ViewTexts.texts(confirmation.getWindow().getDecorView())
                .contains(activity.getString(R.string.suggest_account_dialog_title)));
        // Presses the view carrying the confirm string.
        ViewTexts.row(confirmation.getWindow().getDecorView(), activity.getString(R.string.suggest_account_dialog_confirm)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Re-binds so the view shows the choice now stored.
        row.bind(view);
        assertTrue(view.isSelected());

        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is still the first confirmation, so the second tap showed no new one.
        assertSame(confirmation, ShadowDialog.getLatestDialog());
        row.bind(view);
        // The second tap turned the suggestion back off.
        assertFalse(view.isSelected());
    }
}
