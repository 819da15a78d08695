/*
 * Opens the post visibility dialog through the privacy service and finds the settings page
 * fragment nested inside the sheet that appears. It checks the page's title, its single end
 * action, and the listed options with the post's current choice marked. It then checks that the
 * close action calls the dismiss callback exactly once and leaves no fragment in the activity. The
 * config's value callback only returns Unit, because the test picks no option.
 */
package com.bytedance.snail.compliance.privacy.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.snail.R;
import com.bytedance.snail.compliance.api.PrivacyApi;
import com.bytedance.snail.compliance.privacy.sdk.PrivacySettingSheet;
import com.bytedance.tux.navigation.TuxNavBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.ThemedHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostVisibilitySheetTest {

    @Test
    public void thePostVisibilitySheetListsTheOptionsAndClosesFromItsCloseAction() {
        ThemedHost activity = Robolectric.buildActivity(ThemedHost.class).setup().get();
        // A one-element array lets the lambda below count calls, since a lambda cannot reassign a
        // captured local.
        int[] closed = {0};
        // The first argument, 1, is the post's current visibility, which the list below must show
        // as checked ("Only me"); "7001" is passed as given.
        PrivacyApi.PostVisibilityConfig config = new PrivacyApi.PostVisibilityConfig(1, "7001", value -> Unit.INSTANCE);

        PrivacyApi.INSTANCE.getApi().showPostVisibilityDialog(activity, config, () -> {
            closed[0]++;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        // The page sits one level down, in a child fragment manager of a top-level fragment; it
        // stays null if none is found, so assertNotNull fails.
        PrivacySettingSheet page = null;
        for (Fragment sheet : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : sheet.getChildFragmentManager().getFragments()) {
                if (child instanceof PrivacySettingSheet) {
                    page = (PrivacySettingSheet) child;
                }
            }
        }
        assertNotNull(page);
        TuxNavBar.NavActions actions = page.navActions();
        assertEquals("Who can see this post", actions.getTitle().getTitle().toString());
        assertEquals(1, actions.getEndActions().size());

        // The sheet lists the two visibility options; the post's current one (1, only me) is checked.
        RecyclerView list = page.requireView().findViewById(R.id.privacy_setting_list);
        // RecyclerView creates its rows only in a layout pass, so without this measure and layout
        // the list would have no children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        List<String> options = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only rows with three children count as options: the title is child 0 and the check
            // mark child 2. Non-empty check text marks the current one, so "Only me" becomes "Only
            // me (checked)".
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() == 3) {
                TextView title = (TextView) ((ViewGroup) row).getChildAt(0);
                TextView check = (TextView) ((ViewGroup) row).getChildAt(2);
                options.add(title.getText() + (check.getText().length() > 0 ? " (checked)" : ""));
            }
        }
        assertEquals(List.of("Friends", "Only me (checked)"), options);

        // Calls the end action's listener directly, as a tap on it would.
        actions.getEndActions().get(0).getListener().onClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closed[0]);
        // An empty list shows that the whole sheet was removed, not just the inner page.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
