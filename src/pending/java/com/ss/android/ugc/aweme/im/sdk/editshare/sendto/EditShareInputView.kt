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
import avatar.AvatarParams
import com.bytedance.tux.avatar.TuxAvatarView
import com.bytedance.tux.icon.TuxIconView
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base.BaseInputView
import com.ss.android.ugc.aweme.im.sdk.chat.feature.reply.feature.feed.DetailFeedKeyboardDialogFragment
import app.im.config.InputBoxUiOptHolder
import app.im.config.StickerReverse
import config.TextChangeConfig
import app.ui.decor.EmojiChoosePanel
import input.handlePause
import input.handleResume
import input.handleStop
import input.subscribeToFlipSendButton
import popup.EmojiPopupConfig
import app.resources.ColorAttrs
import resources.DimenIds
import resources.ResourceIds
import resources.StringIds
import theme.getColorFromAttr
import ui.hide
import im.util.AppContextHolder
import im.util.IMLog
import util.ViewAnimator

class EditShareInputView(
    private val rootLayout: ViewGroup,
    private val args: Bundle?,
    private val lifecycleOwner: LifecycleOwner
) : BaseInputView(rootLayout.context, lifecycleOwner) {

    /**
     * Assigned in initViews only when the header stub inflates to a ViewGroup. Otherwise
     * bindContact throws on first access.
     */
    private lateinit var avatar: TuxAvatarView
    private lateinit var hintTv: TuxTextView
    private var inputListener: BaseInputView.InputListener? = null
    private var isDestroyed: Boolean = false
    private var isFirstInput = true
    private var sendCallback: (() -> Unit)? = null
    private var hintText = ""

    /**
     * Order matters: bindContact reads avatar and the edit text, which initViews sets up, and
     * setupListeners relies on the views already being set.
     */
    init {
        initViews(rootLayout)
        setupListeners()
        bindContact(args)
    }

    fun setInputListener(listener: BaseInputView.InputListener?) {
        inputListener = listener
    }

    override fun initViews(inputLayout: ViewGroup) {
        setEditText(inputLayout.findViewById(ResourceIds.inputEditText))
        setRootView(inputLayout.findViewById(ResourceIds.inputRoot))
        setIconView(inputLayout.findViewById(ResourceIds.emojiIcon))
        if (StickerReverse.isStickerReverseEnabled()) {
            stickerReverseView()?.visibility = View.GONE
        }
        setSendTextView(inputLayout.findViewById(ResourceIds.sendButton))

        if (!InputBoxUiOptHolder.isInputBoxUiEnabled()) {
            setSendEnabled(false)
        } else {
            sendView()?.apply {
                // With the UI option on, the send view stays activated but is sized 0x0, so it
                // takes no space.
                isActivated = true // set send gone for ui toggle
                layoutParams?.apply {
                    height = 0
                    width = 0
                }
                requestLayout()
            }
        }

        setFuncLayout(inputLayout.findViewById(ResourceIds.funcLayout))
        setupEmojiPanel(lifecycleOwner)
        funcLayout()?.setFixKeyboardHeight(true)

        val stub = inputLayout.findViewById<ViewStub>(ResourceIds.shareHeaderStub)
        val root = stub.inflate() as? ViewGroup
        root?.let {
            avatar = it.findViewById(ResourceIds.publishShareAvatar)
            hintTv = it.findViewById(ResourceIds.publishShareHintTv)
        }
        inputLayout.findViewById<View>(ResourceIds.albumButton).hide()
        // The base setup runs last, after all the views above are registered.
        super.initViews(inputLayout)
    }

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
            // With the input box UI option on, this flag is true for blank text and false
            // otherwise. It feeds the flip subscription set up in setupListeners.
            if (InputBoxUiOptHolder.isInputBoxUiEnabled()) {
                sendEnabledData().value = true
            } else {
                setSendEnabled(false)
            }
            // Blank text resets isFirstInput, so the next non-blank edit widens maxLines and
            // clears the hint again.
            inputEditText()?.maxLines = 1
            inputEditText()?.hint = hintText
            isFirstInput = true
        } else {
            if (InputBoxUiOptHolder.isInputBoxUiEnabled()) {
                sendEnabledData().value = false
            } else {
                setSendEnabled(true)
            }
            // Runs only on the change from blank to non-blank, not on every keystroke.
            if (isFirstInput) {
                inputEditText()?.maxLines = 5
                inputEditText()?.hint = ""
                isFirstInput = false
            }
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        subscribeToFlipSendButton(this, lifecycleOwner, sendEnabledData())
        // Orientation is checked once, at construction, so rotating later does not add or remove
        // the editor action.
        if (inputContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            inputEditText()?.setOnEditorActionListener(TextView.OnEditorActionListener(::onEditorAction))
        }
    }

    override fun onPanelChange(oldPanel: Int, newPanel: Int, panel: View?, isPrevious: Boolean) {
        super.onPanelChange(oldPanel, newPanel, panel, isPrevious)
        IMLog.info("DetailFeedInputView", "onPanelChange is called: panel type is $newPanel")
        // -1 is handled as "no panel shown". Only a DetailFeedKeyboardDialogFragment listener is
        // told.
        if (newPanel == -1) {
            (inputListener as? DetailFeedKeyboardDialogFragment)?.onPanelHidden()
        }
    }

    override fun setupEmojiPanel(lifecycleOwner: LifecycleOwner) {
        val layout = funcLayout() ?: return
        EmojiChoosePanel.Builder(this, layout, lifecycleOwner).apply {
            setupPanelOptions(this)
            if (EmojiPopupConfig.instance.config().isEnabled(1)) {
                setExpanded(true)
            }
            // A missing Bundle gives true. A Bundle without the key gives false, from
            // Bundle.getBoolean.
            setAnimated(args?.getBoolean("showEmojiTab") ?: true)
            setEmojiPanel(build())
            currentPanel()?.setEmojiSelectGifClickListener(this@EditShareInputView)
        }.also {
            // The emoji panel is registered under id 1, the same id tested in EmojiPopupConfig.
            layout.addPanel(1, currentPanel()?.panelView())
            layout.setEditText(inputEditText())
        }
    }

    private fun bindContact(bundle: Bundle?) {
        val avatarLoader = IMAvatarLoaderApi.get().createDmAvatarLoader(
            avatar,
            "send_to_panel"
        )
        val serializable = bundle?.getSerializable("user")
        val user = serializable as? IMUser
        val avatarSize = inputContext().resources.getDimension(DimenIds.sendToAvatarSize).toInt()
        // Without a user, the hints stay unset and hintText stays empty, so clearing the text
        // leaves no hint.
        if (user == null) {
            avatarLoader.load(
                "", null,
                AvatarParams(avatarSize)
            )
        } else {
            hintTv.text = rootLayout.context.getString(
                StringIds.publishShareHint,
                user.nickName
            )
            hintText = AppContextHolder.getString(StringIds.sendMessageHint, user.nickName)
            inputEditText()?.hint = hintText
            avatarLoader.load(
                user.uid, user.avatarThumb,
                AvatarParams(avatarSize)
            )
        }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(sequence, start, before, count)
        // Skips the change with start 0 and count 0, such as clearing the whole field, so that
        // change does not notify the listener.
        if (TextChangeConfig.isTextChangeNotifyEnabled() && (count != 0 || start != 0)) {
            inputListener?.onTextInput()
        }
    }

    private fun setSendEnabled(enabled: Boolean) {
        sendView()?.apply {
            // Read before it is overwritten, so the animation plays only when the button goes from
            // inactive to enabled.
            val isActive = isActivated
            isActivated = enabled
            isEnabled = enabled

            val backgroundColor = inputContext().getColorFromAttr(
                if (enabled) {
                    ColorAttrs.sendEnabledBackground
                } else {
                    ColorAttrs.sendDisabledBackground
                }
            ) ?: 0

            val iconTintColor = if (enabled) ColorAttrs.sendEnabledIcon else ColorAttrs.sendDisabledIcon
            background.setTint(backgroundColor)
            (this as? TuxIconView)?.setTintColorRes(iconTintColor)

            if (enabled && !isActive) {
                ViewAnimator.instance.animate(this)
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

    override fun requestInputFocus() {
        inputEditText()?.apply {
            // Posted so the keyboard request runs after the view is laid out. showKeyboard skips
            // an edit text that has no parent.
            post {
                showKeyboard(this@EditShareInputView)
            }
        }
    }

    override fun sendText() {
        // Read before the callback and hideInput run, so the listener gets the text as it was when
        // send was pressed.
        val textToSend = inputEditText()?.text?.toString().orEmpty()
        sendCallback?.invoke()
        hideInput()
        inputListener?.onSend(textToSend, false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        handlePause(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        handleResume(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop() {
        handleStop(this)
    }

    companion object {
        private fun onEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputMethodManager.isActive) {
                    inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                }
                // Consumes DONE after hiding the keyboard. Other actions return false and keep
                // their default handling.
                return true
            }
            return false
        }

        private fun showKeyboard(inputView: EditShareInputView) {
            if (inputView.inputEditText()?.parent != null) {
                val editText = inputView.inputEditText()
                val service = if (editText != null && editText.context != null) {
                    editText.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                } else null

                val inputMethodManager = if (service is InputMethodManager) service else null

                if (inputMethodManager == null) return

                inputView.inputEditText()?.apply {
                    requestFocus()
                    isFocusable = true
                    isFocusableInTouchMode = true
                }
                inputMethodManager.showSoftInput(inputView.inputEditText(), InputMethodManager.SHOW_FORCED)
            }
        }
    }
}
