/*
 * Builds the privacy page's contacts sync section from a one-item SettingGroup through
 * SettingGroupFactory.createViews. It inflates the section's first row into a new FrameLayout and
 * checks the title and subtitle text. It then clicks the row and polls the main looper until a
 * popup window appears. Finally it checks that some TextView in that popup shows the
 * request-failed tip. texts walks a view tree depth first and collects the text of every TextView.
 */
package snail.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.snail.R;
import com.bytedance.snail.compliance.privacy.SettingGroupFactory;

import java.util.ArrayList;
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
 * The privacy page's contacts sync section (SettingGroupFactory's "snail_sync_contacts"): a
 * SnailContactsSyncAdapter row; with sync off, a tap asks the view model to turn sync on, which runs the
 * contacts auth flow (no relation server here: it answers failed) and shows the request-failed tip.
 */
@RunWith(RobolectricTestRunner.class)
public class SnailContactsSyncAdapterTest {

    @Test
    public void aTapOnTheSyncRowRequestsContactsSyncAndReportsTheFailedRequest() throws Exception {
        // The themed activity is passed as all three host arguments of createViews below.
        ThemedHost activity = Robolectric.buildActivity(ThemedHost.class).setup().get();
        // One item keyed snail_sync_contacts; the 1, the nulls, the 2 and the 0 are passed as
        // given.
        SettingGroup group = new SettingGroup(1, null,
                Collections.singletonList(new core.SettingItem("snail_sync_contacts", null, 2, null)), 0);

        // The final argument is a callback that ignores any text it receives.
        List<SettingItem> sections = SettingGroupFactory.INSTANCE.createViews(activity, activity, activity, group, text -> { });

        // Exactly one section is expected for the one item.
        assertEquals(1, sections.size());
        SnailContactsSyncAdapter adapter = (SnailContactsSyncAdapter) sections.get(0);
        SettingRow row = (SettingRow) adapter.getItems().get(0);
        View view = row.createView(new FrameLayout(activity));
        row.bind(view);
        // The row view is expected to be a LinearLayout with the title at child 0 and the subtitle
        // at child 1.
        assertEquals(activity.getString(R.string.privacy_sync_contacts_title), ((TextView) ((LinearLayout) view).getChildAt(0)).getText().toString());
        assertEquals(activity.getString(R.string.privacy_sync_contacts_subtitle), ((TextView) ((LinearLayout) view).getChildAt(1)).getText().toString());

        // The click starts asynchronous work whose result arrives as a popup.
        view.performClick();
        PopupWindow tip = null;
        // Up to 100 tries, 20 ms apart (about 2 s), draining the main looper each time until the
        // shadow application reports a popup.
        for (int i = 0; i < 100 && tip == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            tip = shadowOf(activity.getApplication()).getLatestPopupWindow();
        }
        assertNotNull(tip);
        assertTrue(texts(tip.getContentView()).contains(activity.getString(R.string.contacts_request_failed_tip)));
    }

    /**
     * Recursion covers nested layouts; a view that is both a TextView and a ViewGroup adds its own
     * text before its children's.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
