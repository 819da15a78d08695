package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.base

import app.im.cell.AvatarCell
import app.im.cell.MessageStatusCell
import app.im.cell.PrireVelCell
import app.im.cell.ShareIconCell
import app.im.cell.SwipeReplyIconCell
import app.im.cell.SystemNoticeCell
import app.im.cell.UserNameCell
import assem.host.HostFragment
import chat.storyreaction.quoted.QuotedAreaAssem
import chat.content.ChatContentParser
import com.bytedance.assem.provider.logicAssem
import com.bytedance.assem.provider.registerAbility
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.messagelist.api.cell.IMMessageListProtocol
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.data.SkeletonLayoutAbility
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.protocol.SkeletonMessageListProtocol
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.AwemeCardProtocol
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.TextBigEmojiProtocol
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.UnavailableAwemeProtocol
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.slot.ReactionReusedSkeletonUISlot
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.SelviRioEntranceCardProtocol
import java.util.EnumMap
import kotlin.reflect.KClass
import protocol.ProtocolRegistry
import skeleton.SkeletonKey
import skeleton.SkeletonResult
import store.Assem

/**
 * The chat page's skeleton layout (a logic assem of the chat room, see SkeletonLayoutConfig): it
 * offers SkeletonLayoutAbility in the page fragment's scope, where the message list and the
 * skeleton rows (IMSkeletonLayoutPowerCell) find it. It names the slot cell of each skeleton key
 * and builds each skeleton row's base data: the message and the content parsed from it. It also
 * offers, in the same scope, the chat room's list protocols that are no assems: the skeleton rows
 * of unavailable shared posts, big-emoji texts and shared-post cards, and the creation entrance card.
 */
class SkeletonLayoutAssembler : Assem(), SkeletonLayoutAbility {

    override fun onCreate() {
        super.onCreate()
        registerAbility(fragment ?: this, this, SkeletonLayoutAbility::class.java)
        val scope = (fragment ?: this).logicAssem()
        ProtocolRegistry.register(scope, SkeletonMessageListProtocol::class.java, listOf(UnavailableAwemeProtocol(), TextBigEmojiProtocol(), AwemeCardProtocol()), true)
        ProtocolRegistry.register(scope, IMMessageListProtocol::class.java, listOf(SelviRioEntranceCardProtocol()), true)
    }

    override fun getSlotCell(key: SkeletonKey): KClass<out HostFragment<*>>? = slotCells[key]

    override fun buildSkeletonData(messages: List<Message2>, message: Message2, index: Int): SkeletonResult =
        SkeletonResult(message, ChatContentParser.parse(message))

    companion object {
        /**
         * The slot cell of each key: the quoted area, the sender's name and avatar, a sent message's status,
         * the swipe-reply arrow, the notice under a row (no message gives it a notice item yet, so it stays hidden), the share icon beside a row, the suggested replies under a received row, the reactions under a row. A key without a cell gets none.
         */
        private val slotCells: Map<SkeletonKey, KClass<out HostFragment<*>>> =
            EnumMap<SkeletonKey, KClass<out HostFragment<*>>>(SkeletonKey::class.java).apply {
                put(SkeletonKey.QUOTED_AREA, QuotedAreaAssem::class)
                put(SkeletonKey.USER_NAME, UserNameCell::class)
                put(SkeletonKey.AVATAR, AvatarCell::class)
                put(SkeletonKey.MESSAGE_STATUS, MessageStatusCell::class)
                put(SkeletonKey.SWIPE_REPLY_ICON, SwipeReplyIconCell::class)
                put(SkeletonKey.NOTICE, SystemNoticeCell::class)
                put(SkeletonKey.SHARE_ICON, ShareIconCell::class)
                put(SkeletonKey.SUGGESTED_REPLY, PrireVelCell::class)
                put(SkeletonKey.REACTION, ReactionReusedSkeletonUISlot::class)
            }
    }
}
