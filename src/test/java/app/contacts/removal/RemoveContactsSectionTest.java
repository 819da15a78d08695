/*
 * Builds the privacy-page views from a group holding one item, inflates and binds the single row
 * that comes back, then clicks it and reads the text of the popup the click raises.
 */
package app.contacts.removal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.bytedance.snail.R;
import com.bytedance.snail.compliance.privacy.SettingGroupFactory;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import settingcomponents.SettingRow;
import settingitems.SettingItem;
import settings.SettingGroup;
import ui.ThemedHost;
import ui.ViewTexts;

/**
 * The privacy page's remove-synced-contacts row (SettingGroupFactory's "snail_remove_contacts"): while contact
 * sync is off there is nothing to remove, so a tap only tells so; no removal is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveContactsSectionTest {

    @Test
    public void withSyncOffATapSaysThereAreNoSyncedContactsToRemove() {
        ThemedHost activity = Robolectric.buildActivity(ThemedHost.class).setup().get();
        // The group's only entry is a core item keyed "snail_remove_contacts", so the factory has
        // exactly one item to turn into a section.
        SettingGroup group = new SettingGroup(1, null,
                Collections.singletonList(new core.SettingItem("snail_remove_contacts", null, 2, null)), 0);
        // The activity is passed for all three leading arguments, and the text callback ignores
        // what it gets; exactly one section is expected back.
        List<SettingItem> sections = SettingGroupFactory.INSTANCE.createViews(activity, activity, activity, group, text -> { });
        assertEquals(1, sections.size());
        SettingRow row = (SettingRow) sections.get(0).getItems().get(0);
        View view = row.createView(new FrameLayout(activity));
        // The title is read only after bind, which fills the view that createView made inside a
        // throwaway parent.
        row.bind(view);
        assertTrue(ViewTexts.texts(view).contains(activity.getString(R.string.contacts_removal_title)));

        view.performClick();
        // The click's work runs through the main looper; idling it lets that work finish before
        // the popup is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // The message appears as a popup window, so it is read from the application shadow's
        // latest popup, not from the toast shadow.
        PopupWindow toast = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertNotNull(toast);
        assertTrue(ViewTexts.texts(toast.getContentView()).contains(activity.getString(R.string.privacy_remove_contacts_toast)));
    }
}
