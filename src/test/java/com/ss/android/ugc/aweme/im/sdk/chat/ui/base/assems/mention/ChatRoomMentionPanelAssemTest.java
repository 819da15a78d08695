/*
 * Checks that ChatRoomMentionPanelAssem, bound to a ViewStub for the mention_panel layout, leaves
 * the stub uninflated until it is handed a mention list, then inflates the panel and shows it. The
 * session state comes in as hierarchy data. The assem instance is kept from the assembly so
 * updateMentionList can be called on it directly.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.im.session.ImSessionBasic;
import assem.vm.AssemblyKt;
import chat.session.SessionState;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomMentionPanelAssemTest {
    /**
     * Generated once when the class loads, so the Host and the test look up the same stub id.
     */
    static final int STUB_ID = View.generateViewId();

    public static final class Host extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            // The stub inflates the mention_panel layout in place of itself only when the assem
            // asks for the panel.
            ViewStub stub = new ViewStub(inflater.getContext(), R.layout.mention_panel);
            stub.setId(STUB_ID);
            root.addView(stub);
            return root;
        }
    }

    @Test
    public void theInputsMentionsBringUpTheGroupMentionPanel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        ImSessionBasic session = new ImSessionBasic("0:1:2:5");
        session.setConversationId("0:1:2:5");
        // A one-slot array lets the lambda hand the created assem back out of the assembly block.
        ChatRoomMentionPanelAssem[] made = new ChatRoomMentionPanelAssem[1];
        AssemblyKt.assemble(host, assembler -> {
            assembler.hierarchyData(host, data -> {
                data.set(new SessionState(session, true, null, null));
                return Unit.INSTANCE;
            });
            made[0] = (ChatRoomMentionPanelAssem) assembler.uiContentAssem(host, content -> {
                content.assem(Reflection.getOrCreateKotlinClass(ChatRoomMentionPanelAssem.class));
                content.view(host.requireView().findViewById(STUB_ID));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        View list = host.requireView().findViewById(R.id.mention_list);
        // Before any update no view with the mention_list id exists, which shows the stub has not
        // been inflated.
        assertEquals("no panel before it is needed", null, list);

        // The input hands over the mentions it holds (a restored draft's): the panel is made for them.
        made[0].updateMentionList(java.util.Collections.singletonList("42"));
        shadowOf(Looper.getMainLooper()).idle();
        View panelList = host.requireView().findViewById(R.id.mention_list);
        assertNotNull("the mention panel is inflated into its stub", panelList);
        // The list's parent must be visible, so the panel is shown on screen and not merely
        // inflated.
        assertEquals(View.VISIBLE, ((View) panelList.getParent()).getVisibility());
    }
}
