package powercell

import app.chat.fake.IMMessage
import app.im.visibility.MessageType2
import celldata.*
import com.bytedance.ies.powerlist.PowerCell
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.*
import diff.DiffItem
import viewtype.ViewTypeInfo

/**
 * The legacy rows of a PowerList chat: each row kind that has a legacy compat cell (a
 * BaseMessageViewHolder shown in a PowerCell), the cell class and the item that it binds.
 * A row kind with no compat cell has no PowerList row here.
 */
object LegacyCellMapper {
    private val items: Map<MessageType2, (IMMessage) -> DiffItem> = mapOf(
        MessageType2.AWEME_TEMPLATE_CARD_RECEIVE to ::AwemeTemplateCardReceiveData,
        MessageType2.AWEME_TEMPLATE_CARD_SEND to ::AwemeTemplateCardSendData,
        MessageType2.BRAND_INVITATION_CARD_RECEIVE to ::BrandInvitationCardReceiveData,
        MessageType2.BRAND_INVITATION_CARD_SEND to ::BrandInvitationCardSendData,
        MessageType2.BULLETIN_BOARD_PROFILE_ITEM to ::BulletinBoardProfileItemData,
        MessageType2.BULLETIN_TEXT to ::BulletinTextData,
        MessageType2.CARD to ::CardData,
        MessageType2.CLIENT_FAKE_INLINE to ::ClientFakeInlineData,
        MessageType2.COLLAPSE_INLINE to ::CollapseInlineData,
        MessageType2.COMMENT_RECEIVE to ::CommentReceiveData,
        MessageType2.COMMENT_SEND to ::CommentSendData,
        MessageType2.DATE_SEPARATOR to ::DateSeparatorData,
        MessageType2.GROUP_CHAT_CREATION_ITEM to ::GroupChatCreationItemData,
        MessageType2.GROUP_GREETING_MSG to ::GroupGreetingMsgData,
        MessageType2.GROUP_INVITE_RECEIVE to ::GroupInviteReceiveData,
        MessageType2.GROUP_INVITE_SEND to ::GroupInviteSendData,
        MessageType2.GROUP_SYSTEM_MSG to ::GroupSystemMsgData,
        MessageType2.IMAGE_CARD_MULTI_RECEIVE to ::ImageCardMultiReceiveData,
        MessageType2.IMAGE_CARD_MULTI_SEND to ::ImageCardMultiSendData,
        MessageType2.IMAGE_CARD_SIMPLE_RECEIVE to ::ImageCardSimpleReceiveData,
        MessageType2.IMAGE_CARD_SIMPLE_SEND to ::ImageCardSimpleSendData,
        MessageType2.INFO_CARD_RECEIVE to ::InfoCardReceiveData,
        MessageType2.INFO_CARD_SEND to ::InfoCardSendData,
        MessageType2.INTERACTIVE_NOTICE to ::InteractiveNoticeData,
        MessageType2.PORTRAIT_CARD_RECEIVE to ::ZenreLinReceiveData,
        MessageType2.PORTRAIT_CARD_SEND to ::ZenreLinSendData,
        MessageType2.LOAD_MORE to ::LoadMoreData,
        MessageType2.MESSAGE_RECALLED to ::MessageRecalledData,
        MessageType2.MESSAGE_VIOLATION_RECEIVE to ::MessageViolationReceiveData,
        MessageType2.MESSAGE_VIOLATION_SEND to ::MessageViolationSendData,
        MessageType2.NUDGE_BACK_RECEIVE to ::NudgeBackReceiveData,
        MessageType2.NUDGE_BACK_SEND to ::NudgeBackSendData,
        MessageType2.NUDGE_RECEIVE to ::NudgeReceiveData,
        MessageType2.NUDGE_SEND to ::NudgeSendData,
        MessageType2.PHOTO_CARD_RECEIVE to ::PhotoCardReceiveData,
        MessageType2.PHOTO_CARD_SEND to ::PhotoCardSendData,
        MessageType2.AI_MOJI_ENTRANCE to ::AiMojiEntranceData,
        MessageType2.DYNAMIC_CARD_RECEIVE to ::DynamicCardReceiveData,
        MessageType2.DYNAMIC_CARD_SEND to ::DynamicCardSendData,
        MessageType2.CLIENT_FAKE_INLINE_MSG to ::ClientFakeInlineMsgData,
        MessageType2.TEXT_RECEIVE to ::TextReceiveData,
        MessageType2.TEXT_SEND to ::TextSendData,
        MessageType2.SNAIL_UNAVAILABLE_RECEIVE to ::SnailUnavailableReceiveData,
        MessageType2.SNAIL_UNAVAILABLE_SEND to ::SnailUnavailableSendData,
        MessageType2.SNAIL_VIOLATION_RECEIVE to ::SnailViolationReceiveData,
        MessageType2.SNAIL_VIOLATION_SEND to ::SnailViolationSendData,
        MessageType2.SNAIL_UNSUPPORTED_RECEIVE to ::SnailUnsupportedReceiveData,
        MessageType2.SNAIL_UNSUPPORTED_SEND to ::SnailUnsupportedSendData
    )

