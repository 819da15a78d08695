package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.im.config.DraftBehaviorHolder;
import app.im.session.ImConversation;
import assem.vm.AssemblyKt;
import chat.session.SessionState;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.draft.MessageDraftVM;

import im.callback.Listener;
import im.client2.ImClient;
import im.client2.MessageOperator;
import sendmsg.SendMessageAssem;
import ui.ViewTexts;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.robolectric.Robolectric;
import assem.SlotHost;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The chat input tests' page: it assembles one input assem in its input slot (and the message
 * sender, when asked) when its view is created, as the chat room does; with the steps those tests share.
 */
public final class ChatInputPage {
    public static final int SLOT_ID = SlotHost.SLOT_ID;

    /** The page; what it assembles is set before it is added. */
    public static final class Host extends SlotHost {
        static ImConversation conversation;
        static Class<?> input;
        static boolean withSender;

        @Override
        public void onViewCreated(View view, Bundle state) {
            AssemblyKt.assemble(this, assembler -> {
                assembler.hierarchyData(this, data -> {
                    data.set(new SessionState(conversation, true, null, null));
                    return Unit.INSTANCE;
                });
                if (withSender) {
                    assembler.logicAssem(this, logic -> {
                        logic.assem(Reflection.getOrCreateKotlinClass(SendMessageAssem.class));
                        return Unit.INSTANCE;
                    });
                }
                assembler.uiSlotAssem(this, slot -> {
                    slot.assem(Reflection.getOrCreateKotlinClass(input));
                    slot.slotId(SLOT_ID);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }

    private ChatInputPage() {
    }

    /** Adds a page with the input assem (and the sender) for the conversation; returns its input slot. */
    public static ViewGroup open(ImConversation conversation, Class<?> input, boolean withSender) {
        Host.conversation = conversation;
        Host.input = input;
        Host.withSender = withSender;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // With drafts on (the experiment is read once per process, so an earlier test may have turned them on), the
        // page's draft assem restores the conversation's draft on IO and then writes it into the field: wait for it before typing.
        String draftKey = "assem_" + MessageDraftVM.class.getName();
        if (DraftBehaviorHolder.INSTANCE.isDraftEnabled() && host.getViewModelStore().keys().contains(draftKey)) {
            MessageDraftVM draft = new ViewModelProvider(host).get(draftKey, MessageDraftVM.class);
            for (int i = 0; i < 250 && draft.getDraftState().getValue() == null; i++) {
                sleep();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return host.requireView().findViewById(SLOT_ID);
    }

    /** Makes the IM client's conversation of the type (0 single, 2 group) for key and opens its page with the sender. */
    public static ViewGroup openChat(int conversationType, String key, Class<?> input) {
        List<Conversation> made = new ArrayList<>();
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(conversationType, key, new Listener<Conversation>() {
            @Override
            public void onItem(Conversation data) {
                made.add(data);
            }

            @Override
            public void onStatus(IMError error) {
            }
        });
        String conversationId = made.get(0).getConversationId();
        ImConversation conversation = new ImConversation(conversationId);
        conversation.setConversationId(conversationId);
        return open(conversation, input, true);
    }

    /** Taps the send button and waits up to 5 s for the send on IO; returns the open chat's messages. */
    public static List<Message2> sendAndWait(View send) {
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Message2> sent = new ArrayList<>();
        for (int i = 0; i < 250 && sent.isEmpty(); i++) {
            sent = MessageOperator.forBusiness(BusinessID.SNAIL_IM).queryMessages(Host.conversation.getConversationId(), 0, 0, 10, false, null, false, true);
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        return sent;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Lays the action bar out until it shows a button titled title (up to 3 s); returns the button's clickable cell, null when none. */
    public static View actionBarButton(ViewGroup bar, String title) {
        TextView shown = null;
        for (int i = 0; i < 150 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            bar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
            bar.layout(0, 0, 1080, 200);
            for (View v : all(bar)) {
                if (v instanceof TextView && title.contentEquals(((TextView) v).getText()) && v.getVisibility() == View.VISIBLE) {
                    shown = (TextView) v;
                }
            }
            sleep();
        }
        View cell = shown;
        while (cell != null && !cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        return cell;
    }

    /** The first view of the type in the tree, depth first; null when none. */
    public static <T extends View> T find(View view, Class<T> type) {
        return ViewTexts.first(view, type);
    }

    /** Every view of the tree, depth first. */
    public static List<View> all(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(all(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }
}
