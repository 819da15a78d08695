/*
 * An input bar for sending a shared item to one contact, built on BaseInputView. The init block
 * must run in order: bindLayout inflates the header that sets avatar and hintTv, setupEditor wires
 * the editor, and bindContact then fills that header from the Bundle's "user" entry. Text edits
 * drive the send button in one of two ways, chosen by InputBoxUiOptHolder: through
 * sendEnabledData, or by restyling the button directly in setSendEnabled. A send click runs
 * sendCallback, collapses the input and hands the text to inputListener.
 */
package com.ss.android.ugc.aweme.im.sdk.editshare.sendto

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.tux.avatar.TuxAvatarView
import com.bytedance.tux.icon.TuxIconView
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base.BaseInputView
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base.BaseInputFragment
import app.im.config.InputBoxUiOptHolder
import config.TextChangeConfig
import app.ui.decor.EmojiChoosePanel
import im.chat.input.ChatInputLifecycleKt
import im.chat.input.subscribeToFlipSendButton
import kotlinx.coroutines.flow.MutableStateFlow
import popup.EmojiPopupConfig
import app.resources.ColorAttrs
import resources.ResourceIds
import resources.StringIds
import uikit.ResourceUtils
import app.ui.hide
import im.util.AppContextHolder
import im.util.IMLog
import anim.SendButtonPop

