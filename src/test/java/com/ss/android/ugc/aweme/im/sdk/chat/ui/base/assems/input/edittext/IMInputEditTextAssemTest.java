package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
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
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMInputEditTextAssemTest {
    static final int SLOT_ID = View.generateViewId();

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

    @Test
    public void typingReachesTheChatInputViewModelAndLongTextIsCut() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        AssemblyKt.assemble(host, assembler -> {
            assembler.hierarchyData(host, data -> {
                data.set(new SessionState(new ImConversation("0:1:1:2"), true, null, null));
                return Unit.INSTANCE;
            });
            assembler.uiSlotAssem(host, slot -> {
                slot.assem(Reflection.getOrCreateKotlinClass(IMInputEditTextAssem.class));
                slot.slotId(SLOT_ID);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        ViewGroup slot = host.requireView().findViewById(SLOT_ID);
        EditText input = (EditText) slot.getChildAt(0);
        ChatRoomInputVM vm = new ViewModelProvider(host).get("assem_" + ChatRoomInputVM.class.getName(), ChatRoomInputVM.class);

        input.setText("hi there");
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
        assertEquals(6000, input.getText().length());
    }
}
