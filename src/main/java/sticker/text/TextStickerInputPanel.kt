/*
 * Builds and drives the text sticker input panel: createView inflates the layout, finds its views
 * and wires color, align, shadow and font controllers around one shared edit text and an
 * activity-scoped view model. createView must run before anything else, because every setter and
 * every show or hide call acts only on views and controllers it creates; until then they do
 * nothing. show resets the change flags, loads font, text, fill mode, alignment and size from the
 * view model into the edit text, and focuses it. hide drops focus, saves the font typeface and
 * hides the size slider. Within createView, the color and more buttons switch the done view and
 * the shade layout so that only one of them is shown.
 */
package sticker.text

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import app.click.ViewClickBinder
import app.compat.CompatHelper
import app.focus.FocusUtils
import app.focus.VisibilityUtils
import app.font.FontStyleManager
import ugcres.R
import app.sticker.textsticker.FontPanelController
import app.sticker.textsticker.ShadeStyleController
import app.sticker.textsticker.TextStickerAlignController
import app.sticker.textsticker.TextStickerColorController
import app.ui.util.ActivityUtils
import com.bytedance.snail.ugc.impl.sticker.textsticker.input.MomentTextStickerViewModel
import com.bytedance.snail.ugc.impl.sticker.textsticker.input.view.MomentTextSizeSlider
import com.bytedance.snail.ugc.impl.sticker.textsticker.input.view.MomentTextStickerEditText
import com.bytedance.snail.ugc.impl.sticker.textsticker.input.view.StyleShadeLayout
import com.ss.android.ugc.aweme.editSticker.text.view.ColorSelectLayout
import com.ss.android.ugc.aweme.editSticker.text.view.TextStickerEditText
import editor.sticker.FontData
import ui.toast.ToastBuilder2

/**
 * 瞬间文字贴纸输入面板封装。
 */
class TextStickerInputPanel {

    /**
     * Set in createView and used for every later view lookup; null until then.
     */
    private var rootView: ViewGroup? = null
    private var viewModel: MomentTextStickerViewModel? = null
    private var sizeSlider: MomentTextSizeSlider? = null
    private var toolbarLayout: LinearLayout? = null
    private var shadeLayout: StyleShadeLayout? = null
    private var doneView: View? = null
    private var cancelView: View? = null

    private var alignView: View? = null
    private var panelListener: OnPanelToggleListener? = null
    private var visibilityListener: OnVisibilityListener? = null

    private var editText: MomentTextStickerEditText? = null
    private var bottomContainer: View? = null
    private var toolbarView: View? = null
    private var colorController: TextStickerColorController? = null
    private var alignController: TextStickerAlignController? = null
    private var fontController: FontPanelController? = null
    private var shadowController: ShadeStyleController? = null
    /**
     * Set to true by the size slider's mob callback. Cleared by resetControllers on each show.
     * Callers can also set it through setMobFired.
     */
    private var mobFired = false
    /**
     * Run by the text watcher in createView each time a change leaves the text at the 2000
     * character cap.
     */
    private var textLimitListener: Runnable? = null

    /** 设置是否已触发埋点的标记。 */
    fun setMobFired(fired: Boolean) {
        mobFired = fired
    }

    /** 查询当前面板是否已经触发埋点。 */
    fun isMobFired(): Boolean = mobFired

    /** 判断文字编辑期间是否真的产生了可提交的样式变更。 */
    fun hasActiveController(): Boolean = colorController?.hasColorChanged() == true || alignController?.isAligned() == true || shadowController?.isEnabled() == true

    /** 暴露字体变更标记。 */
    fun hasFontEffect(): Boolean = fontController?.isFontChanged() == true

    /** 注册文字达到长度上限时的回调。 */
    fun setTextLimitListener(listener: Runnable) {
        textLimitListener = listener
    }

    /** 读取输入限制回调。 */
    fun getTextLimitListener(): Runnable? = textLimitListener

