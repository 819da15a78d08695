/*
 * Routes taps on chat message views to the action each kind of message needs. These actions
 * include opening profiles and links, playing videos, showing sticker and GIF sheets, resending,
 * replying and jumping to quoted messages. Each view carries a numeric click type and its data in
 * view tags. The single onClickListener applies shared gates, logs the click and branches on that
 * type. Branches delegate to the injected collaborators or to app-wide singletons, and the sticker
 * branches go through openStickerSet and showStickerDetail via small sealed request types. Quoted
 * branches that need the quoted Message2 fetch it by id, mostly inside the lazily resolved
 * lifecycle scope.
 */
package app.chat.follow

import actionlink.ActionLinkClickHandler
import activityutil.ActivityFragments
import selvirio.SelvirioSheets
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.Navigation
import app.meta.ActivityStack2
import app.meta.AppContext
import chatcontent.AwemeCardContent
import chat.content.ChallengeContent
import chat.content.EventContent
import chat.content.GroupInviteContent
import chat.content.LinkShareContent
import chat.content.LiveRoomContent
import chat.content.MixContent
import chat.content.MusicContent
import chat.content.ProductContent
import chat.content.QaContent
import chat.content.SchemaShareContent
import chat.content.StickerContent
import chat.content.UrlShareContent
import chat.content.UserCardContent
import im.chat.ui.ChatSettingsUpdater
import app.im.sayhi.ChatTypeChecker
import chat.viewholder.factory.HttpStatusUtil
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.bytedance.snail.contacts.api.ContactsApi
import com.bytedance.snail.profile.api.ProfileApi
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.im.common.model.GroupInfo as GroupInfoModel
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.message.content.BaseContent
import com.ss.android.ugc.aweme.im.message.content.GifContent
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ConversationAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatEventLogger
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.DmEventAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.PrivateChatEventLogger
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.AuthorSupporterHelper
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.data.QuotedVideoData
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.viewmodel.ScrollToMessageViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.feature.remindusers.analytics.RemindUsersAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListAbility
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.StickerDetailSheets
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.StickerOnClickDetailSheet
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.TemplateIconResourceMapper
import com.ss.android.ugc.aweme.im.sdk.ecommerce.EcommerceLogUtil
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.utils.isActivityValid
import debounce.DebounceUtils
import app.dispatch.AppDispatchers
import forward.MessageForwarder
import gifaction.GifActionFactory
import app.guard.LoginGuard
import im.client2.ImClient
import im.client2.MessageOperator
import imconfig.ResendRetryConfig
import imconfig.StickerDetailSheetConfig
import imconfig.StickerFeatureBlock
import app.im.config.StickerStoreConsumption
import im.util.IMLog
import imres.ImStrings
import app.im.session.ImConversationWithUser as ImChatConversation
import app.im.session.ImConversation
import checks.PaidEventLinkChecker
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ss.android.ugc.aweme.im.contacts.api.service.ProfileService as LightenProfileRouter
import lighten.StickerSheetSetting
import linkrouter.ReactionNavigator
import reaction.ReactionLinkOpener as ReactionRouter
import linkrouter.ResendDialog
import animation.MainFragmentDirections
import mediarecord.PrivateMediaRecord
import app.im.media.IMMediaServiceProxy
import moment.MomentFragmentDirections
import messageflags.MessageFlags
import helper.MessageHelper
import msgstate.MessageStateChecker
import msgtemplate.ActionLinkTemplate
import msgtemplate.AwemeTemplate
import template.MessageContent
import msgtemplate.MessageContentUtils
import msgtemplate.StickerTemplate
import msgtype.MessageTypeChecker
import profileentry.ProfileEntry
import quotednav.QuotedMessageNavigator
import app.storage3.TikTokRedirect
import app.cytenex.CyteNexControlMgr
import msg.action.MessageAction
import replyaction.ReplyMessage as ReplyMsgData
import router.Router as RouteBuilder
import sendretry.SendRetryHelper
import sessiontype.SessionTypeMapper
import share.ShareEvents
import app.events2.EventDispatcher
import templatemodel.ActionLink
import templatemodel.StickerInfo
import templatemodel.StickerSourceType
import ui.toast.ToastBuilder2
import uriparam.UriParamReader
import url.UrlBuilder
import userext.hasSnailAccountUser
import app.im.user.getUser

/**
 * One handler serves one conversation: every branch reads sessionInfo for its business ID,
 * conversation ID, chat kind or UUID. Callers attach onClickListener to item views. The
 * constructor parameters are what branches delegate to: callback for playback and share-user
 * results, scrollToMessageViewModel for jumping to a quoted message, messageListAbility for
 * locating one, sendMessageVM for resends and GIF actions, and setReplyMsgData for starting a
 * reply.
 */
