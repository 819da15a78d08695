/*
 * Builds a real group chat page under Robolectric and checks GroupChatAssem on it. Each test saves
 * a two-member group that the user belongs to. It starts a FragmentActivity holding the Host
 * fragment. It assembles into that fragment the session, group hierarchy data and a conversation
 * model holder, then GroupChatAssem as UI content in the layout's assem_container. Idling the main
 * looper lets the assembly finish before any assertion. One test feeds leave events and watches
 * whether the activity finishes; the other checks the title and the emoji panel.
 */
package im.groupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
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
import app.im.session.ImSessionBasic;
import assem.vm.AssemblyKt;
import chat.hierarchy.GroupChatHierarchyData;
import chat.session.SessionState;
import im.client2.ImClient;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import oo.ImRegistry;

@RunWith(RobolectricTestRunner.class)
public class GroupChatAssemTest {

    /**
     * Public, static and with the default constructor, as the fragment manager needs to make a
     * Fragment again; its view is the chat_room_fragment layout, whose assem_container takes the
     * assem.
     */
    public static final class Host extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(R.layout.chat_room_fragment, container, false);
        }
    }

    @Test
    public void leavingTheGroupClosesTheChatPage() {
        // A one-element array lets the helper hand back the activity as well as the assem it
        // returns.
        FragmentActivity[] page = new FragmentActivity[1];
        GroupChatAssem groupChat = openGroupChat("0:1:2:78", "Runners", page);
        // A false event must leave the page open; only the true event that follows may finish it.
        groupChat.onGroupLeave(new assem.vm.EventWrapper<>(false));
        assertEquals("a false leave event keeps the page", false, page[0].isFinishing());
        groupChat.onGroupLeave(new assem.vm.EventWrapper<>(true));
        assertEquals("leaving the group (not a quick chat) finishes the page", true, page[0].isFinishing());
    }

    /**
     * Repeats the page setup of the title test for the given id and name, and returns the assem
     * instance that uiContentAssem made.
     */
    private static GroupChatAssem openGroupChat(String id, String name, FragmentActivity[] page) {
        // Set on the application before the activity is built, so the activity and the inflated
        // chat views get the app theme.
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme);
        Conversation conversation = new Conversation();
        conversation.setConversationId(id);
        conversation.setMemberCount(2);
        conversation.setMember(true);
        ConversationCoreInfo info = new ConversationCoreInfo();
        info.setName(name);
        conversation.setCoreInfo(info);
        // Saved under the same id that the session and the conversation api below use, so the page
        // finds this group and its name.
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).saveConversation(conversation);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page[0] = activity;
        Host host = new Host();
        // commitNow attaches the fragment and creates its view at once, so the assembly below has
        // the container to place the assem in.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        // The session is made with the id and also given it as its conversation id.
        ImSessionBasic session = new ImSessionBasic(id);
        session.setConversationId(id);
        GroupChatAssem[] made = new GroupChatAssem[1];
        // The builder lambdas are Kotlin function types, so each one must return Unit.INSTANCE
        // when called from Java.
        AssemblyKt.assemble(host, assembler -> {
            assembler.hierarchyData(host, data -> {
                data.set(new SessionState(session, false, null, null));
                data.set(new GroupChatHierarchyData(session));
                // Wraps the api that the registry gives for the same business and id as the saved
                // conversation.
                data.set(new ConversationModelHolder(ImRegistry.get(BusinessID.SNAIL_IM).getConversationApi(id)));
                return Unit.INSTANCE;
            });
            // uiContentAssem returns the assem it created, which the tests call directly.
            made[0] = (GroupChatAssem) assembler.uiContentAssem(host, content -> {
                content.setAssemClass(Reflection.getOrCreateKotlinClass(GroupChatAssem.class));
                content.setContainerId(R.id.assem_container);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Runs the posted assembly and view work before the assem is handed to the test.
        shadowOf(Looper.getMainLooper()).idle();
        return made[0];
    }

    @Test
    public void aGroupChatPageGetsItsTitleInputAndEmojiPanel() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme);
        // Not the leave test's id, so each test reads the group it saved, with that group's own
        // name.
        String id = "0:1:2:77";
        Conversation conversation = new Conversation();
        conversation.setConversationId(id);
        conversation.setMemberCount(2);
        conversation.setMember(true);
        ConversationCoreInfo info = new ConversationCoreInfo();
        info.setName("Climbers");
        conversation.setCoreInfo(info);
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).saveConversation(conversation);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        ImSessionBasic session = new ImSessionBasic(id);
        session.setConversationId(id);
        AssemblyKt.assemble(host, assembler -> {
            assembler.hierarchyData(host, data -> {
                data.set(new SessionState(session, false, null, null));
                data.set(new GroupChatHierarchyData(session));
                data.set(new ConversationModelHolder(ImRegistry.get(BusinessID.SNAIL_IM).getConversationApi(id)));
                return Unit.INSTANCE;
            });
            // As the chat assembler's GroupChatConfig puts it: in the page's assem container.
            assembler.uiContentAssem(host, content -> {
                content.setAssemClass(Reflection.getOrCreateKotlinClass(GroupChatAssem.class));
                content.setContainerId(R.id.assem_container);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        View page = host.requireView();
        assertNotNull("the group title (name) is on the page", page.findViewById(R.id.first_title));
        // The title must show the saved conversation name, "Climbers".
        assertEquals("Climbers", ((android.widget.TextView) page.findViewById(R.id.first_title)).getText().toString());
        // The emoji icon is looked up inside the panel container, not the whole page, so the check
        // also covers where the panel is placed.
        View panel = page.findViewById(R.id.chat_room_panel_container);
        assertNotNull("the emoji panel is in the panel container", panel.findViewById(R.id.emoji_more_icon));
    }
}