    /**
     * The order matters: viewModel, rootView, editText and shadeLayout must be assigned before
     * setupViews, because setupViews reads those fields and skips the shadow and font controllers
     * if any is null.
     */
    fun createView(activity: FragmentActivity, container: FrameLayout): View {
        val inflater = CompatHelper.getSafeLayoutInflater(activity)
        val root = inflater.inflate(R.layout.moment_text_sticker_input_panel, container, false) as ViewGroup
        // Scoped to the activity, so it is the same view model instance that other users of this
        // activity get from ViewModelProvider.
        viewModel = ViewModelProvider(activity).get(MomentTextStickerViewModel::class.java)
        rootView = root
        root.setVisibility(View.GONE)
        bottomContainer = rootView?.findViewById(R.id.engine_bottom_container)
        toolbarView = rootView?.findViewById(R.id.text_tool_layout)
        val text_edit = rootView?.findViewById<com.bytedance.snail.ugc.impl.sticker.textsticker.input.view.MomentTextStickerEditText>(R.id.text_edit)
        // Converts the XML pixel size back to scaled units. For example, 64 px at scaledDensity 2
        // gives 32, and the fraction is truncated by toInt.
        text_edit?.setFontSize((text_edit.textSize / text_edit.resources.displayMetrics.scaledDensity).toInt())
        editText = text_edit
        toolbarLayout = rootView?.findViewById(R.id.middle_toolbar_layout)
        shadeLayout = rootView?.findViewById(R.id.style_shade_layout)
        setupViews(
            activity,
            viewModel,
            toolbarLayout,
            root.findViewById<ImageView?>(R.id.btn_more),
            editText
        )
        alignView = rootView?.findViewById(R.id.btn_align_trigger)
        alignView?.let { setTouchFeedback(it) }
        doneView = rootView?.findViewById(R.id.btn_done)
        cancelView = rootView?.findViewById(R.id.btn_cancel)
        // Built after setupViews, so the color controller does not exist while the shadow and font
        // controllers are being wired.
        colorController = TextStickerColorController(editText, viewModel).apply { bindColorList(rootView) }

        // Shows the done view and hides the shade layout, but only if the done view is not already
        // visible, so repeated taps do not notify the listener again.
        rootView?.findViewById<View?>(R.id.btn_color)?.let {
            ViewClickBinder.bind(it) {
                if (doneView?.visibility != View.VISIBLE) {
                    visibilityListener?.onVisibilityChanged(true)
                    doneView?.setVisibility(View.VISIBLE)
                    shadeLayout?.setVisibility(View.GONE)
                }
            }
        }

        // This is the mirror of the color button: it shows the shade layout, hides the done view
        // and notifies panelListener only on the actual switch.
        rootView?.findViewById<View?>(R.id.btn_more)?.let {
            ViewClickBinder.bind(it) {
                if (shadeLayout?.visibility != View.VISIBLE) {
                    panelListener?.onPanelToggled(true)
                    shadeLayout?.setVisibility(View.VISIBLE)
                    doneView?.setVisibility(View.GONE)
                }
            }
        }
        alignController = TextStickerAlignController(editText, viewModel)
        alignController?.bindAlignIcon(rootView)
        // The filter and the watcher share the limit of 2000. The filter cuts off input past 2000
        // characters, so the watcher's length >= 2000 check fires whenever a change leaves the
        // text exactly at the cap.
        editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2000))
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                if (length >= 2000) {
                    textLimitListener?.run()
                    ToastBuilder2(container).setMessageRes(R.string.smb_sticker_text_limit).setDuration(2000L).show()
                }
            }
            override fun afterTextChanged(s: Editable?) {
                // Reapplies alignment after every edit, using the view model's end position and
                // the current text. It is skipped when the view model has no data.
                viewModel?.getData()?.let {
                    val position = it.getEndPosition()
                    alignController?.applyAlignment(position, editText?.text?.toString().orEmpty())
                }
            }
        })
        return root
    }

    /**
     * This and the following setters forward to views or controllers created in createView; called
     * earlier, they have no effect.
     */
    fun setCancelClickListener(listener: View.OnClickListener) {
        cancelView?.setOnClickListener(listener)
    }

    fun setRootClickListener(listener: View.OnClickListener) {
        rootView?.setOnClickListener(listener)
    }

    fun setAlignClickListener(listener: View.OnClickListener) {
        alignView?.setOnClickListener(listener)
    }

    /** 注册编辑框对返回键的拦截器，委托给上层统一处理。 */
    fun setBackPressedListener(listener: MomentTextStickerEditText.OnBackPressedListener) {
        editText?.setOnBackPressedListener(listener)
    }

    fun setColorChangeListener(clickChangeColorListener: ColorSelectLayout.OnClickChangeColorListener) {
        colorController?.setOnClickChangeColorListener(clickChangeColorListener)
    }

    fun setAlignChangeListener(onChangeAlignListener: OnAlignChangeListener) {
        alignController?.setOnChangeAlignListener(onChangeAlignListener)
    }

    fun setVisibilityListener(listener: OnVisibilityListener) {
        visibilityListener = listener
    }

    fun setPanelListener(listener: OnPanelToggleListener) {
        panelListener = listener
    }
    /** 注入字体点击回调，面板内选择字体时通知到上层。 */
    fun setFontListener(listener: FontPanelController.OnFontSelectedListener) {
        fontController?.setOnFontSelectedListener(listener)
    }

    fun setShadowListener(listener: ShadeStyleController.OnModeSelectedListener) {
        shadowController?.setOnModeChangedListener(listener)
    }

    /**
     * resetControllers runs first so that the change flags and mobFired describe only this
     * session. The font size is read before the view model is updated below.
     */
    fun show(bottomMargin: Int) {
        resetControllers()
        val fontSize = getFontSizeValue()
        // Uses the sticker's font file name, or the type 4 default from FontStyleManager. It
        // selects that font in the font panel and writes it back into the data.
        viewModel?.updateData {
            val fileName = readStickerText()
            fontController?.selectFont(fileName)
            it.setFont(FontData(fileName))
        }
        // This is the starting layout for every show: the done view is visible, and the toolbar
        // and shade layout are hidden.
        doneView?.setVisibility(View.VISIBLE)
        toolbarLayout?.setVisibility(View.GONE)
        shadeLayout?.setVisibility(View.GONE)
        rootView?.setVisibility(View.VISIBLE)
        editText?.setEnabled(true)
        editText?.setFocusableInTouchMode(true)
        editText?.setClickable(true)
        editText?.setFocusable(true)
        editText?.let { FocusUtils.setInputFocus(it, true) }
        editText?.requestFocus()
        editText?.setFocusableInTouchMode(true)
        val text = viewModel?.getData()?.getText().orEmpty()
        // Puts the cursor at the end of the restored text.
        editText?.setTextWithSelection(text, text.length)
        viewModel?.getData()?.let {
            editText?.applyFillMode(it.getFillMode(), it.getLineCount())
            colorController?.setDefaultColor(it.getLineCount())
            editText?.setFontType(it.getFont().getFontFileName())
            alignController?.applyAlignment(it.getEndPosition(), it.getText())
            shadowController?.setFillMode(it.getFillMode())
        }
        // The size is applied after the data-driven setup, then stored back through setOpacity. A
        // missing value of -1 is therefore replaced with the concrete default size, such as 32.
        editText?.setFontSize(fontSize.toInt())
        viewModel?.updateData { it.setOpacity(fontSize.toFloat()) }
        setBottomMargin(bottomMargin)
        rootView?.let { VisibilityUtils.onPanelShown(it) }
        sizeSlider?.let { slider ->
            slider.showSlider()
            // Posted to the slider's message queue, so binding runs after the calls above have
            // already set the text and size.
            slider.post { refreshSlider(this, slider) }
        }
    }

    /**
     * Returns without binding if the panel has no edit text or view model yet.
     */
    private fun refreshSlider(panel: TextStickerInputPanel, slider: MomentTextSizeSlider) {
        val editText = panel.editText ?: return
        val viewModel = panel.viewModel ?: return
        slider.bindTextView(editText, viewModel, true)
    }

    /**
     * Does not set rootView to GONE itself; any change to the panel's visibility is left to
     * VisibilityUtils.onPanelHidden.
     */
    fun hide() {
        editText?.setFocusable(false)
        editText?.setFocusableInTouchMode(false)
        rootView?.let { VisibilityUtils.onPanelHidden(it) }
        fontController?.saveFontTypeface()
        sizeSlider?.hideSlider()
    }

    /**
     * Returns the width available for text, which is the measured width minus the left and right
     * padding. It returns 0 before createView, and the measured width is 0 before the first
     * layout.
     */
    fun getEditTextWidth(): Int {
        return editText?.let { it.measuredWidth - it.paddingLeft - it.paddingRight } ?: 0
    }

    fun getEditTextView(): MomentTextStickerEditText? = editText

    private fun setBottomMargin(marginBottom: Int) {
        val targetView = bottomContainer ?: return
        // Assumes the container's layout params are MarginLayoutParams. Reassigning them makes the
        // view lay out again with the new margin.
        val lp = targetView.layoutParams as ViewGroup.MarginLayoutParams
        lp.bottomMargin = marginBottom
        targetView.layoutParams = lp
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchFeedback(targetView: View) {
        // A tag of Boolean false turns the feedback off. Returning false leaves the touch
        // unconsumed, so the button's click listener still fires.
        targetView.setOnTouchListener { v, event ->
            if (v.getTag() != null && v.getTag() as Boolean == false) return@setOnTouchListener false
            when (event.getAction()) {
                MotionEvent.ACTION_DOWN -> this.animateAlpha(true, v)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> this.animateAlpha(false, v)
            }
            false
        }
    }

    /** 控制对齐按钮点击时的透明度动效，突出按压反馈。 */
    private fun animateAlpha(pressed: Boolean, targetView: View) {
        // A press fades the view from alpha 1 to 0.5, and a release or cancel fades it from 0.5
        // back to 1, each over 100 ms.
        val alphaValues = if (pressed) floatArrayOf(1f, 0.5f) else floatArrayOf(0.5f, 1f)
        val alphaAnimation = ObjectAnimator.ofFloat(targetView, "alpha", *alphaValues)
        alphaAnimation.setDuration(100L)
        alphaAnimation.start()
    }

    /**
     * Clears every change flag so that hasActiveController and hasFontEffect start out false on
     * each show.
     */
    private fun resetControllers() {
        colorController?.setColorChanged(false)
        alignController?.setAligned(false)
        fontController?.setFontChanged(false)
        shadowController?.setEnabled(false)
        mobFired = false
    }

    private fun readStickerText(): String? {
        val sticker = viewModel?.getData()
        return sticker?.getFont()?.getFontFileName() ?: FontStyleManager.getInstance().getFontDataByType(4)?.fontFileName
    }

    /** 读取当前贴纸的字号，若缺失则回退到默认字号。 */
    private fun getFontSizeValue(): Float {
        val sticker = viewModel?.getData()
        // A stored value of -1 means unset and falls back to the default size, as does a missing
        // sticker.
        return sticker?.getOpacity()?.takeIf { it != -1.0f } ?: getDefaultFontSize()
    }

    /** 从字体样式管理器读取默认字号。 */
    private fun getDefaultFontSize(): Float {
        val fontSize = FontStyleManager.getInstance().getFontSizeByType(4)
        // Uses 32 when the manager reports a size of 0 or less for type 4.
        return if (fontSize > 0) fontSize.toFloat() else 32f
    }

    /**
     * Makes the slider container visible and pins its start to the parent's start, and places the
     * slider on the right in RTL layouts. It then creates the shadow and font controllers only if
     * the view model, edit text, more button and shade layout are all present.
     */
    private fun setupViews(activity: FragmentActivity, viewModel: MomentTextStickerViewModel?, toolbar: ViewGroup?, btnMore: ImageView?, editText: TextStickerEditText?) {
        rootView?.let {
            val slider = it.findViewById<View>(R.id.moment_text_size_slider_container)
            if (slider != null) {
                slider.visibility = View.VISIBLE
                sizeSlider = it.findViewById<MomentTextSizeSlider>(R.id.moment_text_size_slider)
                val cl = (slider.parent as? ConstraintLayout)
                cl?.let {
                    val cs = ConstraintSet()
                    cs.clone(it)
                    cs.clear(slider.id, ConstraintSet.START)
                    // Target id 0 is ConstraintSet.PARENT_ID, so the slider's start is tied to the
                    // parent's start.
                    cs.connect(slider.id, ConstraintSet.START, 0, ConstraintSet.START)
                    cs.applyTo(it)
                }
                sizeSlider?.setAttachToRight(ActivityUtils.isRtl(activity))
            }
        }
        // Registered before the null guard, so mob tracking works even when the shadow and font
        // controllers are skipped.
        sizeSlider?.setMobCallback { _, _ -> mobFired = true }

        // On this early return, shadowController and fontController stay null, and their setters
        // and the font calls in show and hide do nothing.
        if (viewModel == null || editText == null || btnMore == null || shadeLayout == null) return

        // Setup Shadow
        this.viewModel?.let { model ->
            shadowController = ShadeStyleController(editText, model).also {
                it.bindViews(btnMore, requireNotNull(shadeLayout))
            }
        }

        // Setup Font
        fontController = FontPanelController(editText, this.viewModel)
        FontStyleManager.getInstance().preDownload(activity)

        toolbar?.let {
            // The font controller attaches to the middle toolbar together with the shadow
            // controller created just above.
            fontController?.attach(it, shadowController)
        }
    }

    /**
     * Called with true when the color button switches the done view into view.
     */
    interface OnVisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    /**
     * Called with true when the more button switches the shade layout into view.
     */
    interface OnPanelToggleListener {
        fun onPanelToggled(stylePanelVisible: Boolean)
    }

    /**
     * Passed through setAlignChangeListener to the align controller.
     */
    interface OnAlignChangeListener {
        fun onAlignChanged(alignType: Int)
    }
}
