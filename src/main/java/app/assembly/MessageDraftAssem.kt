package app.assembly

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import app.subscribe.VMScope
import com.bytedance.assem.provider.findAbility
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.IMEditTextAbility
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.InputFieldVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.draft.MessageDraftVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply.MessageReplyVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mention.ChatRoomMentionPanelAbility
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.FetchLogger
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.FetchLogger.MentionSpan
import app.im.config.DraftBehaviorHolder
import app.im.config.NewInputContainerHolder
import app.im.message3.MessageDraft
import app.im.message3.MentionType
import app.resources.ColorAttrs
import im.client2.ConversationApi
import msg.action.MessageAction
import replyaction.ReplyMessage
import store.Assem
import assem.vm.HierarchyDataRequests
import assem.vm.HierarchyDataLazy
import assem.vm.assemViewModels
import chat.session.SessionState
import spans.BackgroundSpan
import theme.ThemeColors
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * Restores a conversation's saved draft into the input field and saves the field's contents as a
 * draft on pause, using the draft, reply and input view models.
 */
class MessageDraftAssem : Assem() {

    /**
     * Read from the config arguments on first access and throws IllegalStateException if the
     * argument is missing or is not a FetchLogger; currentEditText reads it only when the new
     * input container is enabled.
     */
    private val editText by lazy(LazyThreadSafetyMode.NONE) {
        config?.arguments?.get("edit_text_key") as? FetchLogger
            ?: throw IllegalStateException("EditText can't be null!")
    }

    /**
     * Session state from the hierarchy, supplying the conversationId, businessId and enterFrom
     * values used below.
     */
    private val chatParams by HierarchyDataLazy(isVmLazySync, HierarchyDataRequests.create(this, SessionState::class.java, null))

    /**
     * Kept as the lazy holder rather than delegated, so each use reads draftVM.value.
     */
    private val draftVM: AssemVMLazy<*, MessageDraftVM> =
        MessageDraftVM::class.let { viewModelClass ->
            assemViewModels(viewModelClass, VMScope.VMScopeFragment, { "assem_" + viewModelClass.java.name }, { it }, null)
        }

    private val chatRoomInputVM by ChatRoomInputVM::class.let { viewModelClass ->
        assemViewModels(viewModelClass, VMScope.VMScopeFragment, { "assem_" + viewModelClass.java.name }, { it }, null)
    }

    private val inputFieldVM by InputFieldVM::class.let { viewModelClass ->
        assemViewModels(viewModelClass, VMScope.VMScopeFragment, { "assem_" + viewModelClass.java.name }, { it }, null)
    }

    /**
     * Keyed per conversation, so conversation "c1" gets the key "MessageReplyVM,c1"; the key
     * provider reads chatParams only when the key is built.
     */
    private val replyVM by run {
        val keyProvider = { chatParams.sessionInfo.conversationId }
        assemViewModels(
            MessageReplyVM::class,
            VMScope.VMScopeFragment,
            { MessageReplyVM::class.simpleName + "," + keyProvider() },
            { it },
            null
        )
    }

    /**
     * Resolved once on first use from the session's conversationId and businessId; the same object
     * is passed to both restoreMessageDraft and storeMessageDraft.
     */
    private val draftSource: ConversationApi by lazy {
        ConversationApi.companion.getConversation(chatParams.sessionInfo.conversationId, chatParams.sessionInfo.businessId)
    }

    // With the new input container the edit text comes from the hierarchy data, otherwise from the edit text ability
    private fun currentEditText(): FetchLogger? =
        if (NewInputContainerHolder.INSTANCE.isNewInputContainerEnabled) {
            editText
        } else {
            findAbility(this, IMEditTextAbility::class.java, null)?.editText as? FetchLogger
        }

    override fun onCreate() {
        super.onCreate()

        // Two collectors run in lifecycleScope: draftState drives text restoration and
        // draftMessage drives reply restoration, and both skip null emissions.
        lifecycleScope.launch {
            draftVM.value.draftState.collect {
                if (it != null) {
                    applyDraft(it)
                }
            }
        }
        lifecycleScope.launch {
            draftVM.value.draftMessage
                .collect {
                    if (it != null) {
                        // A non-null draft message is restored as the reply target, tagged with
                        // the DRAFT action.
                        replyVM.setReplyMessage(ReplyMessage(it, MessageAction.DRAFT))
                    }
                }
        }

        // Restoring happens only when the draft switch is on; its results arrive through the
        // collectors launched above.
        if (DraftBehaviorHolder.INSTANCE.isDraftEnabled()) {
            draftVM.value.restoreMessageDraft(draftSource, chatParams.sessionInfo.businessId)
        }
    }

