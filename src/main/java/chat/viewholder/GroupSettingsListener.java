package chat.viewholder;

import com.bytedance.im.core.model.Conversation;

import im.observer.ConversationObserver;

import android.os.Handler;
import android.os.Looper;

/**
 * Every callback goes to the defaults (nothing happens) except the group's updates, which refresh
 * this fragment's name and avatar.
 */
public final class GroupSettingsListener extends ConversationObserver {
    /**
     * This holds the fragment strongly. The fragment removes this listener from the observer in
     * onUnbind.
     */
    final GroupSettingsFragment fragment;

    GroupSettingsListener(GroupSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdateConversation(final Conversation conversation, int i) {
        // The update is posted to the UI thread, so the views are touched there whichever thread
        // delivers the callback. The status code is not used.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                GroupSettingsListener.refreshGroupInfo(fragment, conversation);
            }
        });
    }

    private static final void refreshGroupInfo(GroupSettingsFragment this$0, Conversation conversation) {
        GroupSettingsFragment.updateGroupInfoOf(this$0, conversation);
    }
}
