/*
 * Turns system notice content into styled, clickable text for a chat notice view. bindTips fills a
 * lazily created TuxTextView, and buildTip returns the same text as a Tip value without touching
 * any view. Both pick the new or legacy template and tips pair, replace each "{{key}}" placeholder
 * with its name, then put a span over each name. ClickSpan handles a tap by the template key's
 * action. bindTips stores the message in the view's tag as a Bundle under "msg", and ClickSpan
 * reads it back from there, so a tap works only after that tag is set.
 */
package notice

import activityutil.ActivityFragments
import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.login.ApiException
import com.bytedance.common.utility.collection.WeakHandler
import com.bytedance.im.core.internal.utils.TraceInfo
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.interact.api.InteractApi
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.common.model.BlockResponse
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.lightinteract.api.IMLightInteractApi
import com.ss.android.ugc.aweme.im.message.content.RichTextContent
import com.ss.android.ugc.aweme.im.message.content.SystemContent
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ConversationAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatEventAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatPageAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ImImproveBlockExperienceAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.InlineMessageAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.LinkAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.SnailBlockAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.ReportUtils
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.analytics.ImDmProminenceAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui.ChatTopTip
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics
import com.ss.android.ugc.aweme.im.sdk.common.controller.analytics.IMAnalyticsUtil
import com.ss.android.ugc.aweme.im.sdk.common.controller.core.AwemeImManager
import com.ss.android.ugc.aweme.im.sdk.common.data.api.ImApiUtil
import com.ss.android.ugc.aweme.im.service.service.IReportUtils
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import com.ss.android.ugc.aweme.utils.JsonUtils
import com.ss.android.ugc.aweme.utils.NotificationPermissionUtils
import com.ss.android.ugc.aweme.utils.StringUtils
import config.ConfigGate
import app.im.session.ImConversation
import app.im.session.ImConversationWithUser
import im.core.client.ConversationTypes
import debounce.DebounceUtils
import chattype.ChatTypeHelper.INSTANCE as EnterTypeMapper
import ext.booleanOrDefault
import selvilin.SelviLinRegistry
import app.valnevo.ValneVoExtensions
import feedback.FeedbackNavigator
import feedback.FeedbackStatus
import chat.feedback.SendFeedbackHelper
import com.ss.android.ugc.aweme.utils.ActivityUtils
import helper.MessageHelper
import highlight.AdNavigator
import highlight.HighlightConfig
import highlight.HighlightNavigator
import im.client2.ConversationApi
import im.client2.MessageOperator
import imsdk.R
import im.util.IMLog
import im.util.SyncTriggerReporter.INSTANCE as SyncTriggerReporter
import notice.MessageNoticeHelper.INSTANCE as MessageNoticeHelper
import im.inline.InlineMessageManager
import interact.InteractEventParams
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.im.media.IMMediaServiceProxy
import app.chat.ui2.NudeFilterMenu
import com.ss.android.ugc.aweme.im.contacts.api.service.ProfileService.INSTANCE as ProfileNavigator
import profileargs.ProfileArgs
import reaction.ReactionLinkOpener
import reaction.ReactionRouter
import render.MessageTextRenderer
import request.ConversationRequest
import app.im.message3.MentionType
import app.im.message3.RichTextInfo
import router.LinkRouter
import span.TextStyleSpan as ChatSpan
import im.selvirio.StickerMessageUtils
import im.streak.api.InlineMsgSource
import im.streak.api.StreakType
import ui.toast.ToastBuilder2
import app.util3.UiUtils
import urlcheck.ViewModel
import viewholder.LazyView

/**
 * Stateless helper: all state lives in the views, the spans and the Tip values it creates.
 */
object MessageViewHelper {
    /**
     * Binds a notice that has no top tip, using the default highlight colour for span text, blue
     * as the link highlight, and no extra ChatSpan styling.
     */
    fun showSystemNotice(
        msg: Message2,
        content: SystemContent,
        noticeTextView: LazyView<TuxTextView>,
        user: IMUser?,
        sessionInfo: ImConversation
    ) {
        // The first argument is the ChatTopTip, which bindTips takes but never reads.
        bindTips(
            null,
            msg,
            content,
            noticeTextView,
            user,
            HighlightConfig.getDefaultColor(),
            Color.BLUE,
            false,
            sessionInfo
        )
    }

