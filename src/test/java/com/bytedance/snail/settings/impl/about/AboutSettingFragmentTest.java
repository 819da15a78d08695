package com.bytedance.snail.settings.impl.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.powerlist.PowerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.disclosure.ExposeItem;
import res.ids.Ids;

@RunWith(RobolectricTestRunner.class)
public class AboutSettingFragmentTest {

    /** The about page puts the policy rows in its settings list. */
    @Test
    public void theAboutPageListsThePolicyRows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AboutSettingFragment page = new AboutSettingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        PowerList list = page.requireView().findViewById(Ids.power_list);
        assertEquals(5, list.getState().toList().size());
        assertEquals("Community Guidelines", ((ExposeItem) list.getState().toList().get(0)).getTitle());
    }
}