    private val cells: Array<Class<out PowerCell<*>>> = arrayOf(
        AwemeTemplateCardReceiveLegacyCompatViewHolder::class.java,
        AwemeTemplateCardSendLegacyCompatViewHolder::class.java,
        BrandInvitationCardReceiveLegacyCompatViewHolder::class.java,
        BrandInvitationCardSendLegacyCompatViewHolder::class.java,
        BulletinBoardProfileItemLegacyCompatViewHolder::class.java,
        BulletinTextLegacyCompatViewHolder::class.java,
        CardLegacyCompatViewHolder::class.java,
        ClientFakeInlineLegacyCompatViewHolder::class.java,
        ClientFakeInlineMsgLegacyCompatViewHolder::class.java,
        CollapseInlineLegacyCompatViewHolder::class.java,
        CommentReceiveLegacyCompatViewHolder::class.java,
        CommentSendLegacyCompatViewHolder::class.java,
        DateSeparatorLegacyCompatViewHolder::class.java,
        GroupChatCreationItemLegacyCompatViewHolder::class.java,
        GroupGreetingMsgLegacyCompatViewHolder::class.java,
        GroupInviteReceiveLegacyCompatViewHolder::class.java,
        GroupInviteSendLegacyCompatViewHolder::class.java,
        GroupSystemMsgLegacyCompatViewHolder::class.java,
        ImageCardMultiReceiveLegacyCompatViewHolder::class.java,
        ImageCardMultiSendLegacyCompatViewHolder::class.java,
        ImageCardSimpleReceiveLegacyCompatViewHolder::class.java,
        ImageCardSimpleSendLegacyCompatViewHolder::class.java,
        InfoCardReceiveLegacyCompatViewHolder::class.java,
        InfoCardSendLegacyCompatViewHolder::class.java,
        InteractiveNoticeLegacyCompatViewHolder::class.java,
        ZenreLinReceiveLegacyCompatViewHolder::class.java,
        ZenreLinSendLegacyCompatViewHolder::class.java,
        LoadMoreLegacyCompatViewHolder::class.java,
        MessageRecalledLegacyCompatViewHolder::class.java,
        MessageViolationReceiveLegacyCompatViewHolder::class.java,
        MessageViolationSendLegacyCompatViewHolder::class.java,
        NudgeBackReceiveLegacyCompatViewHolder::class.java,
        NudgeBackSendLegacyCompatViewHolder::class.java,
        NudgeReceiveLegacyCompatViewHolder::class.java,
        NudgeSendLegacyCompatViewHolder::class.java,
        PhotoCardReceiveLegacyCompatViewHolder::class.java,
        PhotoCardSendLegacyCompatViewHolder::class.java,
        SelviRioEntranceLegacyCompatViewHolder::class.java,
        SyriBexReceiveLegacyCompatViewHolder::class.java,
        SyriBexSendLegacyCompatViewHolder::class.java,
        TextReceiveLegacyCompatViewHolder::class.java,
        TextSendLegacyCompatViewHolder::class.java,
        SnailUnavailableReceiveLegacyCompatViewHolder::class.java,
        SnailUnavailableSendLegacyCompatViewHolder::class.java,
        SnailViolationReceiveLegacyCompatViewHolder::class.java,
        SnailViolationSendLegacyCompatViewHolder::class.java,
        SnailUnsupportedReceiveLegacyCompatViewHolder::class.java,
        SnailUnsupportedSendLegacyCompatViewHolder::class.java
    )

    @JvmStatic
    fun defaultCellClasses(): Array<Class<out PowerCell<*>>> = cells

    /** The PowerList item of a legacy row: the item kind its compat cell binds, wrapping the row. */
    @JvmStatic
    fun toPowerItem(item: IMMessage, groupChat: Boolean): DiffItem {
        val type = ViewTypeInfo.from(item, groupChat).type
        val factory = items[type] ?: throw IllegalArgumentException("No legacy compat cell for row kind $type")
        return factory(item)
    }
}