class EditShareInputView(
    private val rootLayout: ViewGroup,
    private val args: Bundle?,
    private val lifecycleOwner: LifecycleOwner
) : BaseInputView(rootLayout.context, lifecycleOwner) {

    /**
     * Set only when the header stub inflates in bindLayout; bindContact reads it unconditionally,
     * so the layout must contain that stub.
     */
    private lateinit var avatar: TuxAvatarView
    private lateinit var hintTv: TuxTextView
    private var inputListener: BaseInputView.InputCallback? = null
    // true while the text is blank (input box UI option): the send button folds away
    private val sendEnabledData = MutableStateFlow(true)
    private var isDestroyed: Boolean = false
    /**
     * Makes the blank-to-typed switch (more lines, hint cleared) happen once per transition rather
     * than on every keystroke.
     */
    private var isFirstInput = true
    private var sendCallback: (() -> Unit)? = null
    /**
     * Stays empty until bindContact finds a user. afterTextChanged puts it back as the hint
     * whenever the text becomes blank.
     */
    private var hintText = ""

    init {
        bindLayout(rootLayout)
        setupEditor()
        bindContact(args)
    }

    fun setInputListener(listener: BaseInputView.InputCallback?) {
        inputListener = listener
    }

    override fun bindLayout(inputLayout: ViewGroup) {
        bindEditText(inputLayout.findViewById(ResourceIds.inputEditText))
        setInputContainer(inputLayout.findViewById(ResourceIds.inputRoot))
        setEmojiButton(inputLayout.findViewById(ResourceIds.emojiIcon))
        setSendButton(inputLayout.findViewById(ResourceIds.sendButton))

        // With the option off, the button starts disabled with inactive colours. With it on,
        // setSendEnabled is never called, and the button is shrunk to zero size instead.
        if (!InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled()) {
            setSendEnabled(false)
        } else {
            sendButton?.apply {
                isActivated = true // set send gone for ui toggle
                layoutParams?.apply {
                    height = 0
                    width = 0
                }
                requestLayout()
            }
        }

        setPanelLayout(inputLayout.findViewById(ResourceIds.funcLayout))
        setupPanel(lifecycleOwner)
        panelLayout?.setFixKeyboardHeight(true)

        // Inflating the stub replaces it in the hierarchy, so the header views are looked up under
        // the inflated root.
        val stub = inputLayout.findViewById<ViewStub>(ResourceIds.shareHeaderStub)
        val root = stub?.inflate() as? ViewGroup
        root?.let {
            avatar = it.findViewById<TuxAvatarView>(ResourceIds.publishShareAvatar)!!
            hintTv = it.findViewById<TuxTextView>(ResourceIds.publishShareHintTv)!!
        }
        inputLayout.findViewById<View>(ResourceIds.albumButton).hide()
        // Called last, so the base class sees the edit text, container, buttons and panel set
        // above.
        super.bindLayout(inputLayout)
    }

    /**
     * Text is blank when nothing but characters with code 32 or below remains after trimming.
     * Blank text shows the stored hint on one line. The first non-blank text grows the box to five
     * lines and removes the hint.
     */
    override fun afterTextChanged(editable: Editable?) {
        val sequence = editable.toString()
        var startIndex = 0
        var endIndex = sequence.length - 1
        var startFound = false

        // trims characters up to ' ' from both ends
        while (startIndex <= endIndex) {
            val charAt = if (!startFound) sequence[startIndex] else sequence[endIndex]
            val matchesPredicate = charAt.code <= 32
            if (!startFound) {
                if (!matchesPredicate) {
                    startFound = true
                } else {
                    startIndex++
                }
            } else {
                if (!matchesPredicate) {
                    break
                }
                endIndex--
            }
        }

        if (TextUtils.isEmpty(sequence.subSequence(startIndex, endIndex + 1).toString())) {
            if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled()) {
                sendEnabledData.value = true
            } else {
                setSendEnabled(false)
            }
            editText?.maxLines = 1
            editText?.hint = hintText
            // Re-armed so the next typed character expands the box again.
            isFirstInput = true
        } else {
            if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled()) {
                sendEnabledData.value = false
            } else {
                setSendEnabled(true)
            }
            if (isFirstInput) {
                editText?.maxLines = 5
                editText?.hint = ""
                isFirstInput = false
            }
        }
    }

    override fun setupEditor() {
        super.setupEditor()
        subscribeToFlipSendButton(lifecycleOwner, sendEnabledData)
        // Only in landscape does the Done action get handled, which hides the soft keyboard.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            editText?.setOnEditorActionListener(TextView.OnEditorActionListener(::onEditorAction))
        }
    }

    override fun onPanelHidden() {
        super.onPanelHidden()
        IMLog.info("DetailFeedInputView", "onPanelChange is called: panel type is $panelType")
        // -1 is handled as "no panel shown". Only a keyboard dialog listener is told.
        (inputListener as? BaseInputFragment)?.onInputClosed()
    }

    /**
     * Does nothing if no panel layout was bound. The built emoji panel is registered in the layout
     * under key 1 and linked to the edit text.
     */
    override fun setupPanel(lifecycleOwner: LifecycleOwner) {
        val layout = panelLayout ?: return
        EmojiChoosePanel.Builder(this, layout, lifecycleOwner).apply {
            applyPanelConfig(this)
            if (EmojiPopupConfig.INSTANCE.settings.isFeatureEnabled(1)) {
                setExpanded(true)
            }
            // The "showEmojiTab" argument controls animation and defaults to true when absent or
            // args is null.
            setAnimated(args?.getBoolean("showEmojiTab") ?: true)
            emojiPanel = build()
            emojiPanel?.setEmojiSelectGifClickListener(this@EditShareInputView)
        }.also {
            layout.addPanel(1, emojiPanel?.panelView)
            layout.setEditText(editText)
        }
    }

    private fun bindContact(bundle: Bundle?) {
        val avatarLoader = IMAvatarLoaderApi.holder.api.createDmAvatarLoader(
            avatar,
            "send_to_panel"
        )
        val serializable = bundle?.getSerializable("user")
        val user = serializable as? IMUser
        // Covers both a missing entry and a value that is not an IMUser. The avatar then loads
        // with an empty id, and the hints keep their defaults.
        if (user == null) {
            avatarLoader.load("", null)
        } else {
            hintTv.text = rootLayout.context.getString(
                StringIds.publishShareHint,
                user.nickName
            )
            // Kept so afterTextChanged can restore it once the user clears their text.
            hintText = AppContextHolder.getString(StringIds.sendMessageHint, user.nickName)
            editText?.hint = hintText
            avatarLoader.load(user.uid, user.avatarThumb)
        }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(sequence, start, before, count)
        // A change with start 0 and count 0 is ignored, for example deleting everything from the
        // beginning. Any other insertion or edit notifies the listener when the config allows it.
        if (TextChangeConfig.isTextChangeNotifyEnabled() && (count != 0 || start != 0)) {
            inputListener?.onTextInput()
        }
    }

    private fun setSendEnabled(enabled: Boolean) {
        sendButton?.apply {
            // The previous activated state is captured so the pop animation plays only on a
            // false-to-true change, not when an already enabled button is enabled again.
            val isActive = isActivated
            isActivated = enabled
            isEnabled = enabled

            val backgroundColor = ResourceUtils.resolveColorAttr(context,
                if (enabled) {
                    ColorAttrs.accentColor
                } else {
                    ColorAttrs.inactiveBackground
                }
            ) ?: 0

            val iconTintColor = if (enabled) ColorAttrs.iconTintActivated else ColorAttrs.iconTint
            background.setTint(backgroundColor)
            (this as? TuxIconView)?.setTintColorRes(iconTintColor)

            if (enabled && !isActive) {
                SendButtonPop.animate(this)
            }
        }
    }

    fun setSendCallback(callback: () -> Unit) {
        sendCallback = callback
    }

    override fun onDestroy() {
        isDestroyed = true
        super.onDestroy()
    }

    /**
     * Posted to the edit text's message queue so focus and the keyboard request run after the
     * current pass.
     */
    fun requestInputFocus() {
        editText?.apply {
            post {
                showKeyboard(this@EditShareInputView)
            }
        }
    }

    override fun onSendClick() {
        // Read before the callback and collapseInput run, so onSend receives the text present at
        // click time.
        val textToSend = editText?.text?.toString().orEmpty()
        sendCallback?.invoke()
        collapseInput()
        inputListener?.onSend(textToSend, false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        ChatInputLifecycleKt.onPause(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        ChatInputLifecycleKt.onResume(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop() {
        ChatInputLifecycleKt.onStop(this)
    }

    companion object {
        /**
         * Consumes only IME_ACTION_DONE. It hides the keyboard when the input method is active and
         * returns false for every other action so default handling continues.
         */
        private fun onEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputMethodManager.isActive) {
                    inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                }
                return true
            }
            return false
        }

        private fun showKeyboard(inputView: EditShareInputView) {
            // Returns without effect when the edit text is detached or no InputMethodManager is
            // available. Otherwise it makes the field focusable, focuses it and forces the
            // keyboard open.
            if (inputView.editText?.parent != null) {
                val editText = inputView.editText
                val service = if (editText != null && editText.context != null) {
                    editText.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                } else null

                val inputMethodManager = if (service is InputMethodManager) service else null

                if (inputMethodManager == null) return

                inputView.editText?.apply {
                    requestFocus()
                    isFocusable = true
                    isFocusableInTouchMode = true
                }
                inputMethodManager.showSoftInput(inputView.editText, InputMethodManager.SHOW_FORCED)
            }
        }
    }
}
