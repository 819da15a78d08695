/*
 * Binds the message-request box layout's chat list and status container to fields. inflate builds
 * the layout without attaching it, adds it to the parent when asked, and hands the root to bind.
 * bind looks up both views under their ids and fails with a NullPointerException when either one
 * is absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bytedance.ies.powerlist.PowerList2;
import com.bytedance.snail.R;

/**
 * The message-request box's layout: the dismissible banner above the request chat list and its
 * status container.
 */
public final class InboxMessageRequestFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PowerList2 messageRequestChatList;

    public final FrameLayout statusContainer;

    private InboxMessageRequestFragmentBinding(LinearLayout rootView, PowerList2 messageRequestChatList, FrameLayout statusContainer) {
        this.rootView = rootView;
        this.messageRequestChatList = messageRequestChatList;
        this.statusContainer = statusContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InboxMessageRequestFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToParent true with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.inbox_message_request_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InboxMessageRequestFragmentBinding bind(View view) {
        PowerList2 chatList = view.findViewById(R.id.messageRequestChatList);
        // The field is named statusContainer, but the view's id is messageRequestStatusContainer.
        FrameLayout statusContainer = view.findViewById(R.id.messageRequestStatusContainer);
        if (chatList == null || statusContainer == null) {
            // The message is built from the root view's own id; a root with no id makes
            // getResourceName throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(view.getId()));
        }
        // The cast assumes the layout's root is a LinearLayout.
        return new InboxMessageRequestFragmentBinding((LinearLayout) view, chatList, statusContainer);
    }
}
