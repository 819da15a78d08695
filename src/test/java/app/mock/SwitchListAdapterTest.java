/*
 * Creates and binds one SwitchListAdapter row by hand, then checks three things in order. First,
 * the owner text is shown with an "@" prefix and the line view is gone for this entry. Second,
 * checking the row's switch writes through to both the entry and the "lanvetix_mock" repo. Third,
 * tapping the row shows a MockDialog holding that same entry.
 */
package app.mock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.keva.Keva;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.lanvetix.ViewIds;
import app.lanvetix.model.LanvetixStruct;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwitchListAdapterTest {
    @After
    public void clearMocks() {
        // Clears the shared repo so the "_mock_on" flag written by the switch does not leak into
        // other tests.
        Keva.getRepo("lanvetix_mock").clear();
    }

    @Test
    public void aRowShowsItsEntryItsSwitchIsKeptAndATapOpensItsMockDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<LanvetixStruct> entries = new ArrayList<>();
        entries.add(new LanvetixStruct("feed_preload_count", "Feed preload", "ann", "", "1", false));
        SwitchListAdapter adapter = new SwitchListAdapter(entries);
        // The RecyclerView and its layout manager only serve as the parent for onCreateViewHolder.
        // The row is never attached, so binding is called directly at position 0.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);

        assertEquals("@ann", ((TextView) row.itemView.findViewById(ViewIds.owner)).getText().toString());
        assertEquals(View.GONE, row.itemView.findViewById(ViewIds.line).getVisibility());

        ((Switch) row.itemView.findViewById(ViewIds.switcher)).setChecked(true);
        assertTrue(entries.get(0).isOpen());
        // The flag uses the same key plus "_mock_on" naming that MockDialog writes on confirm, so
        // the row and the dialog share one stored switch.
        assertTrue(Keva.getRepo("lanvetix_mock").getBoolean("feed_preload_count_mock_on", false));

        row.itemView.findViewById(ViewIds.item).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MockDialog);
        // getLatestDialog returns the most recently shown dialog. This checks that the tap built
        // the dialog for the bound entry and not for a copy.
        assertEquals(entries.get(0), ((MockDialog) ShadowDialog.getLatestDialog()).getStruct());
    }
}
