package chat.userrec;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.FakeMessageViewModel;

import app.chat.fake.FakeMessage;
import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;

/**
 * A row of a client-made (fake) message: bound with the fake message and its content, told when its
 * cell comes on and goes off screen, and served by its chat page's fake message view model.
 */
public abstract class BaseMessageViewHolder<T> extends app.chat.holder.BaseMessageViewHolder<T> {

    public BaseMessageViewHolder(View itemView, MessageViewType messageType, ImConversation sessionInfo) {
        super(itemView, messageType, sessionInfo);
    }

    public abstract void bindContent(FakeMessage msg, Message2 newMessage, Message2 oriMessage, T fakeContent);

    /** The row's cell came on screen. */
    public void onAttached() {
    }

    /** The row's cell went off screen. */
    public void onDetached() {
    }

    @Override
    public void onCellShown() {
        onAttached();
    }

    @Override
    public void onCellHidden() {
        onDetached();
    }

    /** The chat page's fake message view model; null while the row is in no fragment. */
    public FakeMessageViewModel getViewModel() {
        Fragment fragment;
        try {
            fragment = FragmentManager.findFragment(itemView);
        } catch (IllegalStateException notInFragment) {
            return null;
        }
        return FakeMessageViewModel.obtain(fragment, getSessionInfo());
    }
}
