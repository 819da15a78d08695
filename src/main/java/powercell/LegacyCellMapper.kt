/*
 * Maps the chat's legacy message rows onto PowerList items and cells. A lookup table ties each
 * listed MessageViewType to the constructor of the item that wraps a row of that kind, and a
 * separate array lists the compat cell classes. toPowerItem resolves a row's kind through
 * ViewTypeInfo and calls the matching constructor, while defaultCellClasses hands out the cell
 * array. Both are built once, when the object is first used. A row whose kind is not in the table
 * cannot be converted and makes toPowerItem throw.
 */
package powercell

import app.chat.fake.IMMessage
import app.im.visibility.MessageViewType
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
    /**
     * Each value is a constructor reference that takes the IMMessage and returns its DiffItem
     * subclass, so supporting another row kind takes one entry here. Lookups go by the enum
     * constant, so the order of entries has no effect. mapOf keeps only the last value for a
     * repeated key, so each MessageViewType must appear at most once or an earlier mapping is
     * silently replaced.
     */
    private val items: Map<MessageViewType, (IMMessage) -> DiffItem> = mapOf(
        MessageViewType.AWEME_TEMPLATE_CARD_RECEIVE to ::AwemeTemplateCardReceiveData,
        MessageViewType.AWEME_TEMPLATE_CARD_SEND to ::AwemeTemplateCardSendData,
        MessageViewType.BRAND_INVITATION_CARD_RECEIVE to ::BrandInvitationCardReceiveData,
        MessageViewType.BRAND_INVITATION_CARD_SEND to ::BrandInvitationCardSendData,
        MessageViewType.BULLETIN_BOARD_PROFILE_ITEM to ::BulletinBoardProfileItemData,
        MessageViewType.BULLETIN_TEXT to ::BulletinTextData,
        MessageViewType.CARD to ::CardData,
        MessageViewType.CLIENT_FAKE_INLINE to ::ClientFakeInlineData,
        MessageViewType.COLLAPSE_INLINE to ::CollapseInlineData,
        MessageViewType.COMMENT_RECEIVE to ::CommentReceiveData,
        MessageViewType.COMMENT_SEND to ::CommentSendData,
        MessageViewType.DATE_SEPARATOR to ::DateSeparatorData,
        MessageViewType.GROUP_CHAT_CREATION_ITEM to ::GroupChatCreationItemData,
        MessageViewType.GROUP_GREETING_MSG to ::GroupGreetingMsgData,
        MessageViewType.GROUP_INVITE_RECEIVE to ::GroupInviteReceiveData,
        MessageViewType.GROUP_INVITE_SEND to ::GroupInviteSendData,
        MessageViewType.GROUP_SYSTEM_MSG to ::GroupSystemMsgData,
        MessageViewType.IMAGE_CARD_MULTI_RECEIVE to ::ImageCardMultiReceiveData,
        MessageViewType.IMAGE_CARD_MULTI_SEND to ::ImageCardMultiSendData,
        MessageViewType.IMAGE_CARD_SIMPLE_RECEIVE to ::ImageCardSimpleReceiveData,
        MessageViewType.IMAGE_CARD_SIMPLE_SEND to ::ImageCardSimpleSendData,
        MessageViewType.INFO_CARD_RECEIVE to ::InfoCardReceiveData,
        MessageViewType.INFO_CARD_SEND to ::InfoCardSendData,
        MessageViewType.INTERACTIVE_NOTICE to ::InteractiveNoticeData,
        MessageViewType.PORTRAIT_CARD_RECEIVE to ::ZenreLinReceiveData,
        MessageViewType.PORTRAIT_CARD_SEND to ::ZenreLinSendData,
        MessageViewType.LOAD_MORE to ::LoadMoreData,
        MessageViewType.MESSAGE_RECALLED to ::MessageRecalledData,
        MessageViewType.MESSAGE_VIOLATION_RECEIVE to ::MessageViolationReceiveData,
        MessageViewType.MESSAGE_VIOLATION_SEND to ::MessageViolationSendData,
        MessageViewType.NUDGE_BACK_RECEIVE to ::NudgeBackReceiveData,
        MessageViewType.NUDGE_BACK_SEND to ::NudgeBackSendData,
        MessageViewType.NUDGE_RECEIVE to ::NudgeReceiveData,
        MessageViewType.NUDGE_SEND to ::NudgeSendData,
        MessageViewType.PHOTO_CARD_RECEIVE to ::PhotoCardReceiveData,
        MessageViewType.PHOTO_CARD_SEND to ::PhotoCardSendData,
        MessageViewType.AI_MOJI_ENTRANCE to ::AiMojiEntranceData,
        MessageViewType.DYNAMIC_CARD_RECEIVE to ::DynamicCardReceiveData,
        MessageViewType.DYNAMIC_CARD_SEND to ::DynamicCardSendData,
        MessageViewType.CLIENT_FAKE_INLINE_MSG to ::ClientFakeInlineMsgData,
        MessageViewType.TEXT_RECEIVE to ::TextReceiveData,
        MessageViewType.TEXT_SEND to ::TextSendData,
        MessageViewType.SNAIL_UNAVAILABLE_RECEIVE to ::SnailUnavailableReceiveData,
        MessageViewType.SNAIL_UNAVAILABLE_SEND to ::SnailUnavailableSendData,
        MessageViewType.SNAIL_VIOLATION_RECEIVE to ::SnailViolationReceiveData,
        MessageViewType.SNAIL_VIOLATION_SEND to ::SnailViolationSendData,
        MessageViewType.SNAIL_UNSUPPORTED_RECEIVE to ::SnailUnsupportedReceiveData,
        MessageViewType.SNAIL_UNSUPPORTED_SEND to ::SnailUnsupportedSendData
    )

    /**
     * The cell classes in the order written below; nothing here sorts or dedupes them. Nothing in
     * this object links an entry of this array to a key of the table above, so a new row kind has
     * to be added to each on its own.
     */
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

    /**
     * Returns the same array instance on every call, not a copy, so a caller that writes into it
     * changes the classes every later caller receives.
     */
    @JvmStatic
    fun defaultCellClasses(): Array<Class<out PowerCell<*>>> = cells

    /** The PowerList item of a legacy row: the item kind its compat cell binds, wrapping the row. */
    @JvmStatic
    fun toPowerItem(item: IMMessage, groupChat: Boolean): DiffItem {
        // The row kind comes from ViewTypeInfo, which is also given groupChat; only its type is
        // used here, and it is the sole key for the lookup below.
        val type = ViewTypeInfo.from(item, groupChat).type
        // A kind with no entry in the table fails at once with an IllegalArgumentException naming
        // that kind rather than returning null, so callers must pass only rows whose kinds are
        // listed.
        val factory = items[type] ?: throw IllegalArgumentException("No legacy compat cell for row kind $type")
        // Calls the constructor reference with the original message: a row whose kind resolves to
        // TEXT_SEND becomes TextSendData(item), and a PORTRAIT_CARD_RECEIVE row becomes
        // ZenreLinReceiveData(item).
        return factory(item)
    }
}
