/*
 * Assembles IMInputEditTextAssem into a SlotHost fragment with a session state, takes the EditText
 * it places in the slot and types into it. Typing must reach ChatRoomInputVM's text and empty
 * flows, and text longer than the input's limit must be cut to 6000 characters.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.im.session.ImConversation;
import assem.vm.AssemblyKt;
import chat.session.SessionState;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import assem.SlotHost;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMInputEditTextAssemTest {
    @Test
    public void typingReachesTheChatInputViewModelAndLongTextIsCut() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SlotHost host = new SlotHost();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        AssemblyKt.assemble(host, assembler -> {
            assembler.hierarchyData(host, data -> {
                data.set(new SessionState(new ImConversation("0:1:1:2"), true, null, null));
                return Unit.INSTANCE;
            });
            assembler.uiSlotAssem(host, slot -> {
                slot.assem(Reflection.getOrCreateKotlinClass(IMInputEditTextAssem.class));
                slot.slotId(SlotHost.SLOT_ID);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        ViewGroup slot = host.requireView().findViewById(SlotHost.SLOT_ID);
        EditText input = (EditText) slot.getChildAt(0);
        // The view model is fetched under the "assem_" plus class-name key so the test reads the
        // instance the assem writes to; ViewModelProvider would hand out a new, empty one for any
        // other key.
        ChatRoomInputVM vm = new ViewModelProvider(host).get("assem_" + ChatRoomInputVM.class.getName(), ChatRoomInputVM.class);

        input.setText("hi there");
        // Idling the main looper delivers the text change to the flows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hi there", vm.getInputTextFlow().getValue());
        assertFalse(vm.getEmptyFlow().getValue());

        input.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vm.getEmptyFlow().getValue());

        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 6100; i++) {
            longText.append('a');
        }
        input.setText(longText);
        // 6100 characters go in and 6000 stay. The check follows setText with no looper idling, so
        // the cut is already done when setText returns.
        assertEquals(6000, input.getText().length());
    }
}
