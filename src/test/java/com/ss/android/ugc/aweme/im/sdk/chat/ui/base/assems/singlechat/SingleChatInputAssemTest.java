package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import app.im.session.ImConversation;
import assem.vm.AssemblyKt;
import chat.session.SessionState;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;

import resources.ResourceIds;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleChatInputAssemTest {
    static final int SLOT_ID = View.generateViewId();

    /** A chat page: it assembles the input when its view is created, as the chat fragment does. */
    public static final class Host extends Fragment {
        static int sessionType;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            FrameLayout slot = new FrameLayout(inflater.getContext());
            slot.setId(SLOT_ID);
            root.addView(slot);
            return root;
        }

        @Override
        public void onViewCreated(View view, Bundle state) {
            ImConversation conversation = new ImConversation("0:1:1:2");
            conversation.setSessionType(sessionType);
            AssemblyKt.assemble(this, assembler -> {
                assembler.hierarchyData(this, data -> {
                    data.set(new SessionState(conversation, true, null, null));
                    return Unit.INSTANCE;
                });
                assembler.uiSlotAssem(this, slot -> {
                    slot.assem(Reflection.getOrCreateKotlinClass(SingleChatInputAssem.class));
                    slot.slotId(SLOT_ID);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }

    private static ViewGroup assembleInput(int sessionType) {
        Host.sessionType = sessionType;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host.requireView().findViewById(SLOT_ID);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theInputRowHoldsTheFieldAndTheSendButtonContainer() {
        ViewGroup input = assembleInput(0);
        assertNotNull(findEditText(input));
        View buttons = input.findViewById(ResourceIds.F2);
        assertNotNull(buttons);
        assertEquals(View.VISIBLE, buttons.getVisibility());
    }
}
