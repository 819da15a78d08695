/*
 * Hosts the about settings fragment in a bare Robolectric activity and reads the rows of its list,
 * checking their count and their first and last titles. It then fires the Terms of Use row's click
 * listener and checks which activity was started next.
 */
package app.legal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.settings.impl.about.AboutSettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.disclosure.ExposeItem;
import res.ids.Ids;

@RunWith(RobolectricTestRunner.class)
public class PolicyFragmentTest {

    /** The about page puts the policy rows in its settings list. */
    @Test
    public void theAboutPageListsTheFiveRowsAndATapRoutesTheirPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AboutSettingFragment page = new AboutSettingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Runs pending main-thread work after the commit, so the fragment's list has its rows
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        PowerList list = page.requireView().findViewById(Ids.power_list);
        List<String> titles = new ArrayList<>();
        ExposeItem terms = null;
        // Each list entry is cast to ExposeItem, so a row of any other type would fail the test
        // with a ClassCastException.
        for (Object item : list.getState().toList()) {
            ExposeItem row = (ExposeItem) item;
            titles.add(row.getTitle());
            if ("Terms of Use".equals(row.getTitle())) {
                terms = row;
            }
        }
        assertEquals(5, titles.size());
        assertEquals("Community Guidelines", titles.get(0));
        assertEquals("Open Source Software", titles.get(4));

        // A tap builds the terms page's address and routes it: its host is on the allow list that
        // ships with the app, so the page screen starts.
        SystemClock.sleep(1000);
        // terms is still null if no row had that title, and this line then throws.
        terms.getOnClickListener().onClick(list);
        android.content.Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("com.bytedance.hybrid.spark.page.SparkActivity", next.getComponent().getClassName());
    }
}