    /**
     * Binds content into noticeTextView and leaves it hidden when nothing should show. textColor
     * colours click spans, check_color is the link-press highlight, and spanShowInfo adds a
     * ChatSpan over every placed name.
     */
    fun bindTips(
        topTip: ChatTopTip?,
        msg: Message2?,
        content: SystemContent,
        noticeTextView: LazyView<TuxTextView>,
        user: IMUser?,
        textColor: Int,
        check_color: Int,
        spanShowInfo: Boolean,
        session: ImConversation?
    ) {
        // Hides the view first, so every early return below leaves it hidden unless a branch sets
        // it visible again.
        noticeTextView.hide()
        if (msg != null && MessageHelper.shouldHide(msg)) return
        // Lazy, so the view is only created and set up when a branch actually writes text. The
        // empty-tips branch hides the view without ever creating it.
        val tv by lazy {
            noticeTextView.getAndSetupView()
        }

        // Rich text is rendered whole by MessageTextRenderer and skips the template logic. It
        // falls back to the SNAIL_IM business ID when there is no session.
        when (content) {
            is RichTextContent -> {
                tv?.apply {
                    text = MessageTextRenderer.buildText(content, true, true, msg, session?.businessId ?: BusinessID.SNAIL_IM)
                    movementMethod = LinkMovementMethod.getInstance()
                    setHighlightColor(check_color)
                    visibility = View.VISIBLE
                }
                return
            }
        }

        // Prefers newTemplate/newTips, but uses the legacy pair if either new part is empty.
        // Example: newTips "Tap {{a}}" with an empty newTemplate falls back to template and tips.
        var templates = content.newTemplate
        var tips = content.newTips.orEmpty()
        if (tips.isEmpty() || templates.isNullOrEmpty()) {
            templates = content.template
            tips = content.tips.orEmpty()
        }

        // Without templates, the tips string is shown as plain text with no spans, and only this
        // path reports the tip as shown.
        if (templates.isNullOrEmpty()) {
            if (tips.isEmpty()) {
                noticeTextView.hide()
            } else {
                tv?.apply {
                    text = tips
                    visibility = View.VISIBLE
                }
                reportTipShown(msg, content, session)
            }
            return
        }

        // First pass: builds the final string. Example: tips "Tap {{block}} now", key "block",
        // name "Block" gives "Tap Block now". Keys with an empty key or name are skipped, so their
        // placeholders stay in the text.
        for (key in templates) {
            val name = key.name ?: ""
            val tplKey = "{{${key.key}}}"
            if (key.key.isNullOrEmpty() || key.name.isNullOrEmpty()) {
                continue
            }
            // An invalid key removes its placeholder, so "Tap {{block}} now" becomes "Tap  now"
            // and no span is placed for it.
            if (isKeyInvalid(key, msg, session, content)) {
                tips = tips.replace(tplKey, "", false)
                continue
            }
            // A minor-protection key hides the whole notice, but only when a message is present.
            if (MessageNoticeHelper.isMinorProtection(key) && msg != null) {
                noticeTextView.hide()
                return
            }
            // One unknown action stops the whole loop. It shows fallbackTips if there are any, and
            // otherwise leaves the view hidden, even if earlier keys were already replaced.
            if (!isKnownAction(key.action)) {
                if (StringUtils.isNotEmpty(content.fallbackTips)) {
                    tv?.apply {
                        text = content.fallbackTips
                        visibility = View.VISIBLE
                    }
                }
                return
            }
            tips = tips.replace(tplKey, name, false)
        }

        // Reading tv here creates the view. If it already shows the same characters, only the
        // highlight and visibility are refreshed and the existing spans are kept.
        val textView = tv
        if (textView != null) {
            val curText = textView.text ?: ""
            // The comparison uses toString, so span differences are ignored; any text with the
            // same characters counts as unchanged.
            if (curText.toString() == tips) {
                textView.apply {
                    highlightColor = check_color
                    visibility = View.VISIBLE
                }
                return
            }
        }
        // Second pass: places one span per key over the first occurrence of its name in the final
        // string. Example: in "Tap Block now", "Block" is at index 4, so the span covers 4 to 9.
        val ssb = SpannableStringBuilder(tips)
        for (key in templates) {
            val tkey = key.key
            val name = key.name
            val tm = key.action
            if (tkey.isNullOrEmpty() || name.isNullOrEmpty()) continue
            // indexOf finds the first match only. If a name also appears earlier in the static
            // text, or two keys share a name, the spans land on that first occurrence.
            val index = tips.indexOf(name)
            if (index < 0) continue
            // Reports through reportActionClick for each key whose name was found, at bind time.
            reportActionClick(key, session)
            // Actions 26 and 200002 use the streak preview object as the span itself, set
            // inclusive at both ends. If the preview is null, no span is placed.
            if (tm == 26 || tm == 200002) {
                createInteractSpan(key)?.let {
                    ssb.setSpan(
                        it, index, index + name.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            } else {
                // Every other action gets a ClickSpan that knows the user, the block origin
                // derived from the message type, the session and the message. The key is set right
                // after so onClick can dispatch on it.
                createClickSpan(textColor, user, getBlockOrigin(msg), session, msg).apply {
                    setKey(key)
                    ssb.setSpan(
                        this,
                        index,
                        index + name.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Optional ChatSpan(52, true) styling over the same range as the click span.
            if (spanShowInfo) {
                ssb.setSpan(
                    ChatSpan(52, true),
                    index,
                    index + name.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        textView?.apply {
            text = ssb
            // The tag Bundle is how ClickSpan.onClick gets the message back. Without a message the
            // Bundle is empty, and actions that need the message return early.
            val bundle = Bundle().apply {
                if (msg != null) {
                    putSerializable("msg", msg)
                }
            }
            tag = bundle
            // LinkMovementMethod is required for ClickableSpan taps to reach onClick.
            movementMethod = LinkMovementMethod.getInstance()
            // The listener's return value decides whether the long press is consumed.
            setOnLongClickListener {
                canLongClick(msg, it)
            }
            setHighlightColor(check_color)
            visibility = View.VISIBLE
        }
    }

    /**
     * Returns false only for message types 4007, 4008 and 4010. A null message makes every
     * comparison true, so the long press is consumed. The view argument is not read.
     */
    private fun canLongClick(msg: Message2?, v: View?): Boolean {
        return msg?.msgType != 4007 && msg?.msgType != 4008 && msg?.msgType != 4010
    }

    /**
     * Decides whether a key's placeholder should be removed instead of shown. Only actions 4 and
     * 200001 can be invalid.
     */
    private fun isKeyInvalid(
        key: SystemContent.Key,
        msg: Message2?,
        session: ImConversation?,
        content: SystemContent
    ): Boolean {
        // For action 4 with a message, any illegal URL that ViewModel finds in the content
        // invalidates the key.
        if (key.action == 4 && msg != null) {
            if (ViewModel.isIllegalUrl(content)) {
                IMLog.info("MessageViewHelper", "setTips found illegal url in tip")
                return true
            }
        }
        // For action 200001 the key is invalid when the streak manager refuses to open the panel
        // for the other user in this conversation, given the key's extra.
        if (key.action == 200001) {
            val conversationId = session?.conversationId
            val uid = convutil.ConversationIdHelper.getOtherUserId(conversationId).toString()
            val streakManager = IMLightInteractApi.getInstance().streakManager
            return !streakManager.canOpenStreakPanel(
                uid,
                app.im.contact.ChatTargetType.USER, key.extra
            )
        }
        return false
    }

    // Actions that can be rendered as spans; any other action falls back to the plain fallback tips.
    private fun isKnownAction(action: Int): Boolean {
        // The fixed codes are checked first, and then membership in the cell type IDs currently
        // returned by SelviLinRegistry.
        return when (action) {
            1 -> true
            2 -> true
            3 -> true
            4 -> true
            5 -> true
            6 -> true
            7 -> true
            8 -> true
            9 -> true
            12 -> true
            13 -> true
            14 -> true
            15 -> true
            16 -> true
            17 -> true
            25 -> true
            26 -> true
            200001 -> true
            200002 -> true
            20 -> true
            22 -> true
            21 -> true
            270 -> true
            27 -> true
            in SelviLinRegistry.getCellTypeIds() -> true
            else -> false
        }
    }

    /**
     * Logs exposure based on the legacy template's first key only; newTemplate is not consulted.
     * Null content or an empty template logs nothing.
     */
    fun reportTemplateExposure(content: SystemContent?) {
        if (content == null) return
        val template = content.template ?: return
        if (template.isEmpty()) return
        val key = template[0]
        // Logs "show" only for keys that SystemContent marks as trackable.
        if (SystemContent.isTrackable(key)) {
            InlineMessageAnalytics.logAction("show")
        }
        // Actions 3 and 7 also log the "scene" value from the key's extra, when there is an extra.
        if (key.action == 3 || key.action == 7) {
            key.extra?.let { extra -> InlineMessageAnalytics.logScene(extra["scene"]) }
        }
    }

    /**
     * Gives the block origin that ClickSpan passes to ImApiUtil.blockUser. Message types 1802 and
     * 1803 get their own names, and a null message or any other type gives "chat".
     */
    private fun getBlockOrigin(msg: Message2?): String = when (msg?.msgType) {
        1802 -> "view_picture"
        1803 -> "view_private_video"
        else -> "chat"
    }

    /**
     * Returns the text with an ApkDownloadSpan over the first occurrence of the localized download
     * string. If that string is missing, the text is returned with no span.
     */
    fun createDownloadSpan(text: String, textColor: Int): SpannableString {
        val sp = SpannableString(text)
        val s = App.inst.applicationContext
            .getString(R.string.im_download_apk)
        // Example: with text "Please tap Download" and s "Download", the span runs from 11 to 19.
        if (text.contains(s)) {
            sp.setSpan(
                ApkDownloadSpan(textColor),
                text.indexOf(s), s.length + text.indexOf(s), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return sp
    }

    /**
     * Puts the given click span over a rich text range and adds mention styling for mention types.
     * The position must lie within spannableString; only the end is clamped.
     */
    fun applyRichTextSpan(
        text: CharSequence,
        spannableString: SpannableString,
        richTextInfo: RichTextInfo,
        span: ClickableSpan,
    ) {
        // open jump span
        val end = min(richTextInfo.position + richTextInfo.length, text.length)
        // The end is clamped to text.length. Example: position 10 and length 8 on a 15-character
        // text gives end 15, not 18.
        spannableString.setSpan(
            span,
            richTextInfo.position,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // MENTION_ALL and MENTION_SINGLE also get a ChatSpan(71, true) over the same range.
        if (richTextInfo.richTextType == MentionType.MENTION_ALL.code
            || richTextInfo.richTextType == MentionType.MENTION_SINGLE.code
        ) {
            spannableString.setSpan(
                ChatSpan(71, true),
                richTextInfo.position,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Factory used by bindTips and buildTip. The defaults allow a span with only a colour and a
     * user, whose block origin is "chat".
     */
    fun createClickSpan(
        textColor: Int,
        user: IMUser?,
        blockOrigin: String = "chat",
        session: ImConversation? = null,
        msg: Message2? = null
    ): ClickSpan {
        return ClickSpan(textColor, user, blockOrigin, session, msg)
    }

    /**
     * Returns the streak preview data for actions 26 and 200002, which the callers use directly as
     * a span. Any other action, or a null preview, gives null.
     */
    private fun createInteractSpan(key: SystemContent.Key): Any? {
        if (key.action != 26 && key.action != 200002) return null
        return IMLightInteractApi
            .getInstance()
            .streakManager
            .getPreviewData(key.extra)
    }

    /**
     * Reports a shown plain-text tip. Content type -20231215 reports a media screenshot
     * notification prompt and needs no message.
     */
    fun reportTipShown(
        msg: Message2?,
        content: SystemContent,
        session: ImConversation?
    ) {
        if (content.type == -20231215) {
            IMMediaServiceProxy.INSTANCE.effectProviderHolder.effectProvider
                .clickSensitiveContentPrompt("private", "media_screenshot_notification", null)
        } else {
            // Other content types need a message. The scene comes from the check message stored in
            // its localExt, and nothing is logged when the scene is absent.
            if (msg == null) return
            val localExt = msg.localExt
            val data = MessageNoticeHelper.getCheckMessage(localExt)?.reportInfo?.scene
            if (data != null) {
                InlineMessageAnalytics.logSceneClick(session?.sessionType ?: -1, data)
            }
        }
    }

    /**
     * Reports per action. Actions 1, 13, 14, 16 and 17 have fixed events, and every other action
     * logs the "scene" from its extra, if there is one. A missing session is sent as session type
     * -1.
     */
    fun reportActionClick(
        templateKey: SystemContent.Key,
        session: ImConversation?
    ) {
        when (templateKey.action) {
            1 -> {
                ImImproveBlockExperienceAnalytics.INSTANCE.reportInlineAction(
                    session?.sessionType ?: -1
                )
            }
            13 -> {
                // The chat type name comes from the session type, and a missing session maps from
                // -1.
                IMMediaServiceProxy.INSTANCE.effectProviderHolder.effectProvider.clickSensitiveContentPrompt(
                    EnterTypeMapper.getChatTypeName(session?.sessionType ?: -1), "sensitive_content_nude_filter", null
                )
            }
            14 -> {
                IMMediaServiceProxy.INSTANCE.effectProviderHolder.effectProvider
                    .clickSensitiveContentPrompt("private", "enable_dm_push_permission", null)
            }
            16 -> {
                IMMediaServiceProxy.INSTANCE.effectProviderHolder.effectProvider
                    .clickSensitiveContentPrompt("private", "media_screenshot", null)
            }
            17 -> {
                // Logs "group" or "private" from session.isGroupChat; a null session counts as
                // private.
                ChatEventAnalytics.logEnter(
                    StickerMessageUtils.getAnalyticsEntryTypeOther(),
                    if (session?.isGroupChat == true) "group" else "private"
                )
            }
            else -> {
                templateKey.extra?.get("scene")?.let { scene ->
                    InlineMessageAnalytics.logSceneClick(session?.sessionType ?: -1, scene)
                }
            }
        }
    }

    /**
     * Builds a Tip without touching any view. Returns null when nothing should be shown.
     */
    fun buildTip(
        msg: Message2?,
        content: SystemContent,
        user: IMUser?,
        textColor: Int,
        check_color: Int,
        spanShowInfo: Boolean,
        session: ImConversation?
    ): Tip? {
        // Runs the same selection and replacement steps as bindTips and returns the text as a Tip.
        // It skips the same-text shortcut and every reporting call.
        if (msg != null && MessageHelper.shouldHide(msg)) return null

        when (content) {
            is RichTextContent -> {
                // Unlike bindTips, the rich text is built without passing a business ID.
                return Tip(
                    string = MessageTextRenderer.buildText(content, true, true, msg),
                    templates = emptyList(),
                    highlightColor = check_color,
                    reportShowNoSpanInlineDMOption = false,
                    reportShowSpannableInlineDMOption = false
                )
            }
        }

        var templates = content.newTemplate
        var tips = content.newTips.orEmpty()
        if (tips.isEmpty() || templates.isNullOrEmpty()) {
            templates = content.template
            tips = content.tips.orEmpty()
        }

        // Plain tips become a Tip with no templates and both report flags false. Empty tips give
        // null, just as bindTips hides the view.
        if (templates.isNullOrEmpty()) {
            if (tips.isEmpty()) return null
            return Tip(
                string = tips,
                templates = emptyList(),
                highlightColor = check_color,
                reportShowNoSpanInlineDMOption = false,
                reportShowSpannableInlineDMOption = false
            )
        }

        for (key in templates) {
            val name = key.name ?: ""
            val tplKey = "{{${key.key}}}"
            if (key.key.isNullOrEmpty() || key.name.isNullOrEmpty()) continue
            if (isKeyInvalid(key, msg, session, content)) {
                tips = tips.replace(tplKey, "", false)
                continue
            }
            // Minor protection suppresses the tip only when a message is present, just as in
            // bindTips.
            if (MessageNoticeHelper.isMinorProtection(key) && msg != null) return null
            // An unknown action returns fallbackTips, or an empty string when there are none, with
            // reportShowNoSpanInlineDMOption set. Unlike bindTips, this Tip is returned even when
            // its text is empty.
            if (!isKnownAction(key.action)) {
                val fallbackTips = content.fallbackTips.orEmpty()
                return Tip(
                    string = fallbackTips,
                    templates = emptyList(),
                    highlightColor = check_color,
                    reportShowNoSpanInlineDMOption = true,
                    reportShowSpannableInlineDMOption = false
                )
            }
            tips = tips.replace(tplKey, name, false)
        }

        // Places spans with the same first-occurrence rule as bindTips: one span per key whose
        // name is found, and interact spans for actions 26 and 200002.
        val ssb = SpannableStringBuilder(tips)
        for (key in templates) {
            val tkey = key.key
            val name = key.name
            val tm = key.action
            if (tkey.isNullOrEmpty() || name.isNullOrEmpty()) continue
            val index = tips.indexOf(name)
            if (index < 0) continue
            if (tm == 26 || tm == 200002) {
                createInteractSpan(key)?.let {
                    ssb.setSpan(it, index, index + name.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            } else {
                createClickSpan(textColor, user, getBlockOrigin(msg), session, msg).apply {
                    setKey(key)
                    ssb.setSpan(this, index, index + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            if (spanShowInfo) {
                ssb.setSpan(
                    ChatSpan(52, true),
                    index, index + name.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The spanned result keeps a copy of the templates and sets only
        // reportShowSpannableInlineDMOption.
        return Tip(
            string = ssb,
            templates = templates.toList(),
            highlightColor = check_color,
            reportShowNoSpanInlineDMOption = false,
            reportShowSpannableInlineDMOption = true
        )
    }

    /** Pre-computed tip data. */
    data class Tip(
        val string: CharSequence,
        val templates: List<SystemContent.Key>,
        val highlightColor: Int,
        val reportShowNoSpanInlineDMOption: Boolean,
        val reportShowSpannableInlineDMOption: Boolean,
    ) {
        // Templates are left out; the text is compared by its string content.
        override fun hashCode(): Int {
            // Hashes the same fields that equals compares, so equal Tips always hash alike. Spans
            // and templates never change the hash.
            return ((string.toString().hashCode() * 31 + highlightColor) * 31 +
                reportShowNoSpanInlineDMOption.hashCode()) * 31 + reportShowSpannableInlineDMOption.hashCode()
        }

        /**
         * Two Tips with the same characters, colour and flags are equal even if their ClickSpans
         * or templates differ.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Tip) return false
            return string.toString() == other.string.toString() &&
                highlightColor == other.highlightColor &&
                reportShowNoSpanInlineDMOption == other.reportShowNoSpanInlineDMOption &&
                reportShowSpannableInlineDMOption == other.reportShowSpannableInlineDMOption
        }
    }

    /**
     * Click handler for one template name. textColor styles it, and user, blockOrigin, session and
     * msg are fixed at construction. The key is set afterwards through setKey.
     */
    class ClickSpan(
        private val textColor: Int, private var user: IMUser?,
        private val blockOrigin: String,
        private val session: ImConversation?, private val msg: Message2?
    ) : ClickableSpan(), WeakHandler.IHandler {
        private var key: SystemContent.Key? = null
        /**
         * Captured once at construction. A null user gives uid "0" and an empty secUid, and these
         * are what action 9 opens.
         */
        private var uid: String = user?.uid ?: "0"
        private var secUid: String = user?.secUid ?: ""
        /**
         * WeakHandler on the main looper that routes messages to handleMsg. It is created in init
         * and checked again on each click.
         */
        private var handler: WeakHandler? = null

        init {
            ensureHandler()
        }

        fun setKey(key: SystemContent.Key) {
            this.key = key
        }

        /**
         * Dispatches on key.action. A fast repeat click is dropped first, and a null key matches
         * no action branch.
         */
        override fun onClick(widget: View) {
            if (DebounceUtils.isFastClick(widget)) return

            ensureHandler()
            val activity = ActivityFragments.findActivity(widget.context)
            val businessId = session?.businessId ?: BusinessID.SNAIL_IM
            // Fake inline messages never reach the action dispatch. The content must parse as
            // ProfileArgs, or the method returns, and after the cell lookup it returns as well.
            if (ValneVoExtensions.isFakeInlineMsg(msg)) {
                val valneVo = msg ?: return
                val absSelviLin =
                    SelviLinRegistry.findAbstractCell(ValneVoExtensions.getValneVoProtocolType(valneVo))
                key?.let { spanKey ->
                    val action = spanKey.action
                    runCatching {
                        JsonUtils.fromJson(valneVo.content, ProfileArgs::class.java)
                    }.getOrNull() ?: return
                    absSelviLin?.findCell(action)
                }
                return
            }
            // Logs the scene for every click that passes the checks above, before any action runs.
            reportClickScene(key)
            //open block span
            if (key?.action == 1) {
                // Action 1 blocks with the value 1 and needs an activity. The conversation ID
                // comes from the message in the view tag, and the click is tracked when the user
                // is known.
                if (activity == null) return
                ImApiUtil.blockUser(
                    activity,
                    user,
                    1,
                    blockOrigin,
                    "inline_message",
                    messageOf(widget)?.conversationId
                )
                user?.let { u ->
                    SnailBlockAnalytics.INSTANCE.trackClickBlock(u, SnailEnterFrom.homepage_message)
                }
            } else if (key?.action == 2) {
                // Action 2 calls blockUser with 0 and the same arguments as action 1, but tracks
                // no analytics.
                if (activity == null) return
                ImApiUtil.blockUser(
                    activity,
                    user,
                    0,
                    blockOrigin,
                    "inline_message",
                    messageOf(widget)?.conversationId
                )
            } else if (key?.action == 3) {
                // Action 3 reports the message. The tag must be a Bundle, and group conversations
                // use "group_chat_risk" as the source.
                if (widget.tag !is Bundle) return
                val message = (widget.tag as Bundle).getSerializable("msg") as Message2?
                val from = if (message?.conversationType == ConversationTypes.GROUP_TYPE) {
                    "group_chat_risk"
                } else {
                    "chat"
                }

                // A report source is built only for a message with a sender ID above 0. Otherwise
                // the click does nothing more.
                val sourceEntity: IReportUtils.ReportSource.MessageSource? =
                    if (message != null && message.sender > 0L) {
                        IReportUtils.ReportSource.MessageSource(
                            message,
                            "inline_message",
                            from,
                            session?.businessId ?: BusinessID.SNAIL_IM
                        )
                    } else {
                        null
                    }
                sourceEntity ?: return
                // The report and the user analytics run only when an activity can be found from
                // the widget's context.
                ActivityFragments.findActivity(widget.context)?.let { act ->
                    ReportUtils.report(
                        sourceEntity,
                        act,
                        "3",
                        message, true
                    )
                    user?.let {
                        ConversationAnalytics.report(
                            ConversationAnalytics.Target.USER,
                            businessId,
                            it
                        )
                    }
                }
            } else if (key?.action == 4 || key?.action == 6) {
                // Actions 4 and 6 log "click" for trackable keys, then open the key's link as a
                // reaction link.
                if (SystemContent.isTrackable(key)) {
                    InlineMessageAnalytics.logAction("click")
                }
                ReactionLinkOpener.open(widget.context, key?.link)
            } else if (key?.action == 8) {
                // Action 8 opens the link only when one is set, but always logs the link click.
                key?.link?.let { LinkRouter.OpenLinkHandler.open(it) }
                LinkAnalytics.logLinkClick(IMAnalyticsUtil.getEnterFrom())
            } else if (key?.action == 5) {
                ReactionRouter.openReaction(widget.context, key?.name ?: "", widget)
            } else if (key?.action == 9) {
                // Opens the profile with the uid and secUid captured at construction; later
                // changes to the user are not picked up.
                ProfileNavigator.openProfile(uid, secUid)
            } else if (key?.action == 7) {
                InlineMessageAnalytics.logClick()
                // Action 7 always logs the click. Feedback and minor protection run only when the
                // tag is a Bundle, feedback first.
                if (widget.tag is Bundle) {
                    handleFeedbackClick(widget)
                    handleMinorProtection(widget)
                }
            } else if (key?.action == 13) {
                // Action 13 needs the message in the tag and a session, and returns when either is
                // missing.
                val msg2 = (widget.tag as Bundle).getSerializable("msg") as Message2? ?: return
                NudeFilterMenu.showMenuWithDefaults(NudeFilterMenu.INSTANCE, widget.context, msg2, session ?: return, null, 8, null)
            } else if (key?.action == 14) {
                // Action 14 needs a session. Settings open only when notifications are off, but
                // the inline message is dismissed in both cases.
                session ?: return
                if (!NotificationPermissionUtils.areNotificationsEnabled(widget.context)) {
                    CoroutineScope(Dispatchers.Main).launch {

                    }
                    NotificationPermissionUtils.openNotificationSettings(widget.context)
                }
                InlineMessageManager.INSTANCE.dismissInlineMessage(session.conversationId, session.businessId)

            } else if (key?.action == 15) {
                IMChatDetailAnalytics.report(
                    "edit_group_name",
                    arrayOf(
                        "enter_from" to "chat",
                        "enter_method" to "inline_chat",
                    )
                )
            } else if (key?.action == 16) {
                // Uses the first ID of a comma-separated list. Example: "123,456" sends a request
                // for 123, and a non-numeric first ID sends nothing.
                val sid = key?.extra?.get("reference_server_msg_id")?.split(',')?.firstOrNull()
                val cid = session?.conversationId
                if (sid != null && cid != null) {
                    val sidLong = sid.toLongOrNull()
                    if (sidLong != null) {
                        ConversationRequest(cid, sidLong).send()
                    }
                }
            } else if (key?.action == 17) {
                IMStickerApi.get().stickerPanel.openPanel("dm_inline")
            } else if (key?.action == 20) {
                // Action 20 opens the reply message only when both item_id and a conversation ID
                // exist. The user is passed only for ImConversationWithUser sessions.
                val sid = key?.extra?.get("item_id")
                val cid = session?.conversationId
                if (sid != null && cid != null) {
                    HighlightNavigator.openReplyMsg(
                        widget.context,
                        sid,
                        cid,
                        "click_inline_dm_reply_msg",
                        (session as? ImConversationWithUser)?.imUser2,
                    )
                }
            } else if (key?.action == 21) {
                // Reads "source" from the link's query. Example: "?source=2" opens the general
                // feedback page, 1 opens feedback for the user, and any other or missing value
                // only logs analytics.
                val source = Uri.parse(key?.link ?: "").getQueryParameter("source")
                val sourceInt = source?.toIntOrNull() ?: 0
                ChatPageAnalytics.reportClick("learn_more")
                ChatPageAnalytics.reportEvent(session, "learn_more")
                when(sourceInt) {
                    1 -> FeedbackNavigator.openFeedbackForUser(widget.context, user)
                    2 -> FeedbackNavigator.openFeedbackPage(widget.context)
                }
            } else if (key?.action == 22) {
                FeedbackNavigator.openFeedbackPage(widget.context)
                ChatPageAnalytics.reportClick("learn_more")
            } else if (key?.action == 270) {
                // Action 270 reads item_id, creative_id and biz_uid from extra. A non-numeric
                // biz_uid becomes null, and the ad opens only with a session while the analytics
                // always run.
                val redirectId = key?.extra?.get("item_id")
                val creativeId = key?.extra?.get("creative_id")
                val adAccountId = key?.extra?.get("biz_uid")?.toLongOrNull()
                session?.let { AdNavigator.openAd(widget.context, adAccountId, redirectId, creativeId, it) }
                ChatPageAnalytics.reportClick("view_ad")
                ChatPageAnalytics.reportEvent(session, "view_ad")
            } else if (isPanelAction(key?.action ?: 0)) {
                openLightInteractPanel(key, activity)
            } else if (key?.action == 27) {

                // Action 27 needs an activity. It logs the chat page event, then opens the friend
                // request sheet for the session's user.
                if (activity == null) return

                val user2 = session?.imUser?.let { IMUser.toUser(it) }
                ConversationAnalytics.reportPage(
                    "chat_page",
                    user2?.uid,
                    user2?.isSnailAccount ?: false
                )
                InteractApi.get().showFriendRequestSheet(activity,
                    ActivityFragments.findFragmentActivity(activity)?.supportFragmentManager,
                    user2,
                    InteractEventParams(
                        "homepage_message",
                        "chat_page",
                        "homepage_message",
                        user2?.uid,
                        if (user2?.isSnailAccount.booleanOrDefault()) "1" else "0"
                    ), null
                )
            }
        }

        /**
         * True only for the SENT or SENDING feedback state values; null and empty states are
         * false.
         */
        private fun isSentOrSending(state: String?): Boolean {
            return StringUtils.isNotEmpty(state) && (state == FeedbackStatus.SENT.value || state == FeedbackStatus.SENDING.value)
        }

        /**
         * Sends feedback once per message. A message already marked sent or sending only shows the
         * "already sent" toast.
         */
        private fun handleFeedbackClick(view: View) {
            val msg = messageOf(view) ?: return
            if (isSentOrSending(msg.getLocalExtValue("key_feedback_sent_state"))) {
                ToastBuilder2(view)
                    .setMessageRes(R.string.im_feedback_already_sent)
                    .show()
                return
            }
            val systemContent = MessageNoticeHelper.findSystemNotice(msg) ?: return
            val keys = systemContent.template
            // Requires a template whose first key has an extra before the state changes.
            if (keys.isNullOrEmpty() || keys[0].extra == null) return
            // Marks the message SENDING before sending, so a second click takes the "already sent"
            // path above.
            msg.addLocalExt(
                "key_feedback_sent_state",
                FeedbackStatus.SENDING.value
            )
            SyncTriggerReporter.sendTracedMessage(
                TraceInfo("Click template message"),
                msg, session?.businessId ?: BusinessID.SNAIL_IM
            )
            // Feedback is sent only when the first key's extra has a "scene"; the traced message
            // above is sent either way.
            val scene = systemContent.template?.getOrNull(0)?.extra?.get("scene") ?: return
            sendTemplateEvent(view, msg, scene)
        }

        /**
         * Sends feedback through the session's business ID and GlobalScope. The result toast shows
         * only while the view's context is still alive.
         */
        private fun sendTemplateEvent(view: View, msg: Message2, scene: String) {
            SendFeedbackHelper(session?.businessId ?: BusinessID.SNAIL_IM).sendFeedback(
                msg, scene,
                session?.sessionType ?: -1,
                GlobalScope
            ) { status, message ->
                if (ActivityUtils.isAlive(view.context)) {
                    // Status 0 shows the message returned by the sender; any other status shows
                    // the generic failure text.
                    if (status == 0) {
                        ToastBuilder2(view).setMessage(message).show()
                    } else {
                        ToastBuilder2(view)
                            .setMessageRes(R.string.im_feedback_send_failed)
                            .show()

                    }
                }
            }
        }

        /**
         * Runs only when ConfigGate is enabled and there is a session. It finds the banner message
         * whose local ID is stored under "reduce_exposure_banner_key" in the conversation's
         * key-value store.
         */
        private fun handleMinorProtection(view: View) {
            var feedbackReduceExposureConfig = ConfigGate.isEnabled()
            val session = this.session ?: return
            if (feedbackReduceExposureConfig) {
                val convId = session.conversationId
                if (convId != null) {
                    val msgLocalId =
                        ConversationApi.companion.getKvValue(
                            convId,
                            "reduce_exposure_banner_key",
                            session.businessId
                        )
                            ?: return
                    // The stored value must parse as a Long and resolve to a message, or nothing
                    // is sent.
                    val bannerMsg = msgLocalId.toLongOrNull()
                        ?.let {
                            MessageOperator.forBusiness(session.businessId).getMessageById(
                                it
                            )
                        } ?: return
                    val scene = key?.extra?.get("scene")
                    val userType = key?.extra?.get("user_type") ?: ""
                    // Only the "minor_protection" scene sends feedback for the banner message, not
                    // the clicked one, and reports the user_type, or "" when it is missing.
                    if (scene != null && scene == "minor_protection") {
                        sendTemplateEvent(view, bannerMsg, scene)
                        ImDmProminenceAnalytics.reportMinorProtection(session, scene, userType)
                    }
                }
            }
        }

        /**
         * Opens the streak panel for action 25 or 200001 and needs an activity. myUid holds the
         * other user's ID, taken from the conversation ID.
         */
        private fun openLightInteractPanel(key: SystemContent.Key?, activity: Activity?) {
            if (activity == null) return
            key?.let {
                val panelAction = it.action
                val context = session?.conversationId
                val myUid =
                    convutil.ConversationIdHelper.getOtherUserId(context).toString()
                val streakManager = IMLightInteractApi.getInstance().streakManager
                // Action 25 opens the COMPANION streak status with no schema and no extra
                // parameters.
                if (panelAction == 25) {
                    streakManager.openStreakPanel(
                        activity,
                        InlineMsgSource.CHAT,
                        StreakType.COMPANION.streakStatus, null, null,
                        myUid, app.im.contact.ChatTargetType.USER
                    )
                } else if (panelAction == 200001) {
                    // Action 200001 takes its type from panel_type and its schema from
                    // panel_schema. The other extras pass through as parameters, so {panel_type,
                    // panel_schema, a} becomes {panel_type, a}.
                    val streakType = StreakType.COMPANION.fromValue(it.extra?.get("panel_type") ?: "")
                    val wpSchema = it.extra?.get("panel_schema")
                    val otherParams = it.extra?.toMutableMap()
                    otherParams?.remove("panel_schema")
                    streakManager.openStreakPanel(
                        activity,
                        InlineMsgSource.CHAT,
                        streakType,
                        wpSchema,
                        otherParams,
                        myUid, app.im.contact.ChatTargetType.USER
                    )
                }
            }
        }

        /**
         * True only for 25 and 200001; a null action is false.
         */
        private fun isPanelAction(action: Int?): Boolean {
            return action != null && action in arrayOf(25, 200001)
        }

        /**
         * Picks a scene string per action and logs it. Example: action 14 logs
         * "enable_dm_push_permission", other actions log extra["scene"], and a null scene logs
         * nothing.
         */
        private fun reportClickScene(key: SystemContent.Key?) {
            when (key?.action) {
                1 ->
                    "block_user"

                13 ->
                    "sensitive_content_nude_filter"

                14 ->
                    "enable_dm_push_permission"

                16 -> {
                    "media_screenshot"
                }

                17 -> {
                    StickerMessageUtils.getAnalyticsEntryTypeOther().analyticsEntryType
                }

                else ->
                    key?.extra?.get("scene")
            }?.let { scene -> InlineMessageAnalytics.logSceneAction(session?.sessionType ?: -1, scene) }
        }

        /**
         * Returns null when the tag is not a Bundle or has no Message2 under "msg".
         */
        private fun messageOf(view: View): Message2? {
            return (view.tag as? Bundle)?.getSerializable("msg") as? Message2
        }

        /**
         * super runs first so the custom colour and the removed underline replace the default link
         * style.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = textColor
            ds.isUnderlineText = false
        }

        private fun ensureHandler() {
            if (handler == null) {
                handler = WeakHandler(Looper.getMainLooper(), this)
            }
        }

        /**
         * Both what 1 and what 0 show the block result, and any other what is ignored.
         */
        override fun handleMsg(msg: Message) {
            if (msg.what == 1) {
                showBlockResult(msg.obj)
            } else if (msg.what == 0) {
                showBlockResult(msg.obj)
            }
        }

        /**
         * Shows a toast through the application context, so no activity is needed. The
         * ApiException branch comes first so its server message is shown instead of the generic
         * failure text.
         */
        private fun showBlockResult(obj: Any?) {
            val context = App.inst.applicationContext
            when (obj) {
                is ApiException -> {
                    UiUtils.showToast(context, obj.errorMessage)
                }

                is Exception -> {
                    UiUtils.showToastRes(context, R.string.im_operation_failed)
                }

                is BlockResponse -> {
                    // blockStaus 1 shows block success and 0 shows unblock success; any other
                    // value shows nothing.
                    if (obj.blockStaus == 1) {
                        UiUtils.showToastRes(context, R.string.im_block_success)
                    } else if (obj.blockStaus == 0) {
                        UiUtils.showToastRes(context, R.string.im_unblock_success)
                    }
                }
            }
        }
    }

    /**
     * Span for the localized download text in createDownloadSpan, drawn in textColor without an
     * underline.
     */
    private class ApkDownloadSpan(private val textColor: Int) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = textColor
            ds.isUnderlineText = false
        }

        /**
         * Preloads through the IM module API, passing the activity, which may be null. Nothing
         * happens when the module API is null.
         */
        override fun onClick(widget: View) {
            val context: Activity? = ActivityFragments.findActivity(widget.context)
            val moduleApi = AwemeImManager.getModuleApi()
            if (moduleApi == null) return
            moduleApi.preload(context)
        }
    }
}
