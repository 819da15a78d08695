/*
 * Runs a text-sticker editing session whose start and end follow the soft keyboard. attach builds
 * the input panel inside the container and forwards its style events to the editor listener. show
 * saves the window's soft-input mode, switches it to pan, seeds the view model and toggles the
 * keyboard. A positive height from the keyboard monitor opens the panel, and a zero or negative
 * height ends the session. Ending writes the text back, notifies the listener and restores the
 * mode. attach must run before show, because show reads the activity, view model and keyboard
 * monitor that attach stores.
 */
package sticker.text

import android.content.Context
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ext.postDelayed
import app.font.FontStyleData
import app.sticker.textsticker.FontPanelController
import app.sticker.textsticker.ShadeStyleController
import avenv.AvEnvironment
import com.bytedance.snail.ugc.impl.sticker.textsticker.input.MomentTextStickerViewModel
import com.bytedance.snail.ugc.impl.sticker.textsticker.input.view.MomentTextStickerEditText
import editor.sticker.TextQuadeMex
import ui.keyboard.KeyboardMonitor

class TextStickerController : StickerEditor {
    private var activity: FragmentActivity? = null
    private var inputMethodManager: InputMethodManager? = null
    private var viewModel: MomentTextStickerViewModel? = null
    private var panel: TextStickerInputPanel? = null
    private var keyboardHelper: KeyboardMonitor? = null
    private var container: FrameLayout? = null
    private var editorListener: StickerEditor.OnEditorListener? = null
    /**
     * Only beginShow moves this out of HAS_HIDDEN. markShown sets HAS_SHOWN, and finishEditing
     * always returns it to HAS_HIDDEN.
     */
    @Volatile
    private var state: StickerShowState = StickerShowState.HAS_HIDDEN
    private var panelView: View? = null
    /**
     * When true, finishEditing restores initData instead of reading the edit text. Cancel and back
     * press set it, while show and the end of finishEditing clear it.
     */
    private var keepText = false
    /**
     * Holds the first hide reason since the last attach or show, because later hideKeyboard calls
     * don't overwrite it. finishEditing reports whether it equals "click_button".
     */
    private var hideFrom: String? = null

    private val keyboardListener = object : KeyboardMonitor.HeightCallback {
        override fun onHeightChanged(keyboardHeight: Int) {
            // Every positive height re-notifies the listener, so a height change from 600 to 650
            // while editing calls onKeyboardShown twice.
            if (keyboardHeight > 0) {
                Log.w("text_sticker", "keyBoardShow")
                markShown(keyboardHeight)
            } else {
                Log.w("text_sticker", "keyBoardHide")
                finishEditing()
            }
        }
    }
    private var initData: TextQuadeMex = TextQuadeMex()
    /**
     * Keeps the window mode from before show. The value -1 means nothing is saved, so
     * finishEditing restores the mode at most once per show.
     */
    private var savedSoftInputMode: Int = SOFT_INPUT_UNSET

    override fun attach(activity: FragmentActivity, container: FrameLayout) {
        hideFrom = null
        this.activity = activity
        this.container = container
        // Clearing the container first means a repeated attach replaces the old panel instead of
        // stacking a second one.
        container.removeAllViews()
        inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboardHelper = KeyboardMonitor.instance(activity)
        val inputPanel = TextStickerInputPanel()
        val createdPanelView = inputPanel.createView(activity, container)
        panelView = createdPanelView
        container.addView(createdPanelView)
        inputPanel.rootClickListener = { view -> onBlankClick(view) }
        inputPanel.alignClickListener = { view -> onButtonClick(view) }
        inputPanel.cancelClickListener = { view -> onBlankClickKeepText(view) }
        inputPanel.textLimitListener = Runnable { onConfirmDelayed() }
        inputPanel.backPressedListener = MomentTextStickerEditText.OnBackPressedListener { onBackPressed() }
        inputPanel.colorChangeListener = { value -> onActionDone(value) }
        inputPanel.alignChangeListener = object : TextStickerInputPanel.OnAlignChangeListener {
            override fun onAlignChanged(align: Int) {
                editorListener?.onAlignChanged(align)
            }
        }
        inputPanel.visibilityListener = object : TextStickerInputPanel.OnVisibilityListener {
            override fun onVisibilityChanged(value: Boolean) {
                editorListener?.onVisibilityChanged(value)
            }
        }
        inputPanel.panelListener = object : TextStickerInputPanel.OnPanelToggleListener {
            override fun onPanelToggled(visible: Boolean) {
                editorListener?.onPanelToggled(visible)
            }
        }

        inputPanel.fontListener = object : FontPanelController.OnFontSelectedListener {
            override fun onFontSelected(fontStyleData: FontStyleData) {
                editorListener?.onFontSelected(fontStyleData)
            }
        }
        inputPanel.shadowListener = object : ShadeStyleController.OnModeSelectedListener {
            override fun onModeSelected(mode: Int) {
                editorListener?.onShadeModeSelected(mode)
            }
        }

        panel = inputPanel
        // The view model is scoped to the activity, so its data outlives each editing session.
        this.viewModel = ViewModelProvider(activity).get(MomentTextStickerViewModel::class.java)
    }

