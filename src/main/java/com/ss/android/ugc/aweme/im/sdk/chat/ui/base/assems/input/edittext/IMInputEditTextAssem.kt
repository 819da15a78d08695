/*
 * Wires up the chat room's text input field and exposes it to other components as an
 * IMEditTextAbility. onViewCreated finds the field and sets its length limit, padding, hint, tap
 * handling and text watcher. It then starts coroutines that react to reply, panel and clear
 * events. Each edit is logged for analytics and its text is copied into ChatRoomInputVM. When the
 * input-box UI option is on, the text watcher also switches the field between a one-line hint
 * state and a multi-line typing state. Other components can attach or detach their own watchers
 * through TextWatcherViewModel.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.im.config.InputBoxUiOptHolder
import com.bytedance.assem.provider.registerAbility
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.IMEditTextAbility
import com.ss.android.ugc.aweme.im.common.scope.ChatRoomScope
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ConversationAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply.MessageReplyVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.SearchableEditText
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.FetchLogger
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel
import filter.MaxLengthFilter
import im.util.InputMethodUtil
import im.util.AppContextHolder
import im.client2.ConversationApi
import chat.session.SessionState
import assem.vm.assemViewModels
import assem.vm.HierarchyDataRequests
import assem.vm.HierarchyDataLazy
import debounce.DebounceUtils
import dm.config.ChatroomFixMemoryLeakConfig
import imsdk.R
import panel.state.PanelType
import app.subscribe.VMScope
import util.DimensionUtils
import androidx.core.view.setPadding as setPaddingCompat
import span.TextStyleSpan
import assem.BaseAssem
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

internal class IMInputEditTextAssem(

) : BaseAssem(), IMEditTextAbility {

  /**
   * Stays null until onViewCreated runs, and every use goes through a safe call, so earlier calls
   * do nothing.
   */
  private var inputEditText: FetchLogger? = null

  private val chatRoomVM: ChatRoomInputVM by assemViewModels(ChatRoomInputVM::class,
        VMScope.AssemVmPermissionScope,
    { "assem_${ChatRoomInputVM::class.java.name}" }, { it }, null
  )
  // Keyed per conversation
  private val replyVM: MessageReplyVM by assemViewModels(MessageReplyVM::class, VMScope.AssemVmPermissionScope,
    { "${MessageReplyVM::class.simpleName},${ability.sessionInfo.conversationId}" }, { it }, null
  )
  /**
   * Passes watchers from other components to this field through the add and remove flows collected
   * in subscribeToEditTextVM.
   */
  private val textWatcherVM: TextWatcherViewModel by assemViewModels(TextWatcherViewModel::class,
        VMScope.AssemVmPermissionScope,
    { "assem_${TextWatcherViewModel::class.java.name}" }, { it }, null
  )
  private val panelStateVM: PanelStateViewModel by assemViewModels(PanelStateViewModel::class,
        VMScope.AssemVmPermissionScope,
    { "assem_${PanelStateViewModel::class.java.name}" }, { it }, null
  )
  /**
   * Supplies the sessionInfo used for the reply view model key and for typing analytics.
   */
  private val ability by HierarchyDataLazy<SessionState>(true, HierarchyDataRequests.create(this, SessionState::class.java, null))


  @SuppressLint("ClickableViewAccessibility")
  override fun onViewCreated(view: View) {
    super.onViewCreated(view)
    // Uses the assem's root view when it is itself a FetchLogger, and otherwise looks up the child
    // by id.
    inputEditText = view as? FetchLogger ?: view.findViewById(R.id.im_chat_input_edit_text)

    inputEditText?.setOnMentionDeleted { s -> chatRoomVM.emitUid(s) }

    inputEditText?.let {
      // Assigning a new array replaces any filters already set, so this 6000 limit is the only
      // filter on the field.
      it.filters = arrayOf<InputFilter>(MaxLengthFilter(6000, it))
      if (!InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled()) {
        // The 12 dp padding is applied to all four sides, and only when the input-box UI option is
        // off.
        it.setPaddingCompat(
          DimensionUtils.dpToPx(12).roundToInt()
        )
      }
    }

    inputEditText?.setOnClickListener {
      // A second click within 500 ms of the last one is dropped.
      if (DebounceUtils.isFastClick(it, 500)) {
        return@setOnClickListener
      }
      showKeyboard()
    }
    inputEditText?.setOnTouchListener { v, event ->
      // Keep the parent from stealing scroll gestures inside the input
      v.parent.requestDisallowInterceptTouchEvent(true)
      when (event.action) {
        MotionEvent.ACTION_UP -> {
          showKeyboard()
        }
      }
      // Returning false leaves the event to the EditText, so cursor placement and the click
      // listener still run. A tap can therefore call showKeyboard both here and from the click
      // listener.
      false
    }
    // The internal watcher is attached before any watchers from other components.
    inputEditText?.addTextChangedListener(textWatcher)

    subscribeToEditTextVM()

    if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled()) {
      val str = AppContextHolder.getString(
        R.string.im_chat_input_hint_short
      )
      val span = SpannableString(str)
      // The style span covers the whole hint string.
      span.setSpan(
        TextStyleSpan(
          71,
            false
        ), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      inputEditText?.hint = span
      inputEditText?.ellipsize = TextUtils.TruncateAt.END
      inputEditText?.maxLines = 1
      // Saved so afterTextChanged can restore this styled hint once the field is emptied.
      defaultHint = inputEditText?.hint
    }

    lifecycleScope.launch {
      replyVM.replyMessageFlow.collect {
        // A null reply shows the normal hint and any reply shows the reply hint. If context is
        // null, the hint becomes null.
        inputEditText?.hint = if (it == null) {
          context?.getString(R.string.im_chat_input_hint)
        } else {
          context?.getString(R.string.im_chat_reply_hint)
        }
      }
    }
    lifecycleScope.launch {
      panelStateVM.panelTypeFlow.collect {
        when (it) {
            is PanelType.DefaultPanel -> {
            // The default panel clears focus and hides the keyboard.
            updateFocus(true)
          }

            is PanelType.OtherPanel -> {
            // OtherPanel is the soft keyboard itself.
          }

          else -> {
            // Any other panel hides the keyboard but leaves focus on the field.
            InputMethodUtil.hideSoftInput(context, inputEditText)
          }
        }
      }
    }
    lifecycleScope.launch {
      // After each clear event, focus returns to the field and the keyboard reopens.
      chatRoomVM.clearFlow.collect() {
        showKeyboard()
      }
    }

  }

  private fun subscribeToEditTextVM() {
    lifecycleScope.launch {
      // A watcher is removed only if the same instance was added before.
      textWatcherVM.addTextWatcherFlow.collect { textWatcher ->
        inputEditText?.addTextChangedListener(textWatcher)
      }

    }
    lifecycleScope.launch {
      textWatcherVM.removeTextWatcherFlow.collect { textWatcher ->
        inputEditText?.removeTextChangedListener(textWatcher)
      }
    }
  }


  private fun showKeyboard() {
    // Focus comes first because the soft keyboard attaches to the focused view.
    inputEditText?.requestFocus()
    InputMethodUtil.showSoftInput(inputEditText, 0)
  }

  /**
   * When isResize is false, the method only clears focus.
   */
  private fun updateFocus(isResize: Boolean) {
    inputEditText?.clearFocus()
    if (isResize) {
      InputMethodUtil.hideSoftInput(context, inputEditText)
    }
  }

  override fun onDestroy() {
    // Release runs only when the config is enabled and the field is a SearchableEditText.
    if (ChatroomFixMemoryLeakConfig.INSTANCE.isEnabled()) {
      (inputEditText as? SearchableEditText)?.release()
    }
    super.onDestroy()
  }

  private val contextKey: ConversationApi by lazy {
    ConversationApi.companion.getConversation(ability.sessionInfo.conversationId, ability.sessionInfo.businessId)
  }

  private var defaultHint: CharSequence? = ""
  private val textWatcher: TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      // Logs a typing event on every change, including deletions.
      ConversationAnalytics.logTyping(ability.sessionInfo)
    }

    override fun afterTextChanged(s: Editable?) {
      // Forwards the current text on every edit, or null when s is null.
      chatRoomVM.setInputText(s?.toString())
      if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled()) {
        // For example, deleting the last character gives one line with an ellipsis and the saved
        // hint, while typing "a" allows up to 5 lines and clears the hint.
        if (s.isNullOrEmpty()) {
          inputEditText?.ellipsize = TextUtils.TruncateAt.END
          inputEditText?.maxLines = 1
          inputEditText?.hint = defaultHint
        } else {
          inputEditText?.ellipsize = null
          inputEditText?.maxLines = 5
          inputEditText?.hint = ""
        }
      }

    }

  }

  override fun getLayoutId(): Int = R.layout.im_chat_input_edit_text

  override fun onCreate() {
    super.onCreate()
    // Registers this assem in ChatRoomScope so other components can reach the field through
    // IMEditTextAbility.
    registerAbility(this, ChatRoomScope::class.java, this, IMEditTextAbility::class.java)
  }

  override fun resetInput() {
    super<IMEditTextAbility>.resetInput()
  }

  override fun dispatchKeyEvent(event: KeyEvent?) {
    super<IMEditTextAbility>.dispatchKeyEvent(event)
  }

  override val editText: EditText?
    get() = inputEditText

  override fun setInputText(sequence: CharSequence?) {
    super<IMEditTextAbility>.setInputText(sequence)
  }
}
