/*
 * Builds and sends the analytics events for IM chat messages: "receive_message" from
 * reportReceiveMessage, "send_message" from reportMessage, and a few one-shot events (creation
 * entry, long press, reactions, user relation) at the end. Both message events start from the map
 * that makeCommonMessageEventParams fills with chat, peer, recommendation, sticker and
 * message-type keys. The send path widens it through makeCommonSendMessageParams, and both paths
 * then add conversation and peer details through addExtraB2CParams. Lookups of users,
 * conversations, group sizes and active status go through MessageDeps, whose default methods call
 * the platform services, so a caller can pass its own implementation. getEnterFrom and
 * getEnterMethod read the shared IMAnalyticsUtil params and write their answer back, so a value
 * found for one message becomes the fallback for the next. Maps are insertion-ordered and later
 * writes replace earlier ones, so the order of steps decides which source wins for a key.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import im.util.AccountUtil
import im.util.IMLog
import activestatus.ActiveStatusLog
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import im.log.ImLogger
import app.im.sayhi.ChatTypeChecker as BulletinBoardHelper
import chatsession.ChatPageInfo
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.im.core.proto.MessageType
import com.ss.android.common.util.NetworkTimeUtil
import com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.lightinteract.api.IMLightInteractApi
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService
import com.ss.android.ugc.aweme.im.message.content.BaseContent
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent
import com.ss.android.ugc.aweme.im.message.content.TextContent
import com.ss.android.ugc.aweme.im.sdk.common.controller.analytics.IMAnalyticsUtil
import com.ss.android.ugc.aweme.im.sdk.ecommerce.EcommerceLogUtil
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter
import com.ss.android.ugc.aweme.im.sharepanel.api.IMSharePanelApi
import com.ss.android.ugc.aweme.utils.StringUtils
import commonparams.CommonParamsFiller
import im.analytics.SyriBexMobParser
import chat.content.ChatContentParser
import im.core.client.ConversationTypes
import im.core.client.SyncSource
import convutil.ConversationIdHelper
import im.client2.ImClient
import dynamiccontent.DynamicContentParser
import dynamicmessage.ImageDynamicContent
import dynamicmessage.NewImageDynamicContent
import app.events2.EventDispatcher
import app.events2.EventLogger
import config.ImConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import messageflags.AdsHelper
import messageflags.MessageFlags
import messagetype.MessageTypeNames
import org.json.JSONException
import org.json.JSONObject
import app.feature.FeatureKey as IMMainPostingKey
import settings.privacy.PrivacySettings
import chat.content.ProductContent
import relation.SingleFollowSettings
import service.locator.ServiceLocator
import quademex.StickerExperiment
import app.sticker.preshown.StickerCategory
import typemapping.MessageTypeMapper
import userutil.UserUtils

/**
 * Utils for IM related event log
 */
object ChatAnalytics {

