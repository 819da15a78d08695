/*
 * Binds an already inflated TikTok messages box, whose root must be a FrameLayout, and exposes its
 * chat list and status container; there is no inflate, so the caller supplies the view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bytedance.ies.powerlist.PowerList2;
import com.bytedance.snail.R;

/** The TikTok-messages box's layout (inbox_tiktok_messages): its chat list and status container. */
public final class TikTokMessagesBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final PowerList2 chatList;

    public final FrameLayout statusContainer;

    private TikTokMessagesBinding(FrameLayout rootView, PowerList2 chatList, FrameLayout statusContainer) {
        this.rootView = rootView;
        this.chatList = chatList;
        this.statusContainer = statusContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static TikTokMessagesBinding bind(View view) {
        PowerList2 chatList = view.findViewById(R.id.tiktokMessagesChatList);
        FrameLayout statusContainer = view.findViewById(R.id.tiktokMessagesStatusContainer);
        // Both children are required; the message names the root view's resource rather than the
        // missing child, so it does not say which of the two is absent.
        if (chatList == null || statusContainer == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(view.getId()));
        }
        return new TikTokMessagesBinding((FrameLayout) view, chatList, statusContainer);
    }
}
