/*
 * Checks how a BaseAssem and a ChatroomFragmentBase behave when assembled into the SLOT_ID slot of
 * a SlotHost. Each test attaches a fresh host with commitNow, then assembles one class into the
 * slot. The assembly creates each assem from its class, so each subclass reports what it saw
 * through static fields that the tests read afterwards.
 */
package assem;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import assem.vm.AssemblyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseAssemTest {

    /**
     * Has no createView, so the second test expects it to be handed the slot itself.
     */
    public static final class Title extends BaseAssem {
        static View viewCreatedWith;

        @Override
        public void onViewCreated(View view) {
            viewCreatedWith = view;
        }
    }

    /**
     * Makes its own view in createView. The first test expects that view as the slot's first child
     * and as the view passed to onViewCreated.
     */
    public static final class Button extends chatroom.ChatroomFragmentBase {
        static View made;

        static View viewCreatedWith;

        @Override
        public View createView() {
            made = new View(getContext());
            return made;
        }

        @Override
        public void onViewCreated(View view) {
            viewCreatedWith = view;
        }
    }

    @Test
    public void aChatRoomAssemPutsTheViewItMakesInItsSlotAndWorksOnIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SlotHost host = new SlotHost();
        // commitNow adds the host at once, so requireView and the slot exist when assemble runs.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        AssemblyKt.assemble(host, assembler -> {
            assembler.uiSlotAssem(host, slot -> {
                slot.assem(Reflection.getOrCreateKotlinClass(Button.class));
                slot.slotId(SlotHost.SLOT_ID);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });

        ViewGroup slot = host.requireView().findViewById(SlotHost.SLOT_ID);
        assertSame(Button.made, slot.getChildAt(0));
        assertSame(Button.made, Button.viewCreatedWith);
    }

    @Test
    public void aSlotAssemGetsItsSlotAsItsViewOnceTheHostViewIsThere() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SlotHost host = new SlotHost();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        // Cleared first, so a value left by an earlier run cannot satisfy the assertions.
        Title.viewCreatedWith = null;

        AssemblyKt.assemble(host, assembler -> {
            assembler.uiSlotAssem(host, slot -> {
                slot.assem(Reflection.getOrCreateKotlinClass(Title.class));
                slot.slotId(SlotHost.SLOT_ID);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });

        assertNotNull(Title.viewCreatedWith);
        assertSame(host.requireView().findViewById(SlotHost.SLOT_ID), Title.viewCreatedWith);
    }
}