    /**
     * Created on first use and shared by every receive coroutine; a throwable escaping the
     * launched block is only written to the debug log, so a failed lookup or parse drops that one
     * event and goes no further.
     */
    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            IMLog.debug("MessageAnalytics", Log.getStackTraceString(throwable))
        }
    }

    /**
     * Returns at once; the work runs in a GlobalScope coroutine (Dispatchers.Default, since none
     * is given), so the event is logged later and may not be logged at all if a step throws. deps
     * and onEventV3 let a caller replace the lookups and the logger.
     */
    fun reportReceiveMessage(
        message: Message2, messageSource: Int,
        bizId: BusinessID,
        deps: MessageDeps = DefaultMessageDeps(),
        onEventV3: EventLogger = EventDispatcher.INSTANCE.eventLogger,
    ) {
        GlobalScope.launch(exceptionHandler) {
            // Arrival tracking runs before the filter check, so messages filtered out of the log
            // below are still counted there.
            MessageArrivalAnalytics.onReceive(message)
            // A message is skipped only when the filter asks for it and it is not an ad, so an ad
            // message is logged even when the filter matches it.
            if (deps.isMessageFilterNeededForLog(message) && !AdsHelper.isAdMessage(message)) {
                return@launch
            }
            // skipEnterInfo is true, so the enter_* and follow_* keys copied from the message's
            // local ext are left out for received messages.
            val o = makeCommonMessageEventParams(message, deps, true)
            o["inner_dm_push_turned_on"] = innerDmPushStateValue()
            o["message_type"] = MessageTypeNames.getReceiveMessageType(message)
            o["message_source"] = SyncSource.getSourceName(messageSource)
            // follow_type is worked out only for message types 8, 1025 and 1809 that also pass the
            // share-aweme check; every other message carries no follow_type.
            if (listOf(8, 1025, 1809).contains(message.msgType) &&
                ShareAwemeContent.isShareAwemeMessage(message)
            ) {
                // Looks up the sender in the local user repository, not the conversation peer.
                val to = deps.getLocalUserFromRepo(message.sender.toString(), null)
                // Checked in order: a contact gives "", follow status 2 gives "muf", a sender the
                // current user follows gives "maf", anything else gives null. "" and null both
                // leave follow_type out, so a contact who also has status 2 gets no key.
                val et = if (UserUtils.fromContacts(to)) {
                    ""
                } else if (to != null && to.followStatus == 2) {
                    "muf"
                } else if (SingleFollowSettings.getInstance().followService().isFollowing(message.sender.toString())) {
                    "maf"
                } else {
                    null
                }
                if (!et.isNullOrEmpty()) {
                    o["follow_type"] = et
                }
            }
            o["from_user_id"] = message.sender.toString()
            // Chooses inbox, message_request or filtered_message from the conversation's risk and
            // stranger flags; see getMessageBoxTypeOf.
            o["message_destination"] = getMessageBoxTypeOf(message, deps, bizId)
            o["receiver_user_type"] = getReceiverUserType()
            // Privacy levels 0 to 3 map to a label; any other level leaves receiver_dm_permission
            // out instead of writing null.
            dmPermissionLabel(PrivacySettings().getPrivacyLevel())?.let { label ->
                o["receiver_dm_permission"] = label
            }

            // Both keys are written only when a v2 type is known for the message.
            MessageTypeNames.getMessageTypeV2(message)?.let {
                o["message_type_v2"] = it.messageTypeV2
                o["content_type"] = it.contentType
            }
            // Types 1802 and 1803 parse to different dynamic-content classes but keep the same two
            // flags in their ext fields; a flag counts only when it is exactly "1", and a null
            // parse or missing field leaves it false.
            val m = if (message.msgType == 1802) {
                val contentJson = (DynamicContentParser.parse(message) as ImageDynamicContent?)
                    ?.payload?.extInfo?.fields
                Pair(
                    contentJson?.get("is_dm_text_icon") == "1",
                    contentJson?.get("has_text") == "1"
                )
            } else if (message.msgType == 1803) {
                val contentJson = (DynamicContentParser.parse(message) as NewImageDynamicContent?)
                    ?.payload?.extInfo?.fields
                Pair(
                    contentJson?.get("is_dm_text_icon") == "1",
                    contentJson?.get("has_text") == "1"
                )
            } else {
                Pair(false, false)
            }
            // Each flag is written only when true, so "0" is never sent for these two keys.
            if (m.first) {
                o["is_dm_text_icon"] = "1"
            }
            if (m.second) {
                o["has_text"] = "1"
            }
            // These three helpers each add keys only when their condition holds, and they run
            // after the keys above, so any key they share replaces the earlier value.
            addSystemShareParams(message, o)
            addExtraB2CParams(o, message)
            addTextLinkParams(o, message)
            // "1" whenever the message carries reference info, whatever it points to.
            o["is_reply"] = if (message.referenceInfo == null) "0" else "1"
            // The same map is then handed to the business module, so anything it does to the map
            // happens after the event has already been logged.
            onEventV3.logMap("receive_message", o)
            BusinessChatAnalyticsModule.reportReceive(bizId, o)
        }
    }

    /**
     * Builds the "send_message" map for an outgoing message and then passes it to the business
     * module. message_type is written up to three times: by the common params, by typeMapper when
     * it gives a non-empty value, and as "eoy_hub" when the content's link_url carries an _is_eoy
     * query key; the last write wins.
     */
    internal suspend fun reportMessage(
        message: Message2,
        typeMapper: MessageTypeMapper,
        bizId: BusinessID,
        deps: MessageDeps = DefaultMessageDeps(),
        onEventV3: EventLogger = EventDispatcher.INSTANCE.eventLogger,
    ) {
        val content = ChatContentParser.parse(message)
        val messageType = MessageTypeNames.getMessageType(message)
        val params = makeCommonSendMessageParams(message, bizId, deps)
        // send_method is set only when the content parses; an unparsable message is still logged
        // without it.
        if (content != null) {
            params["send_method"] = MessageTypeNames.getSendMethod(content)
        }
        deps.getLogMessageTypeV2(message, content)?.let {
            params["message_type_v2"] = it.messageTypeV2
            params["content_type"] = it.contentType
        }
        // A null or empty mapping keeps the message_type already put by the common params.
        val mappedType = typeMapper.map(messageType)
        if (mappedType != null && !TextUtils.isEmpty(mappedType)) {
            params["message_type"] = mappedType
        }
        // Fails quietly when the content is not JSON or the link cannot be parsed; a missing
        // link_url gives "", whose query lookup returns null and changes nothing. A key present
        // with an empty value, as in "?_is_eoy=", still counts.
        runCatching {
            val linkUrl = JSONObject(message.content).optString("link_url")
            if (Uri.parse(linkUrl).getQueryParameter("_is_eoy") != null) {
                params["message_type"] = "eoy_hub"
            }
            linkUrl
        }
        message.getLocalExtValue("panel_source")
        // Text-content keys are merged after message_type, so any they share replace the earlier
        // values.
        if (content is TextContent) {
            params.putAll(TextContentAnalytics.getTextContentParams(message.conversationId, content, bizId))
        }
        runCatching {
            JSONObject(JSONObject(message.content).optString("reference_video"))
                .optBoolean("reference_video_is_story")
        }
        // "1" when either the current chat page is a recommended chat or the message itself was
        // marked "1" in its local ext; otherwise "0".
        val isRecommendedChat = (IMAnalyticsUtil.getChatSessionInfo() as? ChatPageInfo)?.isRecommendedChat == true
        params["is_recommended_chat"] =
            if (isRecommendedChat || message.localExt?.get("is_recommended_chat") == "1") "1" else "0"
        // Written only when the conversation is found, and then as "1" or "-1", never "0".
        deps.getConversation(message.conversationId, bizId)?.let {
            params["is_message_request"] = if (IMCategoryAnalytics.INSTANCE.isFromMessageRequestModel(it)) "1" else "-1"
        }
        // The user is looked up by the peer id taken from the conversation id, and the result
        // replaces the follow_status copied from local ext by the common params.
        val userHelper = IMContactApi.getInstance().userService
        val user = userHelper.getUser(deps.getLongConversationId(message.conversationId).toString(), null)
        if (user != null) {
            params["follow_status"] = user.followStatus.toString()
        }
        // Runs before logging, so the B2C keys are part of "send_message".
        addExtraB2CParams(params, message)
        onEventV3.logMap("send_message", params)
        // Product cards also get a separate ecommerce log after the send event.
        if (content is ProductContent) {
            EcommerceLogUtil.logSendProduct(message, content)
        }
        TextUtils.equals(getEnterFrom(message), "7001")
        // These three keys are written after "send_message" was logged, so only the business
        // module sees them, each taken straight from local ext and null when absent.
        params["enter_from"] = message.localExt?.get("enter_from")
        params["content_type"] = message.localExt?.get("content_type")
        params["group_id"] = message.localExt?.get("group_id")
        BusinessChatAnalyticsModule.reportSend(bizId, params)
    }

    /**
     * Does nothing unless the message ext has "a:system_share". "video_edit" sets enter_method to
     * the main posting camera key value, any other value sets "system_share", and in both cases
     * is_shoot_upload becomes "1".
     */
    fun addSystemShareParams(message: Message2, params: MutableMap<String, String?>) {
        val systemShare = message.ext["a:system_share"]
        if (systemShare != null) {
            params["enter_method"] = if (systemShare != "video_edit") {
                "system_share"
            } else {
                IMMainPostingKey.MAIN_POSTING_CAMERA_ICON.value
            }
            params["system_share"] = systemShare
            params["is_shoot_upload"] = "1"
        }
    }

    /**
     * Adds conversation and peer details to a string map. The conversation is always looked up in
     * the SNAIL_IM client, whatever business the message belongs to, and is_mute and is_top are
     * skipped when that client or conversation is missing. The peer is fetched through deps by the
     * other user id taken from the conversation id; is_block is "1" when either block flag is set.
     */
    suspend fun addExtraB2CParams(
        o: MutableMap<String, String?>,
        m: Message2,
        deps: MessageDeps = DefaultMessageDeps(),
    ) {
        val otherUserId = ConversationIdHelper.getOtherUserId(m.conversationId).toString()
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM)?.getConversation(m.conversationId)?.let {
            o["is_mute"] = if (it.isMute) "1" else "0"
            o["is_top"] = if (it.isStickTop) "1" else "0"
        }
        deps.fetchUser(otherUserId, null)?.let {
            o["is_block"] = if (it.isBlock || it.isBlocked) "1" else "0"
            o["other_user_follower"] = it.followerCount.toString()
            val userB2CAccountInfo = it.imUserBizInfo?.getUserB2CAccountInfo()
            userB2CAccountInfo?.accountType?.let { accountType ->
                o["other_user_account_type"] = accountType
            }
        }
        o["message_create_time"] = m.createdAt.toString()
        // if_suggested_question is written only as "1"; a message that is not flagged gets no key.
        if (MessageFlags.isSuggestedQuestion(m)) {
            o["if_suggested_question"] = "1"
        }
        // traffic_type here comes from the chat session, unlike the JSONObject overload, which
        // sets it from the ads flag on the message.
        IMAnalyticsUtil.getChatSessionInfo()?.trafficType?.let {
            o["traffic_type"] = it
        }
        MessageFlags.getSendPlatform(m)?.let {
            o["send_platform"] = it
        }
        // extra_info is stringified and written only when non-empty; a null or empty value leaves
        // the key out.
        IMAnalyticsUtil.getChatSessionInfo()?.extraInfo?.let {
            if (it.isNotEmpty()) {
                o["extra_info"] = it.toString()
            }
        }
        o["message_create_time"] = m.createdAt.toString()
    }

    /**
     * The same keys for a JSONObject event. It differs in three ways: the user comes from the
     * contact service directly rather than through MessageDeps, traffic_type is "ads_traffic" only
     * for ad-traffic messages, and extra_info is put as the object itself. JSONObject.put can
     * throw JSONException, which is passed on to the caller.
     */
    @Throws(JSONException::class)
    suspend fun addExtraB2CParams(o: JSONObject, m: Message2) {
        val otherUserId = ConversationIdHelper.getOtherUserId(m.conversationId).toString()
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(m.conversationId)?.let {
            o.put("is_mute", if (it.isMute) "1" else "0")
            o.put("is_top", if (it.isStickTop) "1" else "0")
        }
        IMContactApi.getInstance().userService.fetchUser(otherUserId, null)?.let {
            o.put("is_block", if (it.isBlock || it.isBlocked) "1" else "0")
            o.put("other_user_follower", it.followerCount.toString())
            val userB2CAccountInfo = it.imUserBizInfo?.getUserB2CAccountInfo()
            userB2CAccountInfo?.accountType?.let { accountType ->
                o.put("other_user_account_type", accountType)
            }
        }
        o.put("message_create_time", m.createdAt.toString())
        if (MessageFlags.isSuggestedQuestion(m)) {
            o.put("if_suggested_question", "1")
        }
        if (MessageFlags.isAdsTraffic(m)) {
            o.put("traffic_type", "ads_traffic")
        }
        MessageFlags.getSendPlatform(m)?.let {
            o.put("send_platform", it)
        }
        IMAnalyticsUtil.getChatSessionInfo()?.extraInfo?.let {
            if (it.isNotEmpty()) {
                o.put("extra_info", it)
            }
        }
        o.put("message_create_time", m.createdAt.toString())
    }

    /**
     * Adds link keys only for the two text message types whose content parses as TextContent with
     * rich-text entries. link_cnt needs at least one link, and link_status is added only when it
     * is non-empty, so a text with rich text but no links adds nothing.
     */
    fun addTextLinkParams(params: MutableMap<String, String?>, msg: Message2) {
        if (msg.msgType == MessageType.MESSAGE_TYPE_TEXT.value ||
            msg.msgType == MessageType.LEGACY_MESSAGE_TYPE_TEXT.value
        ) {
            val content = ChatContentParser.parse(msg)
            if (content is TextContent) {
                val richTextInfos = content.richTextInfos
                if (!richTextInfos.isNullOrEmpty()) {
                    val linkCount = content.linkCount
                    if (linkCount > 0) {
                        params["link_cnt"] = linkCount.toString()
                        val linkStatus = content.linkStatus
                        if (StringUtils.isNotEmpty(linkStatus)) {
                            params["link_status"] = linkStatus
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the keys shared by the send and receive events in a LinkedHashMap, so they keep
     * insertion order, and returns it for callers to extend. With skipEnterInfo false the enter
     * and follow keys come from the message's local ext or the shared session params.
     */
    suspend fun makeCommonMessageEventParams(
        message: Message2,
        deps: MessageDeps = DefaultMessageDeps(),
        skipEnterInfo: Boolean = false,
    ): MutableMap<String, String?> {
        val params = LinkedHashMap<String, String?>()
        val chatType = getChatType(message)
        params["chat_type"] = chatType
        if (chatType == "group") {
            // The member count less one, so a group of 5 gives "4"; written only for the "group"
            // chat type.
            params["to_group_user_cnt"] = (deps.getGroupMemberCount(message.conversationId) - 1).toString()
        }
        if (!skipEnterInfo) {
            params["enter_from"] = getEnterFrom(message)
            params["enter_method"] = getEnterMethod(message)
            params["enter_position"] = message.localExt?.get("enter_position")
            params["follow_status"] = message.localExt?.get("follow_status")
            params["follow_status_relation"] = message.localExt?.get("follow_status_relation")
            params["social_info_friends_type_str"] = message.localExt?.get("social_info_friends_type_str")
        }
        params["search_id"] = getSearchId(message)
        // The peer id taken from the conversation id, even in a group; makeCommonSendMessageParams
        // writes it again only when that id is positive.
        params["to_user_id"] = deps.getLongConversationId(message.conversationId).toString()
        params["message_id"] = message.uuid
        params["conversation_id"] = message.conversationId
        // in group chats the sender is the other user, otherwise the conversation peer
        val otherUserId = if (message.conversationType == ConversationTypes.GROUP_TYPE) {
            message.sender
        } else {
            deps.getLongConversationId(message.conversationId)
        }
        // Recommendation keys for the peer; makeRecRelatedParams returns an empty map for a
        // non-positive id or the current user, so nothing is added then.
        params.putAll(makeRecRelatedParams(otherUserId, message, deps))
        // A message not yet given a server id (0 or less) gets no server_message_id.
        if (message.msgId > 0L) {
            params["server_message_id"] = message.msgId.toString()
        }
        params["real_message_type"] = message.msgType.toString()
        // In the experiment branch for type 1805 the map has no sticker_id yet, so putStickerId
        // takes it from the dynamic ext or else local ext, and it may still be null. The other
        // branch always writes a non-null value, "" when none parses.
        if (StickerExperiment.isEnabled() && message.msgType == 1805) {
            putStickerId(params, message)
        } else {
            params["sticker_id"] = ChatContentParser.parseStickerId(message) ?: ""
        }
        // Three scenes map to fixed names; every other scene, including none, uses the general
        // message type name.
        params["message_type"] = when (message.scene) {
            "share_image_system" -> "private_image"
            "selvirio_sticker" -> "selvirio"
            "share_video_system" -> "private_video"
            else -> MessageTypeNames.getMessageType(message)
        }
        // "1" only when the ext source is "friend_request"; every other message, including one
        // without a source, gets "0".
        if (message.ext["a:src"] == "friend_request") {
            params["is_add_note"] = "1"
        } else {
            params["is_add_note"] = "0"
        }
        return params
    }

    /**
     * Extends the common params (with enter info) with send-only keys. The local put skips null
     * values, so the key stays absent or keeps its earlier value. putIfExists copies each named
     * local-ext key only when present, so a missing key never clears a value set before it.
     */
    suspend fun makeCommonSendMessageParams(
        message: Message2,
        bizId: BusinessID,
        deps: MessageDeps = DefaultMessageDeps(),
    ): MutableMap<String, String?> {
        val ret = makeCommonMessageEventParams(message, deps)
        fun <T> put(par: MutableMap<String, T>, key: String, value: T?) {
            if (value != null) {
                par[key] = value
            }
        }

        fun putIfExists(vararg keys: String) {
            keys.forEach { key ->
                message.localExt[key]?.let {
                    ret[key] = it
                }
            }
        }
        // The group status number turned to text; the meaning of its values comes from
        // GroupUtilCenter.
        ret["is_master"] = deps.getGroupStatus(message).toString()
        ret["interaction_name"] = getInteractionName(message)
        ret["interaction_type"] = getInteractionType(message)

        // "1" when the message's local ext has "key_resend" at all, whatever its value.
        ret["is_resend"] =
            if (message.localExt != null && message.localExt.containsKey("key_resend")) "1" else "0"

        // A quote is either a referenced message id or a non-empty reference id on the content's
        // referenced video; either one makes if_contain_quote "1".
        val containsQuote = message.referenceInfo?.referenced_message_id != null ||
            StringUtils.isNotEmpty(ChatContentParser.parse(message)?.refVideo?.referenceId)

        ret["if_contain_quote"] = if (containsQuote) "1" else "0"
        // interval
        if (!isQuotingOtherUser(message)) {
            val conv = deps.getConversation(message.conversationId, bizId)
            val lastReadTimeMillis = conv?.localExt?.get("key_local_ext_last_read_time_millis")
                ?.toLongOrNull() ?: -1L

            val serverTime = NetworkTimeUtil.currentNetworkTime().takeIf { it > 0 } ?: System.currentTimeMillis()
            val interval = (serverTime - lastReadTimeMillis) / 1000
            deps.getCurrentUserId()
        }
        // is_quick_reply is added only for replies, so a message without reference info carries no
        // such key.
        ret["is_reply"] = if (message.referenceInfo != null) "1" else "0"
        if (message.referenceInfo != null) {
            ret["is_quick_reply"] = if (MessageFlags.isQuickReply(message)) "1" else "0"
        }
        // The message's own from_group_id wins; otherwise the group currently held by the follow
        // settings is used, which may be null.
        ret["from_group_id"] = getFromGroupId(message)
        ret["author_id"] = message.localExt["author_id"]

        // These four keys are copied only for messages whose scene is "paid_series".
        if (TextUtils.equals(message.scene, "paid_series")) {
            putIfExists(
                "is_from_anchor",
                "is_from_bottom_banner",
                "current_page",
                "series_category"
            )
        }
        // Copied whenever present, for any message type and scene.
        putIfExists("collab_user_type")

        // 是否是聊天室中的消息发送
        if (message.localExt["_chat_room_conversation_id"] == message.conversationId) {
            // Copied only when the chat-room conversation id stored on the message equals its own
            // conversation id.
            putIfExists(
                "is_message_unread",
                "unread_message_cnt",
                "enter_chat_time"
            )
        }

        // Messages of type 7 never carry video_relation_tag, even when local ext has it.
        if (message.msgType != 7) {
            putIfExists("video_relation_tag")
        }

        // 记录用户发的是aimoji表情的分类路径
        putIfExists("selvirio_expression")

        // Both are written unconditionally, so the key is present with a null value when local ext
        // lacks it.
        ret["from_story_collection_id"] = message.localExt["from_story_collection_id"]
        ret["is_share_pop_up"] = message.localExt["is_share_pop_up"]

        // Written only for a positive peer id, replacing the to_user_id from the common params
        // with the same value; to_user_type comes from getToUserType.
        val toUserId = deps.getLongConversationId(message.conversationId)
        if (toUserId > 0L) {
            val uid = toUserId.toString()
            ret["to_user_id"] = uid
            ret["to_user_type"] = getToUserType(uid, deps)
        }

        // The shared session param wins; when it is empty, the message's own process_id is used,
        // and "" when neither exists.
        val processId = IMAnalyticsUtil.getParam("process_id", "").let {
            if (it.length == 0 && message.localExt != null) {
                message.localExt["process_id"] ?: ""
            } else {
                it
            }
        }
        ret["process_id"] = processId

        // 群聊不采集活跃信息
        val chatType = getChatType(message)
        // Active keys need the config switch and a non-group chat. With an interval of 0,
        // active_show_type is ACTIVE and recent_time is omitted; with 120, RECENT_ACTIVE and
        // "120"; with a negative interval both are omitted and is_active is "0".
        if (ImConfig.isActiveStatusEnabled() && chatType != "group") {
            ret["active_status"] = deps.getActiveFlag(message.conversationId)
            ret["is_active"] = deps.getActiveFlagValue(message.conversationId)
            put(ret, "active_show_type", deps.getActiveShowType(message.conversationId))
            put(ret, "recent_time", deps.getRecentTime(message.conversationId))
        }

        // A copied message_from is replaced when the platform service recognises the message,
        // which also replaces message_type with its own value.
        putIfExists("message_from")
        ServiceLocator.instance().get(IQuavoRiaPlatformService::class.java).run {
            if (isPlatformMessage(message)) {
                ret["is_light_interaction"] = "1"
                ret["message_from"] = getMessageFrom(message)
                ret["message_type"] = getMessageType(message)
            }
        }

        // resource_type is the message scene, omitted when the scene is null.
        put(ret, "resource_id", getResourceId(message))
        put(ret, "resource_type", message.scene)
        ret["sticker_creator_user_id"] = getStickerCreatorUserId(message)
        // Only fills sticker_id when it is still null; after the non-experiment branch above it
        // already holds a value, possibly "", and is left unchanged.
        putStickerId(ret, message)
        // null when the dynamic ext has no sticker type; otherwise "1" only when it equals the
        // ANIMATED category value, else "0".
        ret["is_sticker_animated"] = getStickerAnimatedFlag(message)

        // Adds only the suggested-question and ads-traffic flags; the streak count that follows is
        // read for the peer id as a user target.
        putLinkParams(message, ret)
        // streak 连胜
        ret["streak_cnt"] = IMLightInteractApi.getInstance().streakManager
            .getStreakDays(toUserId.toString(), app.im.contact.ChatTargetType.USER, false).toString()

        // Forward-chain keys come from the dynamic content's ext fields when the message parses as
        // dynamic content, and from the legacy content otherwise. In both paths is_forwarded is
        // "0" for a null or empty root id and "1" together with root_msg_id otherwise; the other
        // keys are written only when present.
        val dynamicContent = DynamicContentParser.parse(message)
        if (dynamicContent != null) {
            val currMap = dynamicContent.payload.extInfo.fields
            currMap["root_conv_id"]?.let {
                ret["root_conv_id"] = it
            }
            if (currMap["root_id"].isNullOrEmpty()) {
                ret["is_forwarded"] = "0"
            } else {
                currMap["root_id"]?.let {
                    ret["root_msg_id"] = it
                    ret["is_forwarded"] = "1"
                }
            }
            currMap["prev_id"]?.let {
                ret["prev_msg_id"] = it
            }
            currMap["prev_conv_id"]?.let {
                ret["prev_conv_id"] = it
            }
            currMap["root_relation_tag"]?.let {
                ret["root_relation_tag"] = it
            }
        } else {
            // Only the legacy path merges the text-content keys here; a message that parses as
            // dynamic content skips them.
            val oldContent = ChatContentParser.parse(message)
            if (null != oldContent) {
                oldContent.rootConvId?.let {
                    ret["root_conv_id"] = it
                }
                if (oldContent.rootId?.toString().isNullOrEmpty()) {
                    ret["is_forwarded"] = "0"
                } else {
                    oldContent.rootId?.let {
                        ret["root_msg_id"] = it.toString()
                        ret["is_forwarded"] = "1"
                    }
                }
                oldContent.prevId?.let {
                    ret["prev_msg_id"] = it.toString()
                }
                oldContent.prevConvId?.let {
                    ret["prev_conv_id"] = it
                }
                oldContent.rootRelationTag?.let {
                    ret["root_relation_tag"] = it
                }
                if (oldContent is TextContent) {
                    val params = TextContentAnalytics.getTextContentParams(message.conversationId, oldContent, bizId)
                    ret.putAll(params)
                }
            }
        }

        // 是否是拍摄的内容或者是拍摄后上传的内容
        if (MessageFlags.isShootContent(message)) {
            // Checked only for shoot content; "1" when the message has a creation uuid, "0" when
            // it is null or empty.
            ret["if_shoot"] = if (message.creationUuid.isNullOrEmpty()) "0" else "1"
        }
        // enter_from and enter_position copied here replace the values computed by the common
        // params whenever the message's local ext holds them.
        putIfExists("share_relation_type")
        putIfExists("enter_from")
        message.localExt["enter_method"]?.let { }
        putIfExists("enter_position")

        // The filler is given a lookup into the message's local ext, so it can only add values
        // stored there.
        CommonParamsFiller.fill(ret) {
            message.localExt[it]
        }

        // Always written, "0" when local ext has no is_shoot.
        ret["is_shoot"] = message.localExt["is_shoot"] ?: "0"
        // 是否是拍摄后上传
        putIfExists("is_shoot_upload")
        // A non-null value in the message ext replaces one copied from local ext just before.
        put(ret, "is_shoot_upload", message.ext["is_shoot_upload"])
        put(ret, "system_share", message.ext["a:system_share"])
        putIfExists("prop_id")
        putIfExists("creation_id")
        putIfExists("effect_trigger_msg_timestamp")
        putIfExists("is_unread_share")

        // 商品卡片和需要的值
        SyriBexMobParser.instance.parseSyriBexMobMap(message)?.let {
            ret.putAll(it)
        }

        // Copied at the end, so a scenario in local ext wins over any earlier value.
        putIfExists("scenario")
        return ret
    }

    /**
     * Runs only for one-to-one messages. The conversation id is split on ":" and the current uid
     * and the sender must each match a whole segment (for an id like "a:b:111:222", "111" matches
     * but "11" does not). The sender must also be the current user. Each condition is passed to
     * ImLogger.assertTrue with its message.
     */
    fun assertSenderValid(message: Message2?) {
        if (message != null && message.conversationType == ConversationTypes.ONE_TO_ONE_TYPE) {
            val shortId = message.conversationId.split(":")
            ImLogger.assertTrue(
                shortId.contains(AccountUtil.getCurrentUid()),
                "Current user is not part of this conversation"
            )
            ImLogger.assertTrue(
                shortId.contains(message.sender.toString()),
                "SenderId is not part of this conversation"
            )
            ImLogger.assertTrue(
                message.sender.toString() == AccountUtil.getCurrentUid(),
                "senderId is not current user"
            )
        }
    }

    /**
     * false when the reference has no sender. Otherwise true when the sender differs from the
     * current uid read as a Long, which also happens when the uid does not parse, because null
     * never equals a sender.
     */
    private fun isQuotingOtherUser(m: Message2): Boolean {
        return if (m.referenceInfo?.sender != null) {
            AccountUtil.getCurrentUid().toString().toLongOrNull() != m.referenceInfo?.sender
        } else {
            false
        }
    }

    /**
     * Leaves any non-null sticker_id in place; otherwise the dynamic ext value is preferred and
     * local ext is the fallback for a null or empty one.
     */
    private fun putStickerId(
        params: MutableMap<String, String?>,
        message: Message2,
    ) {
        if (params["sticker_id"] == null) {
            val stickerId = getStickerIdFromExt(message)
            if (stickerId.isNullOrEmpty()) {
                params["sticker_id"] = getStickerId(message)
            } else {
                params["sticker_id"] = stickerId
            }
        }
    }

    /**
     * Each flag is written only when set on the message, so an unflagged message adds neither key.
     */
    private fun putLinkParams(
        message: Message2,
        params: MutableMap<String, String?>,
    ) {
        if (MessageFlags.isSuggestedQuestion(message)) {
            params["if_suggested_question"] = "1"
        }
        if (MessageFlags.isAdsTraffic(message)) {
            params["traffic_type"] = "ads_traffic"
        }
    }

    private fun getReceiverUserType(): String {
        AccountUtil.getCurrentUser()
        return ""
    }

    /**
     * For a known conversation: risky gives "filtered_message", not a stranger gives "inbox",
     * otherwise "message_request". With no conversation, a non-empty "stranger" entry in the
     * message ext gives "message_request" and anything else gives "inbox".
     */
    private fun getMessageBoxTypeOf(message: Message2, deps: MessageDeps, bizId: BusinessID): String {
        val conversation = deps.getConversation(message.conversationId, bizId)
        var destination = "message_request"
        if (conversation != null) {
            if (conversation.isRisky) {
                destination = "filtered_message"
            } else if (!conversation.isStranger) {
                destination = "inbox"
            }
            return destination
        }
        return if (message.ext["stranger"].isNullOrEmpty()) "inbox" else destination
    }

    /**
     * The follow settings' current group is the fallback only when the message has no
     * from_group_id.
     */
    private fun getFromGroupId(message: Message2): String? {
        return message.localExt["from_group_id"]
            ?: SingleFollowSettings.getInstance().groupService().getCurrentGroupId()
    }

    /**
     * Collects rec_type, relation_tag and rec_reason for one peer. rec_map in local ext is JSON
     * keyed by uid, for example {"222":{"rec_type":"x"}} gives rec_type "x" for uid 222; a
     * malformed map is ignored and the fallbacks run. rec_type then falls back to local ext, then
     * to the user lookup. relation_tag falls back to the user's follow status, then to the shared
     * param with "-1".
     */
    private suspend fun makeRecRelatedParams(
        otherUserId: Long,
        message: Message2,
        deps: MessageDeps,
    ): Map<String, String?> {
        // A non-positive id or the current user's own id yields an empty map, so no recommendation
        // keys are sent.
        if (otherUserId <= 0L || otherUserId == deps.getSelfUserId()) {
            return LinkedHashMap()
        }
        val params = LinkedHashMap<String, String?>()
        val uid = otherUserId.toString()
        if (message.localExt.containsKey("rec_map")) {
            try {
                val recMap = message.localExt["rec_map"]?.let { JSONObject(it) }
                if (recMap != null && recMap.has(uid)) {
                    val rec = recMap.getJSONObject(uid)
                    if (rec.has("rec_type")) {
                        params["rec_type"] = rec.getString("rec_type")
                    }
                    if (rec.has("relation_tag")) {
                        params["relation_tag"] = rec.getString("relation_tag")
                    }
                }
            } catch (e: Exception) {
            }
        }
        if (!params.containsKey("rec_type")) {
            if (message.localExt.containsKey("rec_type")) {
                params["rec_type"] = message.localExt["rec_type"]
            } else {
                deps.fetchRecType(uid, message.conversationId)?.let {
                    params["rec_type"] = it
                }
            }
        }
        if (!params.containsKey("relation_tag")) {
            val user = deps.getLocalUserFromRepo(uid)
            // The follow status number turned to text; the shared param, "-1" by default, is used
            // only when the user or its status is missing.
            params["relation_tag"] = user?.followStatus?.toString()
                ?: IMAnalyticsUtil.getParam("relation_tag", "-1")
        }
        if (!params.containsKey("rec_reason")) {
            getRecReason(otherUserId, message, deps)?.let {
                params["rec_reason"] = it
            }
        }
        return params
    }

    private fun getToUserType(uid: String, deps: MessageDeps): String {
        deps.getLocalUserFromRepo(uid)
        return ""
    }

    /**
     * A "ttFarm" message returns its own local-ext value, even null, without touching shared
     * state. A dynamic-ext enter_from wins next and is not stored. Otherwise the local-ext value,
     * or else the shared param, is used and also written back to the shared params, even when
     * null.
     */
    private fun getEnterFrom(message: Message2): String? {
        var enterFrom = message.getLocalExtValue("enter_from")
        if (message.localExt["message_type"] == "ttFarm") {
            return enterFrom
        }
        getDynamicEnterFrom(message)?.let {
            return it
        }
        if (enterFrom == null) {
            enterFrom = IMAnalyticsUtil.getParam("enter_from", null)
        }
        IMAnalyticsUtil.INSTANCE.putParam("enter_from", enterFrom)
        return enterFrom
    }

    private fun getResourceId(message: Message2): String? {
        return message.localExt["resource_id"]
    }

    /**
     * The dynamic ext wins; then a non-empty local-ext value; then the chat session's enter
     * method; then the shared param with "button". The non-dynamic result is stored back as the
     * shared enter_method.
     */
    private fun getEnterMethod(message: Message2): String {
        getDynamicEnterMethod(message)?.let {
            return it
        }
        var enterMethod = message.localExt?.get("enter_method")
        if (enterMethod.isNullOrEmpty()) {
            val sessionInfo = IMAnalyticsUtil.getChatSessionInfo()
            enterMethod = if (!sessionInfo?.enterMethod.isNullOrEmpty()) {
                sessionInfo?.enterMethod!!
            } else {
                IMAnalyticsUtil.getParam("enter_method", "button")
            }
        }
        IMAnalyticsUtil.INSTANCE.putParam("enter_method", enterMethod)
        return enterMethod ?: ""
    }

    /**
     * Checked in order: a bulletin-board conversation, a chat page marked TCM, a group
     * conversation, and "private" for everything else; so a group on a TCM page reports "tcm".
     */
    private fun getChatType(message: Message2): String {
        return if (BulletinBoardHelper.isBulletinBoard(message.conversationId)) {
            "bulletin_board"
        } else if ((IMAnalyticsUtil.getChatSessionInfo() as? ChatPageInfo)?.isTcm == true) {
            "tcm"
        } else if (message.conversationType == ConversationTypes.GROUP_TYPE) {
            "group"
        } else {
            "private"
        }
    }

    private fun getInteractionName(message: Message2): String? {
        return message.localExt?.get("interaction_name")
    }

    private fun getInteractionType(message: Message2): String? {
        return message.localExt?.get("interaction_type")
    }

    private fun getStickerId(message: Message2): String? {
        return message.localExt?.get("sticker_id")
    }

    private fun getStickerCreatorUserId(message: Message2): String? {
        return getDynamicExtValue(message, "a:sticker_creator_user_id")
    }

    private fun getStickerIdFromExt(message: Message2): String? {
        return getDynamicExtValue(message, "a:sticker_id")
    }

    private fun getDynamicEnterFrom(message: Message2): String? {
        return getDynamicExtValue(message, "enter_from")
    }

    private fun getDynamicEnterMethod(message: Message2): String? {
        return getDynamicExtValue(message, "enter_method")
    }

    /**
     * Parses the message again on each call and gives null when it is not dynamic content or lacks
     * the key.
     */
    private fun getDynamicExtValue(message: Message2, key: String): String? {
        return DynamicContentParser.parse(message)?.payload?.extInfo?.fields?.get(key)
    }

    private fun getStickerAnimatedFlag(message: Message2): String? {
        val stickerType = DynamicContentParser.parse(message)?.payload?.extInfo?.fields
            ?.get("a:sticker_type") ?: return null
        return if (stickerType == StickerCategory.ANIMATED.value.toString()) "1" else "0"
    }

    /**
     * The message's own search_id wins; otherwise the shared param is used only when non-empty,
     * else null.
     */
    private fun getSearchId(message: Message2): String? {
        message.localExt?.get("search_id")?.let {
            return it
        }
        val cached = IMAnalyticsUtil.getParam("search_id", null)
        return if (cached.isNotEmpty()) cached else null
    }

    /**
     * "share_link_match" when the locally known user has friendRecType 1; otherwise "", which
     * makeRecRelatedParams still writes as rec_reason.
     */
    private fun getRecReason(otherUserId: Long, message: Message2, deps: MessageDeps): String? {
        val user = deps.getLocalUserFromRepo(
            otherUserId.toString(),
            deps.convertConversationId(message.conversationId)
        )
        if (user != null && user.friendRecType == 1) {
            return "share_link_match"
        }
        return ""
    }

    private fun innerDmPushStateValue(): String {
        return ""
    }

    /**
     * Maps the privacy level to its label, for example 2 to "friends"; any level outside 0 to 3
     * gives null.
     */
    private fun dmPermissionLabel(permission: Int): String? {
        return if (permission == 0) {
            "everyone"
        } else if (permission == 2) {
            "friends"
        } else if (permission == 1) {
            "suggested_friends"
        } else if (permission == 3) {
            "no_one"
        } else {
            null
        }
    }

    /**
     * Every method has a default body calling the platform services, so an implementation
     * overrides only what it needs. The active-status methods each read the last-active interval
     * again rather than sharing one reading.
     */
    interface MessageDeps {
        fun getActiveFlag(conversationId: String): String =
            IMActiveStatusApi.get().activeStatusService().getActiveStatus(conversationId).toString()

        fun getSelfUserId(): Long = AccountUtil.getCurrentUidLong()

        fun getLongConversationId(conversationId: String?): Long =
            ConversationIdHelper.getOtherUserId(conversationId)

        suspend fun fetchUser(uid: String?, conversationId: String?): IMUser? =
            IMContactApi.getInstance().userService.fetchUser(uid, null)

        fun getLogMessageTypeV2(
            message: Message2,
            content: BaseContent? = null,
        ): MessageTypeNames.MessageTypeV2? =
            MessageTypeNames.getMessageTypeV2(message, content)

        fun getConversation(conversationId: String?, bizId: BusinessID): Conversation? =
            ImClient.companion.forBusiness(bizId).getConversation(conversationId)

        fun getGroupStatus(message: Message2): Int =
            GroupUtilCenter.INSTANCE.getGroupStatus(message)

        fun getGroupMemberCount(conversationId: String?): Int =
            GroupUtilCenter.INSTANCE.getMemberCount(conversationId)

        /**
         * null for an interval of 0 or less, so only a positive interval is reported.
         */
        fun getRecentTime(conversationId: String): String? {
            val interval = IMActiveStatusApi.get().activeStatusService().getLastActiveInterval(conversationId)
            return if (interval > 0) interval.toString() else null
        }

        /**
         * Reads the recommendation type of the locally known user; conversationId is not used by
         * this default.
         */
        suspend fun fetchRecType(uid: String, conversationId: String): String? =
            IMContactApi.getInstance().userService.getUser(uid, null)?.recType

        fun isMessageFilterNeededForLog(message: Message2): Boolean =
            DynamicContentParser.isFilteredForLog(message)

        fun getLocalUserFromRepo(uid: String, conversationId: String? = null): IMUser? =
            IMContactApi.getInstance().userService.getUser(uid, null)

        fun convertConversationId(conversationId: String): String =
            UserUtils.convertConversationId(conversationId)

        /**
         * Covers every interval: 0 gives ACTIVE, any positive value RECENT_ACTIVE, and a negative
         * one null.
         */
        fun getActiveShowType(conversationId: String): String? {
            val interval = IMActiveStatusApi.get().activeStatusService().getLastActiveInterval(conversationId)
            return if (interval == 0) {
                ActiveStatusLog.ShowType.ACTIVE.value
            } else if (interval in 1..Int.MAX_VALUE) {
                ActiveStatusLog.ShowType.RECENT_ACTIVE.value
            } else {
                null
            }
        }

        fun getCurrentUserId(): Long = AnalyticsSession.getCurrentUserId()

        /**
         * "1" for any interval of 0 or more, "0" for a negative one.
         */
        fun getActiveFlagValue(conversationId: String): String =
            if (IMActiveStatusApi.get().activeStatusService().getLastActiveInterval(conversationId) >= 0) "1" else "0"
    }

    /**
     * Uses every default in MessageDeps unchanged; a new instance is built on each call that
     * relies on the default argument.
     */
    class DefaultMessageDeps : MessageDeps

    /**
     * Where a sticker creation entry was used, as its events name it: the SelviRio entry when the
     * sticker service runs SelviRio, else the message entry; the "other" kinds are the entries in
     * another user's message.
     */
    sealed class EntryType(val analyticsEntryType: String) {
        object SelviRioEntry : EntryType("selvirio")
        object MessageEntry : EntryType("message")
        object SelviRioOtherEntry : EntryType("selvirio_other")
        object MessageOtherEntry : EntryType("message_other")
    }

    /** A creation entry was tapped (the entry kind, the chat kind "private"/"group", extra keys). */
    fun logEvent(entryType: EntryType, chatType: String, extra: Map<String, String>? = null) {
        // extra is merged after the two fixed keys, so an extra "entry_type" or "chat_type"
        // replaces them.
        val params = linkedMapOf("entry_type" to entryType.analyticsEntryType, "chat_type" to chatType)
        extra?.let { params.putAll(it) }
        EventDispatcher.INSTANCE.eventLogger.logMap("enter_creation_flow", params)
    }

    /**
     * A message's long-press action was used (enterMethod: how, e.g. "button"): the other user,
     * where it happened (enterFrom: "chat", "group_chat_long_press" ...), the message, extra keys.
     */
    @JvmStatic
    fun reportLongPress(
        uidTo: String, enterMethod: String, enterFrom: String, groupId: String?,
        message: Message2, extra: Map<String, String>?,
    ) {
        // group_id is added only when non-null, and extra is merged last, so its keys can replace
        // any of the five fixed ones.
        val params = linkedMapOf(
            "to_user_id" to uidTo, "enter_method" to enterMethod, "enter_from" to enterFrom,
            "conversation_id" to message.conversationId, "message_type" to message.msgType.toString(),
        )
        groupId?.let { params["group_id"] = it }
        extra?.let { params.putAll(it) }
        EventDispatcher.INSTANCE.eventLogger.logMap("message_long_press", params)
    }

    /** reportLongPress with its defaults for Java callers: bits 8 and 32 of mask leave out groupId and extra. */
    @JvmStatic
    fun `reportLongPress$default`(
        uidTo: String, enterMethod: String, enterFrom: String, groupId: String?,
        message: Message2, extra: Map<String, String>?, mask: Int, marker: Any?,
    ) = reportLongPress(uidTo, enterMethod, enterFrom, if (mask and 8 != 0) null else groupId, message, if (mask and 32 != 0) null else extra)

    /** The user took back a reaction to a message (one event per reaction removed). */
    @JvmStatic
    fun trackCancelReaction(message: Message2) {
        // Holds only the conversation id and the numeric message type.
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "cancel_message_reaction",
            mapOf("conversation_id" to message.conversationId, "message_type" to message.msgType.toString()),
        )
    }

    /** The user reacted to a message; params carry how (like_method) and what (reaction_type). */
    @JvmStatic
    fun trackReactionClick(message: Message2, params: Map<String, String>) {
        // params are merged after the two base keys, so a caller's conversation_id or message_type
        // replaces them.
        val event = linkedMapOf("conversation_id" to message.conversationId, "message_type" to message.msgType.toString())
        event.putAll(params)
        EventDispatcher.INSTANCE.eventLogger.logMap("click_message_reaction", event)
    }

    /** The relation to a user tapped in a chat (relation type, uid) and whether the user has a snail account. */
    fun logUserRelation(bizId: BusinessID, relationType: Int, uid: String, hasSnailAccount: Boolean) {
        // The business is logged by its toString() text and the account flag as "1" or "0".
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "chat_user_relation",
            linkedMapOf(
                "business" to bizId.toString(), "relation_type" to relationType.toString(),
                "to_user_id" to uid, "has_snail_account" to if (hasSnailAccount) "1" else "0",
            ),
        )
    }
}