    private fun applyDraft(it: MessageDraft) {
        // Text is applied only when an edit text is found; the keyboard and loading steps below
        // still run when it is null.
        currentEditText()?.let { editText ->
            if (it.hasTextAndRichText()) {
                applyMentionSpans(editText, it)
            } else {
                editText.setText(it.draftContent)
            }
            // Moves the cursor to the end of the restored text.
            editText.setSelection(editText.length())
        }

        // The keyboard opens only in draft mode two, only when the draft has neither text nor rich
        // text, and only when the chat was not entered from "inner_push".
        if (DraftBehaviorHolder.INSTANCE.isDraftModeTwo() && !it.hasTextOrRichText() && chatParams.sessionInfo.enterFrom != "inner_push") {
            // 弹出软键盘
            if (NewInputContainerHolder.INSTANCE.isNewInputContainerEnabled) {
                inputFieldVM.requestFocus()
            } else {
                chatRoomInputVM.requestKeyboard()
            }
        }
        // Runs for every applied draft, after the text and focus steps.
        draftVM.value.showLoading()
    }

    override fun onPause() {
        super.onPause()

        // Skipped when no edit text is found; the reply's msgId is null when no reply is set.
        currentEditText()?.editableText?.let {
            draftVM.value.storeMessageDraft(
                draftSource,
                replyVM.replyMessageFlow.value?.message?.msgId,
                it,
                chatParams.sessionInfo.businessId
            )
        }
    }

    private fun applyMentionSpans(editText: FetchLogger, it: MessageDraft) {
        // Without content nothing is set and the mention list is left unchanged.
        val content = it.draftContent ?: return
        val charSequence = SpannableString(content)
        // Each entry with a mentionedUid and a single or all mention type gets three spans over
        // the same range; entries of any other type are skipped.
        it.richTextInfoList?.forEach { richTextInfo ->
            if (richTextInfo.mentionedUid != null) {
                val span = when (richTextInfo.richTextType) {
                    // The substring uses the same clamped end as the span range, so the span text
                    // matches the text it covers.
                    MentionType.MENTION_SINGLE.getCode(), MentionType.MENTION_ALL.getCode() -> MentionSpan(
                        content.substring(
                            richTextInfo.position,
                            min(
                                richTextInfo.position + richTextInfo.length,
                                content.length
                            )
                        ),
                        richTextInfo.mentionedUid,
                        richTextInfo.richTextType
                    )
                    else -> null
                } ?: return@forEach

                val spanDrawFrom = richTextInfo.position
                // The end is clamped to the content length, so position 5 with length 10 on 12
                // characters of content gives the range 5 to 12.
                val spanDrawTo: Int =
                    min(richTextInfo.position + richTextInfo.length, content.length)
                charSequence.setSpan(
                    span,
                    spanDrawFrom,
                    spanDrawTo,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The foreground color is applied only when a context exists and the theme
                // resolves the mention color.
                context?.let { ctx -> ThemeColors.resolve(ctx, ColorAttrs.mentionTextColor) }?.toInt()?.let { color ->
                    charSequence.setSpan(
                        ForegroundColorSpan(color),
                        spanDrawFrom,
                        spanDrawTo,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // A rounded background with corner 32 is drawn under the same range.
                charSequence.setSpan(
                    BackgroundSpan(
                        corner = 32,
                        withMarginBackground = true
                    ),
                    spanDrawFrom,
                    spanDrawTo,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // All spans are built on the SpannableString first and then set in one call.
        editText.setText(charSequence)
        //@功能
        val mentionUidList = it.richTextInfoList?.mapNotNull { richTextInfo ->
            richTextInfo.mentionedUid
        }
        // Every non-null mentionedUid is passed on, including uids whose type produced no span.
        if (mentionUidList != null) {
            findAbility(this, ChatRoomMentionPanelAbility::class.java, null)
                ?.updateMentionList(ArrayList(mentionUidList))
        }
    }

    companion object
}
