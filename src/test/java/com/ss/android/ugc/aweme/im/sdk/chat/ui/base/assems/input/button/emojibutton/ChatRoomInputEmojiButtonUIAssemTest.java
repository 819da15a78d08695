package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.button.emojibutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import assem.vm.AssemblyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomInputEmojiButtonUIAssemTest {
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
    public void theEmojiButtonOpensTheEmojiPanelAndAClickAgainClosesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        AssemblyKt.assemble(host, assembler -> {
            assembler.uiSlotAssem(host, slot -> {
                slot.assem(Reflection.getOrCreateKotlinClass(ChatRoomInputEmojiButtonUIAssem.class));
                slot.slotId(SLOT_ID);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        ViewGroup slot = host.requireView().findViewById(SLOT_ID);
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
