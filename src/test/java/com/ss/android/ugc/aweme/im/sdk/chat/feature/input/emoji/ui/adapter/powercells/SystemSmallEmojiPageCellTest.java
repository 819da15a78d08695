package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells;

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
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.ChatInputPage;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.panel.ChatRoomPanelAssemV2;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat.SingleChatroomInputAssem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.im.session.ImSessionBasic;
import assem.vm.AssemblyKt;
import chat.session.SessionState;
import emoji.EmojiChooseParams;
import im.ui.InputHierarchyData;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import stickerevent.UseStickerSetEvent;

@RunWith(RobolectricTestRunner.class)
public class SystemSmallEmojiPageCellTest {
    private static final int INPUT_SLOT = View.generateViewId();

    /** A chat page with the single chat input and the panel container below it. */
    public static final class Host extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            LinearLayout root = new LinearLayout(inflater.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            FrameLayout input = new FrameLayout(inflater.getContext());
            input.setId(INPUT_SLOT);
            root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150));
            FrameLayout panel = new FrameLayout(inflater.getContext());
            panel.setId(R.id.chat_room_panel_container);
            root.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
            return root;
        }
    }

    @Test
    public void anEmojiTappedOnTheChatsEmojiPageGoesIntoTheInput() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        ImSessionBasic session = new ImSessionBasic("0:1:2:9");
        session.setConversationId("0:1:2:9");
        View container = host.requireView().findViewById(R.id.chat_room_panel_container);
        AssemblyKt.assemble(host, assembler -> {
            assembler.hierarchyData(host, data -> {
                data.set(new SessionState(session, true, null, null));
                // The single chat's panel params (SingleChatFragment.buildChatConfig): small emojis on.
                data.set(new InputHierarchyData(new EmojiChooseParams(true, true, false, false, false, false, false, 1, 0)));
                return Unit.INSTANCE;
            });
            assembler.uiSlotAssem(host, slot -> {
                slot.assem(Reflection.getOrCreateKotlinClass(SingleChatroomInputAssem.class));
                slot.slotId(INPUT_SLOT);
                return Unit.INSTANCE;
            });
            assembler.uiContentAssem(host, content -> {
                content.assem(Reflection.getOrCreateKotlinClass(ChatRoomPanelAssemV2.class));
                content.view(container);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().post(new UseStickerSetEvent());
        shadowOf(Looper.getMainLooper()).idle();
        View root = host.requireView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1000);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = container.findViewById(imsdk.R.id.emoji_panel_rv);
        assertNotNull("the emoji panel's first page is the system emoji grid", grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 700);
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        EditText field = ChatInputPage.find(host.requireView().findViewById(INPUT_SLOT), EditText.class);
        assertEquals("😀", field.getText().toString());
        // The page's assems leave the event bus as the page goes.
        controller.pause().stop().destroy();
    }
}
