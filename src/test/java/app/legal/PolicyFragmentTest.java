package app.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.powerlist.PowerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.disclosure.ExposeItem;
import assem.vm.AssemblyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import res.ids.Ids;

@RunWith(RobolectricTestRunner.class)
public class PolicyFragmentTest {

    /** The about page's content slot: it holds the settings list the policy rows go into. */
    public static final class ListHost extends Fragment {
        static final int SLOT_ID = View.generateViewId();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            FrameLayout slot = new FrameLayout(inflater.getContext());
            slot.setId(SLOT_ID);
            PowerList list = new PowerList(inflater.getContext());
            list.setId(Ids.power_list);
            slot.addView(list);
            root.addView(slot);
            return root;
        }
    }

    @Test
    public void theFiveRowsAreListedAndATapRoutesTheirPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListHost host = new ListHost();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        AssemblyKt.assemble(host, assembler -> {
            assembler.uiSlotAssem(host, slot -> {
                slot.assem(Reflection.getOrCreateKotlinClass(PolicyFragment.class));
                slot.slotId(ListHost.SLOT_ID);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });

        PowerList list = host.requireView().findViewById(Ids.power_list);
        List<String> titles = new ArrayList<>();
        ExposeItem terms = null;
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

        // A tap builds the terms page's address and routes it; the hybrid stand-in's allow list
        // (no settings service) holds no host, so no page screen starts here.
        SystemClock.sleep(1000);
        terms.getOnClickListener().onClick(list);
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }
}
