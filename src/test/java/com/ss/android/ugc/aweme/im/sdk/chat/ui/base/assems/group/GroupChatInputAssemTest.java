package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import app.im.session.ImConversation;
import assem.vm.AssemblyKt;
import chat.session.SessionState;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.tux.icon.TuxIconView;

import im.callback.Listener;
import im.client2.ImClient;
import im.client2.MessageOperator;
import sendmsg.SendMessageAssem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class GroupChatInputAssemTest {
    static final int SLOT_ID = View.generateViewId();

    /** A group chat page with the container input: the input and the message sender, assembled as the chat room does. */
    public static final class Host extends Fragment {
        static String conversationId;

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
            ImConversation conversation = new ImConversation(conversationId);
            conversation.setConversationId(conversationId);
            AssemblyKt.assemble(this, assembler -> {
                assembler.hierarchyData(this, data -> {
                    data.set(new SessionState(conversation, true, null, null));
                    return Unit.INSTANCE;
                });
                assembler.logicAssem(this, logic -> {
                    logic.assem(Reflection.getOrCreateKotlinClass(SendMessageAssem.class));
                    return Unit.INSTANCE;
                });
                assembler.uiSlotAssem(this, slot -> {
                    slot.assem(Reflection.getOrCreateKotlinClass(GroupChatInputAssem.class));
                    slot.slotId(SLOT_ID);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<View> all(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(all(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    /** Opens a group chat page with its input; returns the input slot. */
    private static ViewGroup openGroupInput(String key) {
        List<Conversation> made = new ArrayList<>();
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(2, key, new Listener<Conversation>() {
            @Override
            public void onItem(Conversation data) {
                made.add(data);
            }

            @Override
            public void onStatus(IMError error) {
            }
        });
        Host.conversationId = made.get(0).getConversationId();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host.requireView().findViewById(SLOT_ID);
    }

    @Test
    public void typedTextIsSentByTheContainerSendCell() {
        ViewGroup input = openGroupInput("4408");
        EditText field = find(input, EditText.class);
        assertNotNull(field);
        field.setText("hello there");
        shadowOf(Looper.getMainLooper()).idle();
        TuxIconView send = null;
        for (View v : all(input)) {
            if (v instanceof TuxIconView && ((View) v.getParent()).getId() == resources.ResourceIds.CELL_ICON) {
                send = (TuxIconView) v;
            }
        }
        assertNotNull(send);
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<Message2> sent = new ArrayList<>();
        for (int i = 0; i < 250 && sent.isEmpty(); i++) {
            sent = MessageOperator.forBusiness(BusinessID.SNAIL_IM).queryMessages(Host.conversationId, 0, 0, 10, false, null, false, true);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getContent(), sent.get(0).getContent().contains("hello there"));
        assertEquals("", field.getText().toString());
    }
}
