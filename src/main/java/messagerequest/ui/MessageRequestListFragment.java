/*
 * Sets up the shared list base for the message request category. The chat list and status
 * container come from the same binding type as the banner screen and are resolved lazily on first
 * use. getPowerList and getChatList return the same list object, and syncData starts a full sync
 * for one fixed business id.
 */
package messagerequest.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.ies.powerlist.PowerList2;

import androidx.viewbinding.ViewBinding;

import binding.InboxMessageRequestFragmentBinding;
import chatlist.BaseListFragment;
import com.bytedance.im.core.internal.utils.Tracer;
import com.bytedance.im.core.proto.BusinessID;
import im.client2.MessageOperator;
import app.inbox.MessageCategory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MessageRequestListFragment extends BaseListFragment<InboxMessageRequestFragmentBinding> {
    public Map<Integer, View> viewCache;
    /**
     * Bound through its own bind function object, which wraps the same bind method as the banner
     * screen's.
     */
    private final Function1<View, ViewBinding> bindingInflater = (Function1<View, ViewBinding>) (Function1) ListBindingFunction.INSTANCE;
    private final Lazy chatList$delegate;
    private final Lazy statusContainer$delegate;
    private final MessageCategory chatListType;

    public MessageRequestListFragment() {
        this.viewCache = new LinkedHashMap<>();
        // Each view is read from the binding on first access and then kept, so the binding must be
        // available when a getter first runs; later calls reuse that first result.
        this.chatList$delegate = LazyKt.lazy(new ChatListProvider());
        this.statusContainer$delegate = LazyKt.lazy(new StatusContainerProvider());
        this.chatListType = MessageCategory.MESSAGE_REQUEST;
    }

    @Override
    public PowerList getPowerList() {
        // The base class's list is this screen's chat list, resolved through the same lazy
        // delegate.
        return getChatList();
    }

    @Override
    public Function1<View, ViewBinding> getInflater() {
        return bindingInflater;
    }

    @Override
    public PowerList2 getChatList() {
        return (PowerList2) chatList$delegate.getValue();
    }

    @Override
    public FrameLayout getStatusContainer() {
        return (FrameLayout) statusContainer$delegate.getValue();
    }

    @Override
    public MessageCategory getChatListType() {
        return chatListType;
    }

    @Override
    public void syncData() {
        // Asks the operator for that business id to sync everything, with a fresh Tracer on each
        // call and false for its flag.
        MessageOperator.forBusiness(BusinessID.SNAIL_IM).syncAll(new Tracer(), false);
    }

    final class ChatListProvider extends Lambda<PowerList2> implements Function0<PowerList2> {
        ChatListProvider() {
            super(0);
        }

        @Override
        public final PowerList2 invoke() {
            // Reads the list from the outer fragment's binding; this runs only once, when the lazy
            // value is first requested.
            PowerList2 chatList = ((InboxMessageRequestFragmentBinding) MessageRequestListFragment.this.getBinding()).messageRequestChatList;
            return chatList;
        }
    }

    final class StatusContainerProvider extends Lambda<FrameLayout> implements Function0<FrameLayout> {
        StatusContainerProvider() {
            super(0);
        }

        @Override
        public final FrameLayout invoke() {
            // Same pattern for the status container, read once from the binding.
            FrameLayout statusContainer = ((InboxMessageRequestFragmentBinding) MessageRequestListFragment.this.getBinding()).statusContainer;
            return statusContainer;
        }
    }
}
