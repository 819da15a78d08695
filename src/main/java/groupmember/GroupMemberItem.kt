package groupmember

import com.bytedance.im.core.model.Member
import diff.DiffItem

/** A member of a group chat as its detail list shows it: uid, sec uid and the IM member (role). */
data class GroupMemberInfo(val uid: String, val secUid: String?, val coreMember: Member?)

/** One member row of the group detail list. */
data class GroupMemberItem(val member: GroupMemberInfo, val conversationId: String) : DiffItem

/** What changed in a member row: the profile it opens, or the member's role. */
data class GroupMemberPayload(val profileUpdated: Boolean, val roleUpdated: Boolean)
