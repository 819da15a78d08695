/*
 * Checks that BaseGroupTitleBarViewModel.applyConversationState copies a group conversation into a
 * GroupInfoState. The core-info name becomes the title and the member count becomes a members
 * subtitle. Chat validity turns false once the group is dissolved.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.titlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationCoreInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.groupinfo.ui.GroupInfoState;

@RunWith(RobolectricTestRunner.class)
public class BaseGroupTitleBarViewModelTest {

    @Test
    public void titleFollowsTheGroupConversation() {
        BaseGroupTitleBarViewModel<GroupInfoState> vm = new BaseGroupTitleBarViewModel<>();
        ConversationCoreInfo info = new ConversationCoreInfo();
        info.setName("Hiking club");
        Conversation conversation = new Conversation();
        conversation.setCoreInfo(info);
        conversation.setMemberCount(3);
        conversation.setMember(true);

        // Each call starts from a new GroupInfoState, so the result depends only on the
        // conversation passed in.
        GroupInfoState state = vm.applyConversationState(new GroupInfoState(), conversation);
        assertEquals("Hiking club", state.getName());
        // A member count of 3 gives the subtitle text 3 members.
        assertEquals("3 members", state.getSubtitle());
        assertTrue(state.isGroupChatValid());

        // A dissolved group can no longer be chatted in.
        conversation.setDissolved(true);
        // The conversation still has 3 members and this user is still a member, so the dissolved
        // flag is the only change.
        assertFalse(vm.applyConversationState(new GroupInfoState(), conversation).isGroupChatValid());
    }
}
