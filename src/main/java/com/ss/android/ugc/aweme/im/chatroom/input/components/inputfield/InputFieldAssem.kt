/*
 * Chat room input component that inflates the bottom EditText and connects it to InputFieldVM and
 * the panel state. onViewCreated binds the field to the view model, caps its length, forwards text
 * edits and shows the keyboard on clicks, touches and view-model focus requests. Panel changes
 * pull focus or hide the keyboard. In onCreate the component registers itself as
 * IMEditTextAbility, so other components can reach editText. That field stays null until the view
 * is created, or stays null for good if the layout root is not an EditText.
 */
package com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield

import chatroom.ChatroomFragmentBase
import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.bytedance.assem.provider.registerAbility
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel
import filter.MaxLengthFilter
import im.util.InputMethodUtil
import kotlinx.coroutines.launch
import panel.state.PanelType
import app.state.ui.EmptyAction
import app.state.ui.EmptyState
import app.state.ui.ReducerView
import resources.R
import assem.vm.assemViewModels

/**
 * 用于抽象底部 edittext 输入 逻辑，对外提供输入框控制能力
 */
class InputFieldAssem : ChatroomFragmentBase(),
    ReducerView<EmptyState, EmptyAction, EditText>,
    IMEditTextAbility {
    /**
     * Null until onViewCreated; only this class may assign it.
     */
    override var editText: EditText? = null
        private set
    private val inputFieldVm by assemViewModels<InputFieldVM>()
    private val panelStateViewModel by assemViewModels<PanelStateViewModel>()

    override fun createView(): View = View.inflate(requireNotNull(context), R.layout.input_field_main_page, null)

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(parentView: View) {
        super.onViewCreated(parentView)

        // With a safe cast, a layout root that is not an EditText leaves editText null, and every
        // later ?. call then does nothing.
        editText = (parentView as? EditText)?.apply {
            // The initializer runs first, so the filters array assigned below replaces any filters
            // it installed.
            getInitializer(this@InputFieldAssem)?.invoke(this@InputFieldAssem, this)
            inputFieldVm.bindEditText(this)
            filters = arrayOf<InputFilter>(MaxLengthFilter(6000, this))
            gravity = Gravity.CENTER_VERTICAL
        }
        editText?.setOnClickListener {
            requestFocusAndShowKeyboard()
        }
        // Blocking parent interception keeps scrolling containers from taking the gesture.
        // Returning false lets the EditText still handle the touch for cursor placement and
        // clicks.
        editText?.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_UP) {
                requestFocusAndShowKeyboard()
            }
            false
        }
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Only the final text is forwarded; the other two callbacks are intentionally empty.
            override fun afterTextChanged(s: Editable?) {
                inputFieldVm.onEditTextChanged(s)
            }

        })
        // If getFocusRequestFlow returns null, this coroutine ends without collecting anything.
        lifecycleScope.launch {
            inputFieldVm.getFocusRequestFlow()?.collect { v ->
                requestFocusAndShowKeyboard()
            }
        }
        lifecycleScope.launch {
            panelStateViewModel.panelTypeFlow.collect { event ->
                when (event) {
                    // The default panel clears focus and hides the keyboard. A sub-panel only
                    // hides the keyboard and keeps focus. Any other panel type is ignored.
                    PanelType.DefaultPanel.INSTANCE -> {
                        clearFocusAndHideKeyboard()
                    }

                    is PanelType.SubPanelType -> {//输入框高度被sub-panel遮挡，CI模式会测试不到，需要在这里cover一下
                        InputMethodUtil.hideSoftInput(context, editText)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun requestFocusAndShowKeyboard() {
        editText?.requestFocus()
        InputMethodUtil.showSoftInput(editText, 0)
    }

    /**
     * Focus is cleared before the keyboard is hidden, mirroring the order used when showing it.
     */
    private fun clearFocusAndHideKeyboard() {
        editText?.clearFocus()
        InputMethodUtil.hideSoftInput(context, editText)
    }

    override fun onCreate() {
        super.onCreate()
        // This component is registered as the IMEditTextAbility of its scope.
        registerAbility(this, this, IMEditTextAbility::class.java)
    }
}