    private fun onBlankClick(view: View) {
        hideKeyboard("click_blank")
        editorListener?.onBlankClicked()
    }

    private fun onButtonClick(view: View) {
        hideKeyboard("click_button")
    }

    /**
     * The cancel button hides the keyboard with keepText set, so the session ends by restoring the
     * data it opened with.
     */
    private fun onBlankClickKeepText(view: View) {
        keepText = true
        hideKeyboard("click_blank")
    }

    /**
     * Called by the panel when the text limit is reached: it dismisses the keyboard monitor, then
     * reschedules it after 150 ms.
     */
    private fun onConfirmDelayed() {
        keyboardHelper?.dismiss()
        // Re-enable the keyboard monitor shortly after it was paused
        postDelayed(delay = 150) {
            keyboardHelper?.scheduleCursorPopup()
        }
    }

    /**
     * Only marks keepText. When the keyboard later reports a zero height, finishEditing restores
     * initData instead of saving the typed text.
     */
    private fun onBackPressed() {
        keepText = true
    }

    private fun onActionDone(action: Int) {
        editorListener?.onColorChanged(action)
    }

    override fun getEditText(): View? {
        return panel?.editTextView
    }

    override fun getView(): View? {
        return panelView
    }

    override fun onAttached() {
        Log.e("text_sticker", "onAttached")
        keyboardHelper?.scheduleCursorPopup()
    }

    override fun onDetached() {
        Log.e("text_sticker", "onDetached")
        keyboardHelper?.dismiss()
    }

    override fun setEditorListener(listener: StickerEditor.OnEditorListener) {
        editorListener = listener
    }

    override fun show(initData: TextQuadeMex) {
        hideFrom = null
        // Falls back to -1 when there is no activity or window, which leaves nothing to restore
        // later.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode ?: SOFT_INPUT_UNSET
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        this.keepText = false
        this.initData = initData
        viewModel?.data = initData

        // The callback is added on each show and removed at the start of finishEditing, so one
        // session gets one registration.
        keyboardHelper?.addCallback(keyboardListener)
        // This toggles the keyboard, and its height callbacks then drive markShown and
        // finishEditing.
        inputMethodManager?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun hideKeyboard(from: String) {
        if (hideFrom == null) {
            hideFrom = from
        }
        // If the container has no window token, nothing is hidden, but hideFrom has already been
        // recorded.
        container?.windowToken?.let {
            inputMethodManager?.hideSoftInputFromWindow(it, 0)
        }
    }

    /**
     * Acts as a gate: only the HAS_HIDDEN state returns true, and it moves to WILL_SHOWN. A second
     * call before the session ends returns false.
     */
    override fun beginShow(): Boolean {
        return when (state) {
            StickerShowState.HAS_HIDDEN -> {
                state = StickerShowState.WILL_SHOWN
                true
            }

            else -> false
        }
    }

    private fun markShown(keyboardHeight: Int) {
        // panel.show runs only on the first height of a session, while the listener hears every
        // height.
        if (state != StickerShowState.HAS_SHOWN) {
            state = StickerShowState.HAS_SHOWN
            panel?.show(keyboardHeight)
        }
        editorListener?.onKeyboardShown(keyboardHeight)
    }

    private fun finishEditing() {
        keyboardHelper?.removeCallback(keyboardListener)
        // The width is read before panel.hide, and it falls back to 0 when there is no panel.
        val mEditTextWidth: Int = panel?.editTextWidth ?: 0
        // A cancelled edit restores the data the editor was opened with
        if (keepText) {
            viewModel?.data = initData
        } else {
            val text: String = panel?.editTextView?.text?.toString() ?: ""
            viewModel?.let { vw ->
                val data = vw.data?.apply {
                    this.text = text
                    val textList =
                            panel?.editTextView?.textStr ?: arrayListOf<String>()
                    this.textList = AvEnvironment.gson().w(textList) ?: ""
                } ?: TextQuadeMex(text = text)
                vw.data = data
            }
        }
        // The panel is hidden before the listener is told, so the listener sees the panel already
        // closed.
        panel?.hide()
        if (editorListener == null) {
            Log.e("text_sticker", "OnEditorListener is null")
        }
        editorListener?.let {
            it.onEditFinished(
                    viewModel?.data,
                    keepText,
                    hideFrom == "click_button",
                    mEditTextWidth,
                    panel?.isMobFired ?: false,
                    panel?.hasActiveController()?:false,
                    panel?.hasFontEffect()?:false
            )
        }
        // Resetting here makes the next session start with keepText false and the state gate open.
        keepText = false
        state = StickerShowState.HAS_HIDDEN
        // Restoring the mode resets the saved value to -1, so a repeated finishEditing doesn't
        // re-apply an old mode.
        if (savedSoftInputMode != SOFT_INPUT_UNSET) {
            activity?.window?.setSoftInputMode(savedSoftInputMode)
            savedSoftInputMode = SOFT_INPUT_UNSET
        }
    }

    companion object {
        private const val SOFT_INPUT_UNSET = -1
    }
}
