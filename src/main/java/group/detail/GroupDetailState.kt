package group.detail

import app.subscribe.AssemFragmentState
import assem.vm.EventWrapper
import groupmember.GroupMemberInfo
import grouprequest.GroupRequest

/**
 * The group detail page's state (GroupDetailViewModel): a one-shot signal that the group
 * conversation changed (its title rows refresh), the member whose block state changed (its member
 * row rebinds), and the join request that was just answered.
 */
data class GroupDetailState(
    val conversationUpdated: EventWrapper<Boolean> = EventWrapper(false),
    val memberBlockUpdated: EventWrapper<GroupMemberInfo>? = null,
    val requestHandled: EventWrapper<GroupRequest>? = null,
) : AssemFragmentState
