/*
 * Each class below keeps the IMMessage it was built with in a private read-only property, and
 * getData returns that same instance; nothing is copied or parsed here. Every class has an
 * identical body, so the class itself is the only thing that tells one kind of item from another,
 * and whoever builds an item picks the cell by picking the class. The Receive and Send pairs hold
 * the same data, so choosing between them sets the side and stores nothing extra. The constructor
 * parameter is non-null, so an item never exists without a message.
 */
package celldata

import app.chat.fake.IMMessage
import app.data.DataValue

// The PowerList items of the legacy chat rows: one kind per legacy compat cell
// (com.ss...assems.power.*LegacyCompatViewHolder), each wrapping the row's message.

class AiMojiEntranceData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
/**
 * This class and the Send class after it differ only in name. Because getData returns the message
 * that was passed in, any later change to that message shows through the item.
 */
class AwemeTemplateCardReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class AwemeTemplateCardSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class BrandInvitationCardReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class BrandInvitationCardSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class BulletinBoardProfileItemData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class BulletinTextData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
/**
 * CardData has no Send or Receive variant. It wraps the message the same way as the others and
 * adds no card fields of its own.
 */
class CardData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class ClientFakeInlineData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class ClientFakeInlineMsgData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class CollapseInlineData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class CommentReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class CommentSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
/**
 * DateSeparatorData takes a whole message, not a date value, so anything the separator shows has
 * to come from that message.
 */
class DateSeparatorData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class DynamicCardReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class DynamicCardSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class GroupChatCreationItemData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class GroupGreetingMsgData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class GroupInviteReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class GroupInviteSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class GroupSystemMsgData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class ImageCardMultiReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class ImageCardMultiSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class ImageCardSimpleReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class ImageCardSimpleSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class InfoCardReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class InfoCardSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class InteractiveNoticeData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class ZenreLinReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class ZenreLinSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
/**
 * LoadMoreData also needs a message, since the constructor takes a non-null IMMessage. It cannot
 * be built without one.
 */
class LoadMoreData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class MessageRecalledData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class MessageViolationReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class MessageViolationSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class NudgeBackReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class NudgeBackSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class NudgeReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class NudgeSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class PhotoCardReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class PhotoCardSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class TextReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class TextSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
/**
 * The Unavailable, Violation and Unsupported pairs follow the same pattern. Adding a kind means
 * adding one more one-line class with this body, and getData returns the item's message unchanged.
 */
class SnailUnavailableReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class SnailUnavailableSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class SnailViolationReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class SnailViolationSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class SnailUnsupportedReceiveData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
class SnailUnsupportedSendData(private val item: IMMessage) : DataValue() { override fun getData(): IMMessage = item }
