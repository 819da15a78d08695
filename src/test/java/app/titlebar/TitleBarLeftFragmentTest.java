package app.titlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.assem.TitleBarResIds;
import app.assem.TitleBarSlots;
import assem.vm.AssemblyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TitleBarLeftFragmentTest {

    static final int SLOT_ID = 0x7f0f0003;

    public static final class Host extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            FrameLayout slot = new FrameLayout(inflater.getContext());
            slot.setId(SLOT_ID);
            root.addView(slot);
            return root;
        }
    }

    public static final class Bar extends TitleBarLeftFragment {
        static int backClicks;

        @Override
        public void onBackClicked() {
            backClicks++;
        }

        @Override
        public TitleBarLeftConfig createLeftConfig() {
            return new TitleBarLeftConfig(0, "Close chat");
        }
    }

    public static final class NoLeftBar extends TitleBarLeftFragment {
        @Override
        public void onBackClicked() {
        }

        @Override
        public boolean shouldShowLeft() {
            return false;
        }
    }

    private Host hostWith(Class<? extends TitleBarLeftFragment> barClass) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        AssemblyKt.assemble(host, assembler -> {
            assembler.uiSlotAssem(host, slot -> {
                slot.assem(Reflection.getOrCreateKotlinClass(barClass));
                slot.slotId(SLOT_ID);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return host;
    }

    @Test
    public void theBackButtonShowsTheLeftConfigAndCallsOnBackClicked() {
        Bar.backClicks = 0;
        Host host = hostWith(Bar.class);

        View left = host.requireView().findViewById(TitleBarSlots.SLOT_LEFT);
        assertNotNull("the title bar layout is in the slot", left);
        View back = host.requireView().findViewById(TitleBarResIds.backButton);
        assertEquals("Close chat", back.getContentDescription());

        back.performClick();
        assertEquals(1, Bar.backClicks);
    }

    @Test
    public void withoutTheLeftPartTheBackButtonKeepsItsDefaultDescription() {
        Host host = hostWith(NoLeftBar.class);
        View back = host.requireView().findViewById(TitleBarResIds.backButton);
        assertEquals("Back", back.getContentDescription());
    }
}
