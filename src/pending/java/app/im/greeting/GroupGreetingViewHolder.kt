/*
 * Renders a group's members as a horizontal row of cells inside a chat message. The constructor
 * configures the PowerList once, and each bindData call rebuilds the whole item list from the
 * content and pushes it to that list's state.
 */
package app.im.greeting

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.fake.ResponseParam
import app.chat.holder.BaseChatViewHolder
import app.im.contacts.GallaNiaService
import app.im.session.ImConversation
import app.im.visibility.MessageViewType
import app.resources.ResourceIds
import app.util.DimensionUtils
import chat.content.GroupMembersContent
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chat.feature.group.ui.viewholder.GroupGreetingUserCell
import kotlin.math.roundToInt

internal class GroupGreetingViewHolder(
    itemView: View,
    type: MessageViewType,
    sessionInfo: ImConversation
) :
    BaseChatViewHolder<GroupMembersContent>(itemView, type, sessionInfo) {

    init {
        itemView.findViewById<PowerList>(ResourceIds.group_greeting_rv_list).apply {
            registerCells(GroupGreetingUserCell::class.java)
            layoutManager = LinearLayoutManager(
                itemView.context,
                RecyclerView.HORIZONTAL,
                false,
            )
        }
    }

    override fun bindData(
        msg: Message2,
        state: ResponseParam,
        previousMsg: Message2?,
        content: GroupMembersContent?
    ) {
        // The cast throws if the item is not in a RecyclerView; reassigning the params applies the
        // 8dp top margin, rounded to whole pixels.
        val lp = itemView.layoutParams as RecyclerView.LayoutParams
        lp.setMargins(
            0,
            DimensionUtils.dp(8).roundToInt(),
            0,
            0,
        )
        itemView.layoutParams = lp

        val dataList = mutableListOf<GroupGreetingItem>()
        // Null content or members leaves memberIds null.
        val memberIds = content?.members?.map {
            IMUser.fromContact(it)
        }
        // If resolveUsers returns null, an empty list is pushed, which clears earlier items.
        GallaNiaService.get().userStore().resolveUsers(memberIds)?.also { members ->
            // 最多展示 6 个成员，其余以数量显示
            if (members.size > 6) {
                dataList.addAll(
                    members.subList(0, 6)
                        .map { GroupGreetingItem(it) }
                        .plus(GroupGreetingItem(null, members.size - 6))
                )
            } else {
                dataList.addAll(members.map { GroupGreetingItem(it) })
            }
        }

        // The list is looked up by id again rather than kept from init.
        itemView.findViewById<PowerList>(ResourceIds.group_greeting_rv_list).state.updateItems(dataList)
    }

    companion object
}
