/*
 * Tests that GroupChatAssem shows a group's name as its title and its member count under it. A
 * conversation named "Hikers" with three members is saved into the SNAIL_IM client. An empty
 * SlotHost fragment is then attached to a new activity. The host is assembled with hierarchy data
 * (session state, group hierarchy data and a model holder over the conversation API for the same
 * ID) and a UI slot that holds GroupChatAssem. After the main looper is idled, the title and the
 * hint switcher's current view are read.
 */
package chat.group.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationCoreInfo;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.groupinfo.ui.ConversationModelHolder;
import app.im.session.ImConversation;
import app.im.session.ImSessionBasic;
import assem.vm.AssemblyKt;
import chat.hierarchy.GroupChatHierarchyData;
import chat.session.SessionState;
import im.client2.ImClient;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import assem.SlotHost;
import oo.ImRegistry;

@RunWith(RobolectricTestRunner.class)
public class GroupChatAssemTest {
    @Test
    public void theGroupTitleShowsTheGroupNameAndItsMemberCountUnderIt() {
        // As on a device, the application context carries the manifest's application theme.
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme);
        String id = "0:1:2:42";
        Conversation conversation = new Conversation();
        conversation.setConversationId(id);
        conversation.setMemberCount(3);
        conversation.setMember(true);
        ConversationCoreInfo info = new ConversationCoreInfo();
        info.setName("Hikers");
        conversation.setCoreInfo(info);
        // Saved before anything is assembled, so the conversation is in the store by the time the
        // views are built.
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).saveConversation(conversation);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SlotHost host = new SlotHost();
        // commitNow attaches the host synchronously, so assemble works on a fragment that already
        // has a view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        ImSessionBasic session = new ImSessionBasic(id);
        session.setConversationId(id);
        // Each Kotlin lambda called from Java must return Unit.INSTANCE explicitly.
        AssemblyKt.assemble(host, assembler -> {
            assembler.hierarchyData(host, data -> {
                // The session is wrapped in SessionState with the flag true and both remaining
                // fields null.
                data.set(new SessionState(session, true, null, null));
                data.set(new GroupChatHierarchyData(session));
                // The model holder wraps the conversation API for the same ID the conversation was
                // saved under.
                data.set(new ConversationModelHolder(ImRegistry.get(BusinessID.SNAIL_IM).getConversationApi(id)));
                return Unit.INSTANCE;
            });
            assembler.uiSlotAssem(host, slot -> {
                // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that the
                // slot expects.
                slot.assem(Reflection.getOrCreateKotlinClass(GroupChatAssem.class));
                slot.slotId(SlotHost.SLOT_ID);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Idling runs posted work so the title and hint are set before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView name = host.requireView().findViewById(R.id.first_title);
        assertEquals("Hikers", name.getText().toString());
        TextSwitcher hint = host.requireView().findViewById(R.id.second_hint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        // The count comes from setMemberCount(3); the hint is read from the TextSwitcher's current
        // child.
        assertEquals("3 members", ((TextView) hint.getCurrentView()).getText().toString());
    }
}
