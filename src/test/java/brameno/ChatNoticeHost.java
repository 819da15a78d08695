/*
 * Builds a group chat page fragment for notice tests. It stores a conversation with the IM client,
 * inflates the chat notice area, and assembles the group chat notice assem into its container
 * along with the session data the assem is given. Tests call show to push an item through the
 * notice engine and find to look up the views it shows. The constructor saves the conversation
 * before the fragment has a view, and onViewCreated sets the hierarchy data before adding the
 * content assem.
 */
package brameno;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.flow.FlowEngineHolder;
import app.groupinfo.ui.ConversationModelHolder;
import app.im.notice.ChatNoticeItem;
import app.im.session.ImSessionBasic;
import assem.vm.AssemblyKt;
import chat.hierarchy.GroupChatHierarchyData;
import chat.session.SessionState;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.group.GroupChatNoticeAssem;
import im.client2.ImClient;
import oo.ImRegistry;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import noticeflow.ChatNoticeRequester;
import org.robolectric.RuntimeEnvironment;

/**
 * A group chat page as the chat room makes it: its notice area holds the group chat's notice assem,
 * which registers the chat notice handlers (CommonChatNoticeAssem.registerNoticeHandlers).
 */
public final class ChatNoticeHost extends Fragment {
    /**
     * The same id names both the session and the saved conversation, so the page and the IM client
     * refer to one chat.
     */
    private static final String ID = "0:1:2:42";
    public final ImSessionBasic conversation = new ImSessionBasic(ID);
    /**
     * Runs on a main scope and is handed to the assem through FlowEngineHolder.
     */
    public final ChatNoticeRequester engine = new ChatNoticeRequester(CoroutineScopeKt.MainScope(), true);

    public ChatNoticeHost() {
        // As on a device, the application context carries the manifest's application theme.
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme);
        conversation.setConversationId(ID);
        Conversation saved = new Conversation();
        saved.setConversationId(ID);
        // The conversation is saved with three members and the member flag set, in the client for
        // the same business the conversation API lookup uses.
        saved.setMemberCount(3);
        saved.setMember(true);
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).saveConversation(saved);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // attachToRoot is true, so the notice area's views, including chatNoticeContainer, end up
        // under the returned root.
        inflater.inflate(R.layout.chat_notice_area, root, true);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        // Runs once the view exists, so chatNoticeContainer can be found when the content assem is
        // placed.
        AssemblyKt.assemble(this, assembler -> {
            assembler.hierarchyData(this, data -> {
                // Session state, the group hierarchy, the conversation model and the notice engine
                // are given to the page as hierarchy data.
                data.set(new SessionState(conversation, true, null, null));
                data.set(new GroupChatHierarchyData(conversation));
                data.set(new ConversationModelHolder(ImRegistry.get(BusinessID.SNAIL_IM).getConversationApi(ID)));
                data.set(new FlowEngineHolder(engine));
                return Unit.INSTANCE;
            });
            assembler.uiContentAssem(this, content -> {
                content.setAssemClass(Reflection.getOrCreateKotlinClass(GroupChatNoticeAssem.class));
                content.setContainerId(R.id.chatNoticeContainer);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** The notice engine shows item now (as a notice request of the chat does). */
    public void show(ChatNoticeItem item) throws InterruptedException {
        // runBlocking passes its continuation to the suspending showItem and blocks the calling
        // thread until showItem finishes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> engine.showItem(item, cont));
    }

    /** The first view of that class in the page, or null. */
    public <T extends View> T find(Class<T> type) {
        return find(requireView(), type);
    }

    /**
     * Searches depth-first, testing the view itself before its children and the children in index
     * order, so the first match in that order wins. Returns null when nothing matches.
     */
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
}