class OnClickHandler(
    val sessionInfo: ImConversation,
    lifecycleScope: Lazy<LifecycleCoroutineScope>,
    private val setReplyMsgData: (ReplyMsgData) -> Unit,
    internal val callback: AwemePlayer,
    private val actionLinkOnClickHandler: ActionLinkClickHandler,
    private val scrollToMessageViewModel: ScrollToMessageViewModel,
    internal val messageListAbility: MessageListAbility,
    internal val sendMessageVM: SendMessageVM
) {

    /**
     * Kept as a Lazy and read through value only inside types 204, 206 and 207, so building the
     * handler does not resolve the scope.
     */
    private val lifecycleScope: Lazy<LifecycleCoroutineScope> = lifecycleScope
    /**
     * Receives type 5 clicks together with the clicked view and message; nothing else in this
     * class touches it.
     */
    private val chatroomAlbumSlot = PhotoTapHandler()

    /**
     * Resolved on first use with no synchronization, which assumes one thread. Its only reader is
     * the resend branch, inside a view click listener that Android calls on the main thread.
     */
    private val userService: Lazy<ChatSettingsUpdater> =
        lazy(LazyThreadSafetyMode.NONE) { ModelFactory.instance() }
    /**
     * Shorthand used by the resend branch to ask whether a retry is already running.
     */
    private val viewModel: ChatSettingsUpdater
        get() = userService.value

    /**
     * Gate order matters. A fast repeated click on the same root view, and any click in a disabled
     * group, are dropped before any tag is read, so neither is logged. The message click is logged
     * before the illegal-content check, so rejected clicks are still counted.
     */
    val onClickListener = View.OnClickListener { v ->
        if (DebounceUtils.isFastClick(v.rootView)) return@OnClickListener

        if (GroupUtilCenter.getGroupInfoProvider().isGroupDisabled(sessionInfo.conversationId)) return@OnClickListener

        // click type, message and contents are carried in the view's tags
        val intentAction = v.getTag(50331648) as? Int
        val message = v.getTag(134217728) as? Message2
        val content = v.getTag(100663296) as? BaseContent
        val baseContent = v.getTag(150994944) as? MessageContent
        // Without a type nothing can be dispatched, so the click is logged as a warning and
        // dropped before any analytics run.
        if (intentAction == null) {
            IMLog.warn("OnClickHandler", "when click item no type found")
            return@OnClickListener
        }

        message?.let {
            ChatEventLogger.logMessageClick(it)
        }

        // A true flag under this key marks the content as illegal; such clicks stop here after
        // logging the type, so no branch below runs for them.
        if (v.getTag(150994945) as? Boolean == true) {
            IMLog.info("OnClickHandler", "onclick item content is illegal $intentAction")
            return@OnClickListener
        }

        // Only feeds the log line below; branches pick their own enter-from values.
        val recordEnterFrom = if (sessionInfo.isGroupChat) "group_chat" else "chat"
        IMLog.info(
            "OnClickHandler",
            "item click:" + intentAction + ", recordEnterFrom: " + recordEnterFrom
        )

        // Quoted-message analytics run for any type that isSuccessCode accepts, before the branch
        // itself. The index comes from 134217730, the id from 134217731, and the reply-layout flag
        // defaults to false when absent.
        if (HttpStatusUtil.INSTANCE.isSuccessCode(intentAction)) {
            val quotedMsgIndex =
                v.getTag(134217730) as? Long
            val quotedMsgId =
                v.getTag(134217731) as? Long
            val isReplyLayout = v.getTag(134217732) as? Boolean ?: false
            recordClick(quotedMsgIndex, quotedMsgId, isReplyLayout)
        }

        // Each branch casts the content it expects and returns quietly when that cast, the message
        // or a needed tag is missing. Types with no branch fall to else and do nothing.
        when (intentAction) {
            // The item id must be present. The callback is prepared with the message before
            // openItem records the watch, and then playAweme starts playback with the "click"
            // source. The share click is logged only for messages that MessageTypeChecker calls
            // share messages.
            2 -> {
                (content as? ShareAwemeContent)?.let { uri ->
                    val itemId = uri.itemId ?: return@OnClickListener
                    callback.prepare(message)
                    openItem(v.context, itemId)
                    callback.playAweme(v, itemId, message, sessionInfo, null, true, "click")

                    if (message != null && MessageTypeChecker.isShareMessage(message)) {
                        ChatEventLogger.logClickEvent(message, "click")
                    }
                }
            }

            3 -> {
                val uid = v.getTag(67108864) as? String
                // The user id tag must be non-empty. In a broadcast session, only supporters as
                // AuthorSupporterHelper reports them may open a profile.
                if (TextUtils.isEmpty(uid) || (sessionInfo.isBroadcast && !AuthorSupporterHelper.isSupporter())) {
                    return@OnClickListener
                }

                // The user must already be in the local repository for this business; an unknown
                // id opens nothing and triggers no fetch here.
                val imUser = ContactsApi.INSTANCE.getInstance().getRepositoryFor(sessionInfo.businessId).getLocalUser(uid) ?: return@OnClickListener
                val user = IMUser.toUser(imUser)

                // routing
                if (sessionInfo.businessId == BusinessID.SNAIL_IM) {
                    ProfileApi.get().profileService().userCache().cacheUser(user)
                    // The uid is parsed as a Long: "12345" navigates with 12345, while a
                    // non-numeric id such as "abc" navigates with 0. The previous page comes from
                    // ConversationAnalytics for this business.
                    Navigation.findNavController(v)
                        .navigate(
                            MainFragmentDirections
                                .actionToProfile(
                                    uid?.toLongOrNull() ?: 0L, false,
                                    ProfileMobParam(
                                        SnailEnterFrom.homepage_message.toString(),
                                        previousPage = ConversationAnalytics.getPageSource(sessionInfo.businessId)
                                    )
                                )
                        )
                } else {
                    TikTokRedirect.instance.openUserProfile(v.context, uid)

                    val secUid = user?.secUid
                    val relationType = user?.relationType ?: 0
                    ConversationAnalytics.logUserRelation(
                        sessionInfo.businessId,
                        relationType,
                        secUid ?: "",
                        user?.hasSnailAccountUser() ?: false
                    )
                }
            }

            4 -> {
                // Opens the sharer's profile from ShareAwemeContent.user first. It then fetches
                // that user from the repository with a callback and passes the result to
                // callback.onShareUserFetched, so the profile opens before the fetch returns.
                val shareAwemeContent = content as? ShareAwemeContent
                val uid = shareAwemeContent?.user
                if (shareAwemeContent == null || uid.isNullOrEmpty()) {
                    return@OnClickListener
                }

                TikTokRedirect.instance.openUserProfile(v.context, uid)
                ContactsApi.INSTANCE.getInstance().getRepositoryFor(sessionInfo.businessId)
                    .getUser(uid) { fetchedUser ->
                        callback.onShareUserFetched(fetchedUser)
                    }
            }

            5 -> {
                if (message != null) {
                    chatroomAlbumSlot.handle(v, message)
                }
            }

            6 -> {
                // This cast has no null fallback, unlike `message` above, so the view must carry a
                // Message2 under this tag when it reports type 6, or the click throws.
                val resendMessage = v.getTag(134217728) as Message2
                // Only messages that MessageHelper accepts can be resent. With retries enabled and
                // none running, SendRetryHelper drives sendMessageVM.resend under the "not_sent"
                // label. Otherwise the user confirms in a dialog whose action comes from the
                // callback.
                if (!MessageHelper.canResend(resendMessage)) return@OnClickListener
                if (ResendRetryConfig.isEnabled() && !viewModel.isRetrying()) {
                    SendRetryHelper({ sendMessageVM.resend(resendMessage) }, "not_sent").start()
                } else {
                    ResendDialog.show(
                        v.context,
                        ImStrings.resendTitle,
                        ImStrings.resendContent,
                        ImStrings.resendConfirm,
                        callback.createResendAction(resendMessage, sessionInfo.businessId),
                        resendMessage
                    )
                }
                // Logged once per accepted resend click, after either the retry or the dialog has
                // been started.
                RemindUsersAnalytics.logResendClick(resendMessage, true)
            }

            10 -> {
                // The GIF detail sheet opens only when all of these hold: stickers are not
                // blocked, the message is neither sending nor failed, the sheet config is on, the
                // message exists, a FragmentActivity is found and the content is GifContent. Any
                // failed check ends the click silently.
                if (StickerFeatureBlock.isBlocked()) return@OnClickListener
                if (!MessageStateChecker.isSending(message) && !MessageStateChecker.isFailed(message)) {
                    if (!StickerDetailSheetConfig.isEnabled() || message == null) return@OnClickListener
                    val context = v.context ?: return@OnClickListener
                    val activity = ActivityFragments.findFragmentActivity(context) ?: return@OnClickListener
                    val manager = activity.supportFragmentManager
                    val gifContent = content as? GifContent ?: return@OnClickListener
                    val gifActions = GifActionFactory.create(activity, message, sendMessageVM)
                    StickerOnClickDetailSheet.createGifSheet(activity, sessionInfo, v, message, gifContent, "click", null)
                        .show(manager, "StickerOnClickDetailSheet")
                }
            }

            14 -> {
                // Types 14 and 51 both play through playAweme. Type 14 also passes the card's
                // album name, while 51 passes null. Content of another type still reaches
                // playAweme, with a null item id.
                val awemeContent = content as? AwemeCardContent
                callback.playAweme(
                    v, awemeContent?.itemId, message, sessionInfo,
                    awemeContent?.albumName, true, "click"
                )
            }

            51 -> {
                val awemeContent = content as? AwemeCardContent
                callback.playAweme(v, awemeContent?.itemId, message, sessionInfo, null, true, "click")
            }

            53 -> {
                // App type 6 gets an unsupported-feature toast instead of the product page. When
                // query params exist, the link is the fixed product-detail base plus those params
                // plus isIMShare=true, so "?id=7" gives the base followed by
                // "?id=7&isIMShare=true". The product click is logged even when no link was
                // opened.
                val productContent = content as? ProductContent ?: return@OnClickListener
                if (AppContext.getAppType() == 6) {
                    ToastBuilder2(v).setMessageRes(ImStrings.featureNotSupported).show()
                    return@OnClickListener
                }
                if (!TextUtils.isEmpty(productContent.productQueryParams)) {
                    val link = Uri.parse("aweme://ec/pdp" + productContent.productQueryParams).buildUpon()
                        .appendQueryParameter("isIMShare", "true").toString()
                    RouteBuilder.build(ActivityFragments.findActivity(v.context), link).open()
                }
                if (message != null) {
                    EcommerceLogUtil.logProductClick(message, productContent)
                }
            }

            108 -> {
                // Same flow as type 2, but the item comes from an AwemeTemplate and openItem
                // records the watch before the callback is prepared.
                val awemeTemplate = baseContent as? AwemeTemplate ?: return@OnClickListener
                val itemId = awemeTemplate.aweme.itemId
                openItem(v.context, itemId)
                callback.prepare(message)
                callback.playAweme(v, itemId, message, sessionInfo, null, true, "click")
                if (message != null && MessageTypeChecker.isShareMessage(message)) {
                    ChatEventLogger.logClickEvent(message, "click")
                }
            }

            112 -> {
                // Needs the sticker panel enabled, a FragmentActivity, the message and a
                // StickerTemplate. The sheet source is built from the message and template, and
                // the sheet shows under the "ai-moji-sheet" tag, which type 202 also uses.
                if (!IMStickerApi.get().getStickerPanel().getConfig().isEnabled()) return@OnClickListener
                val activity = ActivityFragments.findFragmentActivity(v.context) ?: return@OnClickListener
                val manager = activity.supportFragmentManager ?: return@OnClickListener
                if (message == null) return@OnClickListener
                val stickerTemplate = baseContent as? StickerTemplate ?: return@OnClickListener
                SelvirioSheets.newSheet(sessionInfo, v, SelvirioSheets.Source.fromMessage(message, stickerTemplate), "click")
                    .show(manager, "ai-moji-sheet")
            }

            17 -> { // 打开 Music 详情
                (content as? MusicContent)?.let {
                    // One random process id ties the music route to the click log, so both carry
                    // the same value; content of another type ends the click.
                    val processId = UUID.randomUUID().toString()
                    openMusicDetail(
                        it.musicId,
                        processId
                    )
                    ChatEventLogger.logMusicClick(
                        it.musicId,
                        sessionInfo.uid,
                        sessionInfo.conversationId,
                        processId
                    )
                } ?: return@OnClickListener
            }

            18 -> {
                (content as? ChallengeContent)?.let {
                    // Both the challenge id and the commerce flag are required. The flag becomes
                    // is_commerce "1" or "0" in the route, and the route and the log share one
                    // process id.
                    val challengeId = it.challengeId
                    val isCommerce = it.isCommerce
                    if (challengeId == null || isCommerce == null) {
                        return@OnClickListener
                    }

                    val processId = UUID.randomUUID().toString()
                    val link = UrlBuilder.from("aweme://challenge/detail/$challengeId").build()

                    RouteBuilder.build(v.context, link)
                        .withParam("is_commerce", if (isCommerce) "1" else "0")
                        .withParam("enter_from", "chat")
                        .withParam("process_id", processId)
                        .open()
                    ChatEventLogger.logChallengeClick(
                        challengeId,
                        sessionInfo.uid,
                        sessionInfo.conversationId,
                        processId
                    )
                } ?: return@OnClickListener
            }

            38 -> {
                (content as? MixContent)?.let {
                    // Only logs, and only when the mix id is non-empty; this branch opens no page.
                    if (!it.mixId.isNullOrEmpty()) {
                        ChatEventLogger.logMixClick(it.mixId, it.authorId)
                    }
                } ?: return@OnClickListener
            }
            39 -> {
                (content as? StickerContent)?.let {
                    // Opens the sticker detail route with the sticker id as the id parameter, then
                    // logs the click.
                    RouteBuilder.build(v.context, "aweme://stickers/detail/")
                        .withParam("id", it.stickerId)
                        .open()
                    ChatEventLogger.logStickerClick(it.stickerId)
                } ?: return@OnClickListener
            }

            21 -> {
                (content as? UserCardContent)?.let {
                    // Calls openUserProfile and then LightenProfileRouter.openProfile with the
                    // same uid and secUid pair.
                    openUserProfile(it.uid, it.secUid)
                    LightenProfileRouter.INSTANCE.openProfile(it.uid, it.secUid)
                } ?: return@OnClickListener
            }

            22 -> { // 开卡片
                val urlShareContent = content as? UrlShareContent ?: return@OnClickListener
                // Opens a non-empty link through ReactionRouter. When the view's 50331649 tag is
                // true, a media click is also logged as "picture", which requires the message.
                if (!TextUtils.isEmpty(urlShareContent.linkUrl)) {
                    ReactionRouter.open(v.context, urlShareContent.linkUrl)
                    if (v.getTag(50331649) as? Boolean == true) {
                        if (message == null) return@OnClickListener
                        ChatEventLogger.logMediaClick(
                            message.sender.toString(),
                            message.msgId.toString(),
                            "picture"
                        )
                    }
                }
            }
            23, 210 -> {
                // live room share: only the entry arguments are prepared here
                val liveContent = content as? LiveRoomContent
                val bundle = Bundle()
                if (message != null) {
                    bundle.putString("share_user_id", message.sender.toString())
                }
                if (liveContent != null) {
                    val user = User()
                    user.setUid(liveContent.roomOwnerId)
                    user.setSecUid(liveContent.roomOwnerSecId)
                    try {
                        // A null room id stores 0 and "42" stores 42. A non-numeric id such as "x"
                        // throws NumberFormatException, which is logged and leaves the broadcaster
                        // room id unset.
                        val roomId = liveContent.roomId
                        user.setBroadcasterRoomId(if (roomId != null) roomId.toLong() else 0L)
                    } catch (e: NumberFormatException) {
                        IMLog.errorThrowable("OnClickHandler", e)
                    }
                }
            }
            24 -> {
                val shareLiveContent = content as? LiveRoomContent
                // Same profile pair as type 21, taken from the live room owner's id and sec id;
                // without LiveRoomContent nothing happens.
                if (shareLiveContent != null) {
                    openUserProfile(
                        shareLiveContent.roomOwnerId,
                        shareLiveContent.roomOwnerSecId
                    )
                    LightenProfileRouter.INSTANCE.openProfile(
                        shareLiveContent.roomOwnerId,
                        shareLiveContent.roomOwnerSecId
                    )
                }
            }
            45 -> {
                (content as? EventContent)?.let { eventContent ->
                    val linkUrl = eventContent.linkUrl
                    // The event page opens on the top activity, not on the clicked view's context,
                    // and only for a non-empty link.
                    if (!linkUrl.isNullOrEmpty()) {
                        ReactionNavigator.openPage(
                            ActivityStack2.getTopActivity(),
                            linkUrl,
                            true
                        )
                    }

                    // Paid status is the is_paid_event query parameter of the link after
                    // decodeOrRaw, defaulting to false. A null link counts as not paid, and the
                    // click is logged either way.
                    val isPaid = if (linkUrl != null) {
                        val url = Uri.parse(PaidEventLinkChecker.decodeOrRaw(linkUrl))
                        UriParamReader.getBoolean(url, "is_paid_event", false)
                    } else {
                        false
                    }
                    ChatEventLogger.logEventClick(eventContent.eventId, isPaid, "click")
                } ?: return@OnClickListener
            }
            46 -> {
                // Needs both invite content and message. When the invite has no group, a
                // GroupInfoModel is rebuilt from the local conversation: ids, avatar when core
                // info exists, member count and role. If that conversation is also missing, the
                // invite is sent with a null group.
                val inviteContent = content as? GroupInviteContent
                if (inviteContent == null || message == null) return@OnClickListener
                var groupInfoModel = inviteContent.group
                if (groupInfoModel == null) {
                    val conversation = ImClient.companion.forBusiness(sessionInfo.businessId)
                        .getConversation(sessionInfo.conversationId)
                    if (conversation != null) {
                        groupInfoModel = GroupInfoModel().apply {
                            conversationId = conversation.conversationId
                            conversationShortId = conversation.conversationShortId
                            if (conversation.coreInfo != null) {
                                avatarUrl = conversation.coreInfo.icon
                            }
                            memberCount = conversation.memberCount
                            memberRole = GroupUtilCenter.getGroupInfoProvider().getGroupRole(conversation)
                        }
                    }
                }
                GroupUtilCenter.getInviteHelper().sendGroupInvite(
                    ActivityStack2.getTopActivity(),
                    inviteContent,
                    message.sender,
                    groupInfoModel
                )
                ChatEventLogger.logGroupInvite(sessionInfo)

                // The follow-status fetch runs on the IO dispatcher in its own new scope, after
                // the invite is sent and logged, so the click does not wait for it.
                CoroutineScope(Dispatchers.IO).launch {
                    GroupUtilCenter.getInviteHelper().fetchFollowStatus(message.sender, groupInfoModel)
                }
            }

            47 -> {
                (content as? SchemaShareContent)?.let {
                    if (!TextUtils.isEmpty(it.schema)) {
                        ReactionNavigator.openPage(v.context, it.schema)
                    }
                } ?: return@OnClickListener
            }
            48 -> {
                (content as? ShareAwemeContent)?.let { data ->
                    val user = v.getTag(50331652) as? Aweme
                    data.itemId?.let { aid ->
                        LoginGuard.INSTANCE.ensureLoggedIn(
                            aid,
                            user,
                            user?.author?.uid,
                            message?.conversationId,
                            sessionInfo.uuid,
                            "click"
                        )
                    }
                } ?: return@OnClickListener
            }
            49 -> { // 问答卡片
                // App type 6 is turned away with a toast before the content is checked. Otherwise
                // only a QA click is logged, with a fresh process id and an empty final argument.
                if (AppContext.getAppType() == 6) {
                    ToastBuilder2(v).setMessageRes(ImStrings.featureNotSupported).show()
                    return@OnClickListener
                }
                (content as? QaContent)?.let {
                    val processId = UUID.randomUUID().toString()
                    ChatEventLogger.logQaClick(
                        it.qaId,
                        sessionInfo.uid,
                        sessionInfo.conversationId,
                        processId,
                        ""
                    )
                } ?: return@OnClickListener
            }
            55 -> {
                // Forwarding passes both content forms, either of which may be null, and the share
                // event is sent after the forward call returns.
                if (message == null) return@OnClickListener
                MessageForwarder.forward(sessionInfo, v.context, content, baseContent, message)
                ShareEvents.INSTANCE.sendClickShareEvent("chat", "forward", EventDispatcher.INSTANCE.eventLogger)
            }
            56 -> {
                // Opens the link with show_entrance and enter_from both set to "message"; an empty
                // link does nothing.
                val linkShareContent = content as? LinkShareContent ?: return@OnClickListener
                if (!TextUtils.isEmpty(linkShareContent.linkUrl)) {
                    val link = UrlBuilder.from(linkShareContent.linkUrl)
                    RouteBuilder.build(v.context, link.build())
                        .withParam("show_entrance", "message")
                        .withParam("enter_from", "message")
                        .open()
                }
            }
            57 -> {
                if (message == null) return@OnClickListener
                // Starts a reply through the injected setter, marking the action as REPLY_ICON,
                // then logs it.
                setReplyMsgData(ReplyMsgData(message, MessageAction.REPLY_ICON))
                ChatEventLogger.logReplyClick(message)
            }
            58 -> {
                if (message == null) return@OnClickListener
                // A missing Aweme tag plays with a null id, and the sixth playAweme argument is
                // false for view-once messages. The view is recorded under the message id as
                // VIDEO. The private media click is then logged, with a template type only when a
                // template exists.
                val aweme = v.getTag(50331652) as? Aweme
                callback.playAweme(v, aweme?.aid, message, sessionInfo, null, !MessageFlags.isViewOnce(message), "click")
                IMMediaServiceProxy.INSTANCE.mediaViewRecorder
                    .record(message.msgId.toString(), PrivateMediaRecord.MediaType.VIDEO)
                PrivateChatEventLogger.logPrivateMediaClick(
                    message.sender,
                    null,
                    message.conversationId,
                    null,
                    "private_video",
                    baseContent?.let { MessageContentUtils.getTemplateType(it) }
                )
            }
            59 -> {
                if (message == null) return@OnClickListener
                // Same as type 58, but recorded as PHOTO and logged as "private_image".
                val aweme = v.getTag(50331652) as? Aweme
                callback.playAweme(v, aweme?.aid, message, sessionInfo, null, !MessageFlags.isViewOnce(message), "click")
                IMMediaServiceProxy.INSTANCE.mediaViewRecorder
                    .record(message.msgId.toString(), PrivateMediaRecord.MediaType.PHOTO)
                PrivateChatEventLogger.logPrivateMediaClick(
                    message.sender,
                    null,
                    message.conversationId,
                    null,
                    "private_image",
                    baseContent?.let { MessageContentUtils.getTemplateType(it) }
                )
            }
            60 -> {
                // The item id is parsed from the template: "987" navigates to moment detail 987,
                // while a missing template or a non-numeric id navigates with 0.
                val controller = Navigation.findNavController(v)
                val awemeTemplate = baseContent as? AwemeTemplate
                val itemId = awemeTemplate?.aweme?.itemId?.toLongOrNull() ?: 0L
                controller.navigate(
                    MomentFragmentDirections.actionToMomentDetail(
                        itemId = itemId,
                        enterFrom = SnailEnterFrom.homepage_message
                    )
                )
            }
            61 -> {
                // The profile entry opens only in single chats, when a top activity exists and
                // sessionInfo is an ImChatConversation. The values 16 and "click_head" are passed
                // as they stand.
                if (ChatTypeChecker.isSingleChat(sessionInfo.conversationId)) {
                    val activity = ActivityStack2.getTopActivity()
                    if (activity != null) {
                        (sessionInfo as? ImChatConversation)?.let {
                            ProfileEntry.open(activity, it, 16, enterMethod = "click_head")
                        }
                    }
                }
            }
            103 -> {
                // The set opens only when the template's sticker info equals
                // StickerInfo.defaultInfo(). openStickerSet then repeats the block and consumption
                // checks made here and reads the set id from the message ext.
                if (message == null) return@OnClickListener
                if (StickerFeatureBlock.isBlocked()) return@OnClickListener
                if (!StickerStoreConsumption.instance.isStickerStoreConsumptionOne()) return@OnClickListener
                val stickerTemplate = baseContent as? StickerTemplate
                if (stickerTemplate?.stickerInfo != StickerInfo.defaultInfo()) return@OnClickListener
                val activity = ActivityFragments.findFragmentActivity(v.context) ?: return@OnClickListener
                openStickerSet(StickerSetRequest.FromMessage(activity, message, sessionInfo.conversationId))
            }
            104 -> {
                // Gathers activity, template and message into a FromMessage request;
                // showStickerDetail decides whether any sheet appears.
                val activity = ActivityFragments.findFragmentActivity(v.context) ?: return@OnClickListener
                val stickerTemplate = baseContent as? StickerTemplate ?: return@OnClickListener
                if (message == null) return@OnClickListener
                showStickerDetail(StickerDetailRequest.FromMessage(activity, stickerTemplate, message, v))
            }
            105 -> {
                if (message == null) return@OnClickListener
                // A missing action link is replaced by ActionLink.createDefault(). A handler
                // resolved for the message scene takes precedence and ends the click; the injected
                // actionLinkOnClickHandler only gets the link when none resolves.
                val actionLinkTemplate = baseContent as? ActionLinkTemplate ?: return@OnClickListener
                val templateClickHandler = TemplateIconResourceMapper.resolveClickHandler(message.scene, false)
                val actionLink = actionLinkTemplate.actionLink ?: ActionLink.createDefault()
                if (templateClickHandler != null) {
                    templateClickHandler.onClick(v, actionLink)
                    return@OnClickListener
                }
                actionLinkOnClickHandler.onClick(v.context, actionLink)
            }
            201 -> {
                // Both the quoted index and id are required, and the view model receives the id
                // first and the index second.
                val quotedMsgIndex = v.getTag(134217730) as? Long ?: return@OnClickListener
                val quotedMsgId = v.getTag(134217729) as? Long ?: return@OnClickListener
                scrollToMessageViewModel.triggerScrollTo(quotedMsgId, quotedMsgIndex)
            }
            202 -> {
                if (!IMStickerApi.get().getStickerPanel().getConfig().isEnabled()) return@OnClickListener
                val activity = ActivityFragments.findFragmentActivity(v.context) ?: return@OnClickListener
                val manager = activity.supportFragmentManager ?: return@OnClickListener
                // Like type 112, but the sheet source is built from the quoted sticker's UrlModel
                // plus the quoted id and index tags, with enter method "click_quoted_message".
                val urlModel = v.getTag(50331649) as? UrlModel ?: return@OnClickListener
                val quotedMsgIndex = v.getTag(50331650) as? Long ?: return@OnClickListener
                val quotedMsgId = v.getTag(67108864) as? Long ?: return@OnClickListener
                SelvirioSheets.newSheet(
                    sessionInfo,
                    v,
                    SelvirioSheets.Source.fromQuoted(urlModel, quotedMsgId, quotedMsgIndex),
                    "click_quoted_message"
                ).show(manager, "ai-moji-sheet")
            }
            203 -> {
                // The set id comes straight from the tag, so no message lookup is needed before
                // opening the set.
                val stickerSetId = v.getTag(67108864) as? String ?: return@OnClickListener
                val activity = ActivityFragments.findFragmentActivity(v.context) ?: return@OnClickListener
                openStickerSet(StickerSetRequest.FromQuoted(activity, stickerSetId, sessionInfo.conversationId))
            }
            204 -> {
                if (StickerFeatureBlock.isBlocked()) return@OnClickListener
                // Same gates as type 10, checked against the clicked message. The sheet is built
                // for the quoted message fetched by id in lifecycleScope, and a null lookup shows
                // nothing. The GIF content still comes from the clicked view.
                if (!MessageStateChecker.isSending(message) && !MessageStateChecker.isFailed(message)) {
                    if (!StickerDetailSheetConfig.isEnabled()) return@OnClickListener
                    val quotedMsgId = v.getTag(134217730) as? Long ?: return@OnClickListener
                    val context = v.context ?: return@OnClickListener
                    val activity = ActivityFragments.findFragmentActivity(context) ?: return@OnClickListener
                    val manager = activity.supportFragmentManager
                    val gifContent = content as? GifContent ?: return@OnClickListener
                    lifecycleScope.value.launch {
                        val quotedMessage = MessageOperator.forBusiness(sessionInfo.businessId)
                            .getMessageById(quotedMsgId) ?: return@launch
                        StickerOnClickDetailSheet.createGifSheet(
                            activity,
                            sessionInfo,
                            v,
                            quotedMessage,
                            gifContent,
                            "click_quoted_message",
                            null
                        ).show(manager, "StickerOnClickDetailSheet")
                    }
                }
            }
            205 -> {
                val context = v.context ?: return@OnClickListener
                val activity = ActivityFragments.findFragmentActivity(context) ?: return@OnClickListener
                // Only the activity and view go into the request; showStickerDetail reads the
                // quoted id from the view and loads the message itself.
                showStickerDetail(StickerDetailRequest.FromQuoted(activity, v))
            }
            206 -> {
                val quotedMsgId = v.getTag(134217730) as? Long ?: return@OnClickListener
                // The quoted message is looked up in lifecycleScope and then located in the list
                // by messageListAbility; a missing message ends the coroutine quietly.
                lifecycleScope.value.launch {
                    val quotedMessage = MessageOperator.forBusiness(sessionInfo.businessId)
                        .getMessageById(quotedMsgId) ?: return@launch
                    messageListAbility.locateMessage(v, quotedMessage)
                }
            }
            207 -> {
                val quotedMsgId = v.getTag(134217730) as? Long ?: return@OnClickListener
                // The lookup and the playAweme call both run in lifecycleScope on the main
                // thread.
                lifecycleScope.value.launch {
                    // Plays with a null item id and the quoted message under
                    // "click_quoted_message"; a missing message plays nothing.
                    val quotedMessage = MessageOperator.forBusiness(sessionInfo.businessId)
                        .getMessageById(quotedMsgId) ?: return@launch
                    callback.playAweme(
                        v, null, quotedMessage, sessionInfo,
                        null, true, "click_quoted_message"
                    )
                }
            }
            208, 211 -> {
                val position = v.getTag(100663296) as? Int
                // The non-safe cast requires the view to carry QuotedVideoData under this key.
                // Destructuring takes its first five components in order, and playback uses the
                // item id with an empty enter source.
                val (itemId, authorUid, coverUrl, width, height) = v.getTag(67108864) as QuotedVideoData
                callback.playAweme(v, itemId, message, sessionInfo, null, true, "")
            }
            209 -> {
                // Takes the first four QuotedVideoData components, skipping the third. A null item
                // id stops the click before playback, logging and the prefetch through
                // QuotedMessageNavigator.
                val (itemId, authorUid, _, width) = v.getTag(67108864) as QuotedVideoData
                val quotedMsgIndex = v.getTag(134217730) as? Long
                if (itemId == null) return@OnClickListener
                callback.playAweme(v, itemId, message, sessionInfo, null, true, "click")
                IMLog.info("OnClickHandler", "quoted message clicked: $itemId")
                QuotedMessageNavigator.prefetch(itemId)
            }
            else -> {
                // Unknown type.
                return@OnClickListener
            }
        }
    }

    private fun openMusicDetail(musicId: String?, processId: String?) {
        // Null or empty ids open nothing. The route is built on the top activity, not on the
        // clicked view, and carries the caller's process id so that it matches the click log.
        if (TextUtils.isEmpty(musicId)) {
            return
        }

        val link = UrlBuilder.from("aweme://music/detail/$musicId").build()
        RouteBuilder.build(ActivityStack2.getTopActivity(), link)
            .withParam("process_id", processId)
            .open()
    }

    private fun openUserProfile(uid: String?, secUid: String?) {
        // Hands the uid and sec uid pair, as given, to the user service from IMContactApi. Each
        // caller follows it with LightenProfileRouter.openProfile on the same pair.
        IMContactApi.get().getUserService().getUser(uid, secUid)
    }

    private fun openItem(context: Context, aid: String?) {
        // Records the item as watched through CyteNexControlMgr only when the context's activity
        // is valid. It starts no playback; callers do that through playAweme.
        if (context.isActivityValid.not()) return
        CyteNexControlMgr.INSTANCE.recordWatchedVideo(aid)
    }

    private fun openStickerSet(request: StickerSetRequest) {
        // Both entry points pass the same two gates before the exhaustive when picks a path. A
        // blocked feature, or isStickerStoreConsumptionOne returning false, opens nothing.
        if (StickerFeatureBlock.isBlocked()) return
        if (!StickerStoreConsumption.instance.isStickerStoreConsumptionOne()) return
        when (request) {
            is StickerSetRequest.FromMessage ->
                openStickerSetFromMessage(request.fragmentActivity, request.message, request.conversationId)
            is StickerSetRequest.FromQuoted ->
                openStickerSetFromQuoted(request.fragmentActivity, request.stickerSetId, request.conversationId)
        }
    }

    /** The sticker set of a sticker message (the set id its ext names) opens through the app's router. */
    private fun openStickerSetFromMessage(activity: FragmentActivity, message: Message2, conversationId: String) {
        // A message without that ext key opens nothing. Otherwise this reuses the quoted path, so
        // both entry points build the same route.
        val stickerSetId = message.getExtValue("a:sticker_set_id") ?: return
        openStickerSetFromQuoted(activity, stickerSetId, conversationId)
    }

    private fun openStickerSetFromQuoted(activity: FragmentActivity, stickerSetId: String, conversationId: String) {
        // Shared endpoint of both sticker-set paths: it opens the route with the set id and
        // conversation id as parameters and makes no further checks.
        RouteBuilder.build(activity, "//sticker/set")
            .withParam("set_id", stickerSetId)
            .withParam("conversation_id", conversationId)
            .open()
    }

    private fun showStickerDetail(request: StickerDetailRequest) {
        // The five locals are declared unassigned, so each when branch must assign all of them or
        // return, which Kotlin's definite-assignment rule enforces.
        if (StickerFeatureBlock.isBlocked()) return
        val manager: FragmentManager
        val view: View
        val stickerTemplate: StickerTemplate
        val message: Message2
        val enterMethod: String
        when (request) {
            is StickerDetailRequest.FromMessage -> {
                manager = request.fragmentActivity.supportFragmentManager
                stickerTemplate = request.stickerTemplate
                message = request.message
                view = request.view
                enterMethod = "click"
            }
            is StickerDetailRequest.FromQuoted -> {
                manager = request.fragmentActivity.supportFragmentManager
                view = request.view
                // The quoted lookup runs directly on the calling thread, unlike the lifecycleScope
                // lookups in types 204, 206 and 207. A missing id tag, missing message or null
                // content ends the call.
                val quotedMsgId = request.view.getTag(134217730) as? Long
                val quotedMessage = quotedMsgId?.let {
                    MessageOperator.forBusiness(sessionInfo.businessId).getMessageById(it)
                }
                // The nullable cast lets null through, but requires any non-null content to be a
                // StickerTemplate.
                val quotedTemplate = quotedMessage?.let { MessageHelper.getContent(it) as StickerTemplate? }
                if (quotedMessage == null || quotedTemplate == null) return
                stickerTemplate = quotedTemplate
                message = quotedMessage
                enterMethod = "click_quoted_message"
            }
        }
        // Only stickers with DEFAULT source get a sheet, and only with StickerSheetSetting on.
        // StickerDetailSheetConfig changes only the fragment tag of the same sheet,
        // "StickerOnClickDetailSheet" or "StickerOnClickPreview".
        if (stickerTemplate.stickerInfo.meta.sourceType == StickerSourceType.DEFAULT && StickerSheetSetting.isEnabled()) {
            if (StickerDetailSheetConfig.isEnabled()) {
                StickerDetailSheets.newStickerDetailSheet(sessionInfo, view, message, stickerTemplate, enterMethod)
                    .show(manager, "StickerOnClickDetailSheet")
            } else {
                StickerDetailSheets.newStickerDetailSheet(sessionInfo, view, message, stickerTemplate, enterMethod).show(manager, "StickerOnClickPreview")
            }
        }
    }

    /**
     * A negative index is sent as null and any other index as its string, so 3 becomes "3" and -1
     * becomes null. The session type goes through SessionTypeMapper, and the remaining fixed
     * arguments pass as they stand.
     */
    private fun recordClick(index: Long?, msgId: Long?, isReplyLayout: Boolean) {
        DmEventAnalytics.sendQuotedMessageClickDefault(DmEventAnalytics.INSTANCE,
            "chat",
            sessionInfo.conversationId,
            index?.takeIf { it >= 0L }?.toString(),
            msgId,
            SessionTypeMapper.map(sessionInfo.sessionType),
            isReplyLayout, null, 0x40, null
        )
    }

    /**
     * Lets openStickerSet take either a message, whose set id is read from its ext, or a bare set
     * id, each paired with the activity and conversation id.
     */
    private sealed interface StickerSetRequest {
        data class FromMessage(
            val fragmentActivity: FragmentActivity,
            val message: Message2,
            val conversationId: String
        ) : StickerSetRequest

        data class FromQuoted(
            val fragmentActivity: FragmentActivity,
            val stickerSetId: String,
            val conversationId: String
        ) : StickerSetRequest
    }

    /**
     * FromMessage carries everything showStickerDetail needs. FromQuoted carries only the activity
     * and view, because the template and message are loaded from the view's quoted id tag.
     */
    private sealed interface StickerDetailRequest {
        data class FromMessage(
            val fragmentActivity: FragmentActivity,
            val stickerTemplate: StickerTemplate,
            val message: Message2,
            val view: View
        ) : StickerDetailRequest

        data class FromQuoted(
            val fragmentActivity: FragmentActivity,
            val view: View
        ) : StickerDetailRequest
    }

    companion object
}
