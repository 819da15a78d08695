/*
 * Runs the chat input's @-mention panel: it watches the input text, opens the panel when '@' is
 * typed, unlinks mention spans when the text holding them is deleted, and keeps the panel's search
 * key and hiding in step with ChatRoomMentionInputAbility. onViewCreated sets up flows for panel
 * height, removed uids, panel state and empty text, then registers this object as a text watcher
 * through textWatcherVM; onDetach unregisters it. The panel is inflated from a ViewStub only on
 * first need: showPanel, updateMentionList, or a visible state while the draft holds a mention.
 * The three TextWatcher callbacks share mRemoveSpanForRemove across a single edit.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mention

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.CharacterStyle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.im.config.DraftBehaviorHolder
import app.im.config.NewInputContainerHolder
import app.im.session.ImSessionBasic
import app.resources.ResourceIds3
import app.compat.CompatHelper
import asyncinflater.AsyncInflater
import activityutil.ActivityFragments
import com.bytedance.assem.provider.abilityScope
import com.bytedance.assem.provider.findAbility
import com.bytedance.assem.provider.hostFragment
import com.bytedance.assem.provider.release
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.InputFieldVM
import com.ss.android.ugc.aweme.im.sdk.chat.feature.group.mention.view.MentionPanelViewDelegate
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.draft.MessageDraftVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.ChatRoomMentionInputAbility
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.TextWatcherViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.FetchLogger
import com.ss.android.ugc.aweme.im.viewmodel.InputPanelSizeViewModel
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import assem.BaseAssem
import ability.scope.AbilityProvider
import ability.Ability
import com.ss.android.ugc.aweme.im.viewmodel.InputPanelSizeState
import mention.MentionCallback
import assem.vm.HierarchyDataLazy
import assem.vm.assemViewModels
import assem.vm.HierarchyDataRequests
import chat.session.SessionState

class ChatRoomMentionPanelAssem :
    BaseAssem(),
    TextWatcher,
    ChatRoomMentionPanelAbility,
    AbilityProvider {

    /**
     * Null until createMentionPanel succeeds; every use goes through ?., so events that arrive
     * before inflation do nothing.
     */
    private var mentionPanel: MentionPanelViewDelegate? = null
    /**
     * Root of the inflated stub; applyPanelHeight returns early while this is null.
     */
    private var panelContainer: ViewGroup? = null
    /**
     * Set by beforeTextChanged when a deletion unlinked a mention span. afterTextChanged reads it
     * and then clears it, so it only lasts for one edit.
     */
    private var mRemoveSpanForRemove: Boolean = false

    private val client by assemViewModels<ChatRoomInputVM>()
    private val inputFieldVM by assemViewModels<InputFieldVM>()
    private val panelSizeVM by assemViewModels<InputPanelSizeViewModel>()
    private val panelStateVM by assemViewModels<PanelStateViewModel>()
    private val textWatcherVM by assemViewModels<TextWatcherViewModel>()
    private val draftVM by assemViewModels<MessageDraftVM>()
    /**
     * createMentionPanel reads the session from here and casts it to ImSessionBasic.
     */
    private val chatState: SessionState by HierarchyDataLazy(isVmLazySync(), HierarchyDataRequests.create(this, SessionState::class.java, null))

    override fun onDestroy() {
        super.onDestroy()
        mentionPanel?.unbind()
        release(this)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        val ctx = context ?: return

        // Preloads the mention panel layout ahead of the first '@'.
        AsyncInflater.preload(ctx, ResourceIds3.mentionPanelLayout)

        selectSubscribe(panelSizeVM, InputPanelSizeState::inputPanelHeight) {
            applyPanelHeight(it)
        }

        lifecycleScope.launch {
            // Each uid emitted is removed from the panel's mention list; null uids are skipped.
            client.uidFlow.collect { uid ->
                uid?.let { mentionPanel?.removeMention(it) }
            }
        }

        lifecycleScope.launch {
            // The emitted value is ignored; visibility is recomputed from isKeyboardPanel on every
            // state change.
            panelStateVM.stateFlow.collect {
                setMentionPanelVisible(panelStateVM.isKeyboardPanel)
            }
        }

        lifecycleScope.launch {
            // The feature flag picks the text source: InputFieldVM's currentText or
            // client.inputTextFlow. Either way, only an empty non-null text triggers onEmptyText.
            if (NewInputContainerHolder.INSTANCE.isNewInputContainerEnabled()) {
                inputFieldVM.observeState()
                    .map { it.currentText }
                    .collect {
                        if (it != null && it.isEmpty()) {
                            mentionPanel?.onEmptyText()
                        }
                    }
            } else {
                client.inputTextFlow.collect {
                    if (it != null && it.isEmpty()) {
                        mentionPanel?.onEmptyText()
                    }
                }
            }
        }

        // The matching removal is in onDetach.
        textWatcherVM.fireAddTextWatcherEvent(this)
    }

    private fun applyPanelHeight(height: Int) {
        val panelContainer = panelContainer ?: return
        // post runs the change after the pending layout pass, so the container's current height
        // can be read.
        panelContainer.post {
            if (panelContainer.height == 0) {
                val lp =
                    panelContainer.layoutParams
                        ?: throw NullPointerException(
                            "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
                        )
                lp.height =
                    ViewGroup.LayoutParams.MATCH_PARENT
                panelContainer.layoutParams =
                    lp
            }
            panelContainer.layoutParams = panelContainer.layoutParams.apply { this.height = height }
        }
    }

    private fun setMentionPanelVisible(visible: Boolean) {
        if (visible) {
            // A panel is created here only when the draft already holds a mention; otherwise a
            // visible state just refreshes an existing panel.
            if (draftVM.hasMention.value && mentionPanel == null) {
                mentionPanel = createMentionPanel()
            }

            mentionPanel?.let { panel ->
                val ability = abilityScope().findAbility(
                    ChatRoomMentionInputAbility::class.java,
                    null
                )
                // If the ability is not found, opr is null and neither the search key nor hiding
                // changes.
                val opr = ability?.getMentionState()
                opr?.searchKey?.let {
                    panel.setSearchKey(it)
                }

                val needHide = opr?.hidePanel == true
                if (needHide) {
                    mentionPanel?.setOnHidden {
                        mentionPanel?.hide()
                    }
                }
            }
        } else {
            mentionPanel?.setOnHidden()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val mentionList = mentionPanel?.getMentions()
        // Only edits that remove characters (count > 0), made while the panel has selected
        // mentions, are handled. Deleting 3 characters at start 5 examines the range 5 to 8.
        if (!mentionList.isNullOrEmpty() &&
            s is SpannableStringBuilder && count > 0 && after >= 0
        ) {
            val end = start + count
            // Each mention span overlapping the removed range has its uid removed from the panel,
            // and the span is detached from the text.
            val mentionSpansInRange = s.getSpans(start, end, FetchLogger.MentionSpan::class.java)
            if (!mentionSpansInRange.isNullOrEmpty()) {
                for (span in mentionSpansInRange) {
                    span.uid?.let { mentionPanel?.removeMention(it) }
                    s.removeSpan(span)
                }
                mRemoveSpanForRemove = true
            }
            // Other CharacterStyle spans in the range are stripped as well.
            val styleSpansInRange = s.getSpans(start, end, CharacterStyle::class.java)
            if (!styleSpansInRange.isNullOrEmpty()) {
                for (span in styleSpansInRange) {
                    s.removeSpan(span)
                }
            }
        } else {
            // Any edit that removes nothing, or occurs with no mentions selected, clears the flag.
            mRemoveSpanForRemove = false
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only insertions count, and s[start + count - 1] is the last inserted character. Typing
        // '@' after "hi " gives start 3 and count 1, so the check reads s[3].
        if (s != null && s.isNotEmpty() && count > 0 && before < s.length) {
            if (s[start + count - 1] == '@') {
                // With drafts enabled, typing '@' opens the panel only while draftVM.loading is
                // false.
                if (DraftBehaviorHolder.INSTANCE.isDraftEnabled()) {
                    if (!draftVM.loading.value) {
                        showPanel()
                    }
                } else {
                    showPanel()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        mentionPanel?.let { panel ->
            val ability = abilityScope().findAbility(
                ChatRoomMentionInputAbility::class.java,
                null
            )
            val opr = ability?.getMentionState()
            opr?.searchKey?.let {
                panel.setSearchKey(it)
            }

            val needHide = opr?.hidePanel == true
            if (needHide) {
                // After a mention deletion, the panel hides only once no mentions remain. After
                // any other edit, it hides whenever the ability reports hidePanel.
                if (mRemoveSpanForRemove && panel.getMentions().isEmpty()) {
                    mentionPanel?.setOnHidden {
                        mentionPanel?.hide()
                    }
                } else if (!mRemoveSpanForRemove) {
                    mentionPanel?.setOnHidden {
                        mentionPanel?.hide()
                    }
                }
            }
            // Reset only while a panel exists; with no panel the flag stays until
            // beforeTextChanged runs again.
            mRemoveSpanForRemove = false
        }
    }

    private fun showPanel() {
        // Without a container view, no panel is created or shown.
        if (!hasContainerView()) return
        if (mentionPanel == null) {
            mentionPanel = createMentionPanel()
        }
        mentionPanel?.show()
    }

    /**
     * Synchronized so two callers cannot inflate at once. Returns null when containerView is not a
     * ViewStub, which leaves mentionPanel null so that later calls try again.
     */
    @Synchronized
    private fun createMentionPanel(): MentionPanelViewDelegate? {
        val stub = containerView as? android.view.ViewStub ?: return null
        val ctx = stub.context
        val safeInflater = CompatHelper.getSafeLayoutInflater(ctx)
        // The replacement inflater sends the stub's inflation through AsyncInflater with the host
        // activity, and cloned inflaters come from CompatHelper.
        stub.layoutInflater = object : android.view.LayoutInflater(safeInflater, ctx) {
            override fun cloneInContext(newContext: android.content.Context): android.view.LayoutInflater {
                return CompatHelper.getSafeLayoutInflater(newContext)
            }

            override fun inflate(
                resource: Int,
                root: ViewGroup?,
                attachToRoot: Boolean
            ): View {
                return AsyncInflater.inflate(context?.let { ActivityFragments.findActivity(it) }, resource, root, attachToRoot)
            }
        }

        // A ViewStub can be inflated only once, which is why every caller checks that mentionPanel
        // is null first.
        val inflated = stub.inflate() as ViewGroup
        panelContainer = inflated
        val fragment = hostFragment()
        val fragmentRef = WeakReference(fragment)
        // Throws ClassCastException if the session is not an ImSessionBasic.
        val session = chatState.sessionInfo as ImSessionBasic
        // The fragment is held weakly so the panel does not keep it alive.
        val panel = MentionPanelViewDelegate(inflated, fragmentRef, session, mentionCallback)
        panel.bind()
        return panel
    }

    /**
     * Built once and shared by whichever panel gets created.
     */
    private val mentionCallback by lazy {
        object : MentionCallback {
            /**
             * A selection without a name is ignored and inserts nothing.
             */
            override fun onMentionSelected(uid: String, name: String?) {
                name?.let {
                    abilityScope().findAbility(ChatRoomMentionInputAbility::class.java, null)?.insertMention(
                        uid, it
                    )
                }
            }

            override fun onMentionRemoved(uid: String) {
                abilityScope().findAbility(ChatRoomMentionInputAbility::class.java, null)?.removeMention(uid)
            }

            /**
             * Reapplies the current height from panelSizeVM through the same posted path used by
             * the subscription.
             */
            override fun observePanelHeight() {
                applyPanelHeight(panelSizeVM.state.inputPanelHeight)
            }
        }
    }

    /**
     * Creates the panel even if it has not been shown, so the list can be pushed before the first
     * '@'.
     */
    override fun updateMentionList(list: List<String>) {
        if (mentionPanel == null) {
            mentionPanel = createMentionPanel()
        }
        mentionPanel?.updateMentionList(list)
    }

    override fun onDetach() {
        super.onDetach()
        textWatcherVM.fireRemoveTextWatcherEvent(this)
    }

    /**
     * Only one ability name is served, with this same instance; any other name returns null.
     */
    override fun createAbility(name: String): Ability? {
        // abilities are matched by the hash of their lookup key
        if (name.hashCode() != -1373506092) return null
        return this
    }
}
