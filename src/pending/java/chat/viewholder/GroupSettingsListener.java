package chat.viewholder;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Member;

import java.util.List;

import listener.LaunchConfig;

import thread.UiThread;

/**
 * Every callback goes to the defaults except group status changes, which refresh this fragment's
 * name and avatar.
 */
public final class GroupSettingsListener implements LaunchConfig {
    /**
     * This holds the fragment strongly. The fragment removes this listener from the observer in
     * onUnbind.
     */
    final GroupSettingsFragment fragment;

    GroupSettingsListener(GroupSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMembersChanged(String str, int i, List<Long> list) {
        LaunchConfig.MetricOptions.onMembersChanged(this, str, i, list);
    }

    @Override
    public int getListenerType() {
        return LaunchConfig.MetricOptions.getListenerType(this);
    }

    @Override
    public void onConversationsChanged(List<Member> list) {
        LaunchConfig.MetricOptions.onConversationsChanged(this, list);
    }

    @Override
    public void onGroupDissolved(Conversation conversation) {
        LaunchConfig.MetricOptions.onGroupDissolved(this, conversation);
    }

    @Override
    public void onGroupMuted(Conversation conversation) {
        LaunchConfig.MetricOptions.onGroupMuted(this, conversation);
    }

    @Override
    public void onGroupNameChanged(Conversation conversation) {
        LaunchConfig.MetricOptions.onGroupNameChanged(this, conversation);
    }

    @Override
    public void onGroupStatusChanged(final Conversation conversation, int i) {
        // The update is posted to the UI thread, so the views are touched there whichever thread
        // delivers the callback. The status code is not used.
        UiThread.post(new Runnable() {
            @Override
            public final void run() {
                GroupSettingsListener.refreshGroupInfo(fragment, conversation);
            }
        });
    }

    @Override
    public void onGroupUpdated(Conversation conversation) {
        LaunchConfig.MetricOptions.onGroupUpdated(this, conversation);
    }

    @Override
    public void onMemberCountChanged(String str, int i) {
        LaunchConfig.MetricOptions.onMemberCountChanged(this, str, i);
    }

    @Override
    public void onMemberRolesChanged(String str, List<Member> list) {
        LaunchConfig.MetricOptions.onMemberRolesChanged(this, str, list);
    }

    private static final void refreshGroupInfo(GroupSettingsFragment this$0, Conversation conversation) {
        GroupSettingsFragment.updateGroupInfoOf(this$0, conversation);
    }
}
