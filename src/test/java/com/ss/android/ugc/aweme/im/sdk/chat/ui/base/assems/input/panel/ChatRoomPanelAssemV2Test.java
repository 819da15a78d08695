/*
 * Checks that ChatRoomPanelAssemV2, assembled onto a panel container inside a test fragment, puts
 * the emoji panel into that container and shows it when a UseStickerSetEvent is posted on the
 * default EventBus. The session state comes in as hierarchy data. The main looper is idled after
 * assembly and again after the post, so UI work posted there has run before each check.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.snail.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.im.session.ImSessionBasic;
import assem.vm.AssemblyKt;
import chat.session.SessionState;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import stickerevent.UseStickerSetEvent;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomPanelAssemV2Test {

    /**
     * Minimal host whose view is a root FrameLayout holding a single child with the
     * chat_room_panel_container id; that child is the view the assem is bound to.
     */
    public static final class Host extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            FrameLayout panel = new FrameLayout(inflater.getContext());
            panel.setId(R.id.chat_room_panel_container);
            // Full width and a fixed 600-pixel height, so the container's size does not depend on
            // what the assem puts in it.
            root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
            return root;
        }
    }

    @Test
    public void usingAStickerSetOpensTheChatRoomsEmojiPanel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        ImSessionBasic session = new ImSessionBasic("0:1:2:7");
        session.setConversationId("0:1:2:7");
        View container = host.requireView().findViewById(R.id.chat_room_panel_container);
        AssemblyKt.assemble(host, assembler -> {
            assembler.hierarchyData(host, data -> {
                data.set(new SessionState(session, true, null, null));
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
        // The panel container took the emoji panel (its sticker panel layout) into its slot.
        View moreIcon = container.findViewById(R.id.emoji_more_icon);
        assertNotNull("the emoji panel is in the panel container", moreIcon);

        // The event is built with no arguments; only its arrival is needed to open the panel.
        EventBus.getDefault().post(new UseStickerSetEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the panel container opens", View.VISIBLE, container.getVisibility());
        // The emoji panel is taken as the container's first child, so it must be the first view
        // the assem adds there.
        View panelView = ((ViewGroup) container).getChildAt(0);
        assertEquals("the emoji panel shows", View.VISIBLE, panelView.getVisibility());
    }
}
