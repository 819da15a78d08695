/*
 * Shows one push-settings group page built from JSON arguments, and checks its title, its rows and
 * a refused update. The API host property is set first, from what backend.AppBackend.start()
 * returns. The param_content JSON supplies the nav-bar title and one row per item, so two items
 * give two list entries. After the list is laid out, the test taps the first row's switch. That
 * entry's state is checked and turns on at once. Then the latest popup window on the application
 * must show the update-failed text, while the row keeps the new value.
 */
package com.bytedance.snail.settings.impl.notifications.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.first;
import static ui.ViewTexts.texts;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.disclosure.SwitchItem;

@RunWith(RobolectricTestRunner.class)
public class PushSettingsCommonSubFragmentTest {

    @Test
    public void groupPageListsItsSwitchesAndATapThatTheServerRefusesSaysSo() throws Exception {
        // Set before the activity and page exist, so nothing the page reads later sees the
        // property unset.
        System.setProperty("snail.api.host", backend.AppBackend.start());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PushSettingsCommonSubFragment page = new PushSettingsCommonSubFragment();
        Bundle args = new Bundle();
        // The title goes to the nav bar; each item's field and title make one row, in order, so
        // like_push comes first.
        args.putString("param_content", "{\"title\":\"Likes and comments\",\"items\":["
                + "{\"field\":\"like_push\",\"title\":\"Likes\"},{\"field\":\"comment_push\",\"title\":\"Comments\"}]}");
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        View root = page.requireView();
        assertTrue(texts(root.findViewById(R.id.base_nav_bar)).contains("Likes and comments"));
        PowerList list = root.findViewById(R.id.setting_list);
        // The list must be measured and laid out before getChildAt(0) and texts can find its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getState().size());
        assertTrue(texts(list).contains("Likes"));
        assertTrue(texts(list).contains("Comments"));
        // The first state entry is the like_push row, and it starts unchecked.
        assertFalse(((SwitchItem) list.getState().get(0)).isChecked());

        // Signed out, the server refuses the new status: the row shows it at once, then the page says the update failed.
        CompoundButton toggle = first(list.getChildAt(0), CompoundButton.class);
        assertNotNull(toggle);
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Even after the refusal the entry stays checked: the row keeps the tapped value while the
        // popup reports the failure.
        assertTrue(((SwitchItem) list.getState().get(0)).isChecked());
        // The message appears as a popup window, which the application shadow records as its
        // latest.
        PopupWindow toast = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertNotNull(toast);
        assertTrue(texts(toast.getContentView()).contains(activity.getString(R.string.push_setting_update_failed)));
    }
}
