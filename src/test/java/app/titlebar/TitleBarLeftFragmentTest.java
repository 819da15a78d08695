/*
 * Checks, under Robolectric, how a title bar left fragment behaves once assembled into a slot of a
 * SlotHost page. hostWith attaches a fresh SlotHost to a set-up activity and assembles the given
 * fragment class into its SLOT_ID slot. Each test then finds the back button in the host's view.
 * Bar supplies a left config and counts back clicks in a static field. NoLeftBar turns the left
 * part off, so its back button should keep the default description.
 */
package app.titlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;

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
import assem.SlotHost;
import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TitleBarLeftFragmentTest {

    /**
     * Its left config's text, "Close chat", is the content description the first test expects on
     * the back button.
     */
    public static final class Bar extends TitleBarLeftFragment {
        /**
         * Static because the assembly creates the fragment from its class, so the test has no
         * instance to read from; the test sets it to 0 before use.
         */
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

    /**
     * commitNow makes the host's view exist before assemble runs, so the SLOT_ID slot is there to
     * fill. getOrCreateKotlinClass turns the Java class into the KClass the slot builder takes.
     */
    private SlotHost hostWith(Class<? extends TitleBarLeftFragment> barClass) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SlotHost host = new SlotHost();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        AssemblyKt.assemble(host, assembler -> {
            assembler.uiSlotAssem(host, slot -> {
                slot.assem(Reflection.getOrCreateKotlinClass(barClass));
                slot.slotId(SlotHost.SLOT_ID);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return host;
    }

    @Test
    public void theBackButtonShowsTheLeftConfigAndCallsOnBackClicked() {
        Bar.backClicks = 0;
        SlotHost host = hostWith(Bar.class);

        View left = host.requireView().findViewById(TitleBarSlots.SLOT_LEFT);
        assertNotNull("the title bar layout is in the slot", left);
        View back = host.requireView().findViewById(TitleBarResIds.backButton);
        assertEquals("Close chat", back.getContentDescription());

        back.performClick();
        assertEquals(1, Bar.backClicks);
    }

    @Test
    public void withoutTheLeftPartTheBackButtonKeepsItsDefaultDescription() {
        SlotHost host = hostWith(NoLeftBar.class);
        View back = host.requireView().findViewById(TitleBarResIds.backButton);
        assertEquals("Back", back.getContentDescription());
    }
}
