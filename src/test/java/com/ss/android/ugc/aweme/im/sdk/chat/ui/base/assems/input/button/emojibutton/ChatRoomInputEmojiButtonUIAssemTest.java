/*
 * Mounts ChatRoomInputEmojiButtonUIAssem alone into the slot of a SlotHost fragment and checks
 * that its button toggles. The button is found by position as the slot's first child, then
 * identified by its Emoji content description. Each tap is followed by half a second of main
 * looper time: the button must be selected after the first tap and unselected after the second.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.button.emojibutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import assem.vm.AssemblyKt;
import kotlin.Unit;
import assem.SlotHost;
import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomInputEmojiButtonUIAssemTest {
    @Test
    public void theEmojiButtonOpensTheEmojiPanelAndAClickAgainClosesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SlotHost host = new SlotHost();
        // commitNow creates the host's view at once, and requireView() below throws if there is
        // none.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        AssemblyKt.assemble(host, assembler -> {
            assembler.uiSlotAssem(host, slot -> {
                slot.assem(Reflection.getOrCreateKotlinClass(ChatRoomInputEmojiButtonUIAssem.class));
                slot.slotId(SlotHost.SLOT_ID);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        ViewGroup slot = host.requireView().findViewById(SlotHost.SLOT_ID);
        View button = slot.getChildAt(0);
        assertEquals("Emoji", button.getContentDescription());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(button.isSelected());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(button.isSelected());
    }
}
