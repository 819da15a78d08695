/*
 * Builds the privacy sections from a SettingGroup holding one snail_safe_mode item and checks that
 * the factory yields a single SafeModePage. The page's first item is a SettingRow whose inflated
 * view is a LinearLayout; its first two TextViews hold the title and the explanation. Picking mode
 * 1 goes through interceptSelect, then onSelect. The save completes on the main looper before the
 * value is read back from the tpsc_privacy_settings preferences.
 */
package app.safemode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * The privacy page's safe mode section (SettingGroupFactory's "snail_safe_mode"): a SafeModePage row
 * titled with its explanation; a mode picked on it goes through its intercept (tracked) and is kept
 * as the user's dm_safe_mode setting.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeModePageTest {

    @Test
    public void theSafeModeSectionShowsItsRowAndKeepsThePickedMode() {
        // The activity is passed to createViews three times, once in each host role the call asks
        // for.
        ThemedHost activity = Robolectric.buildActivity(ThemedHost.class).setup().get();
        SettingGroup group = new SettingGroup(1, null,
                Collections.singletonList(new core.SettingItem("snail_safe_mode", null, 2, null)), 0);

        // The last argument is a text callback, left empty here.
        List<SettingItem> sections = SettingGroupFactory.INSTANCE.createViews(activity, activity, activity, group, text -> { });

        assertEquals(1, sections.size());
        SafeModePage page = (SafeModePage) sections.get(0);
        SettingRow row = (SettingRow) page.getItems().get(0);
        View view = row.createView(new FrameLayout(activity));
        row.bind(view);
        assertEquals("Safe mode", ((TextView) ((LinearLayout) view).getChildAt(0)).getText().toString());
        assertEquals("Hide messages that may be harmful", ((TextView) ((LinearLayout) view).getChildAt(1)).getText().toString());

        // false means the pick is not blocked, so onSelect can go ahead.
        assertFalse(page.interceptSelect(1));
        page.onSelect(1);
        shadowOf(Looper.getMainLooper()).idle();

        // The default 0 in getInt makes this check fail if nothing was written.
        assertEquals(1, activity.getSharedPreferences("tpsc_privacy_settings", Context.MODE_PRIVATE).getInt("dm_safe_mode", 0));
    }
}
