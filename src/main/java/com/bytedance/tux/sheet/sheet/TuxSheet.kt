/*
 * Builds a bottom-sheet dialog fragment that hosts either a plain content view or a content
 * fragment, set up through the nested Builder before the sheet is shown. onCreateDialog installs
 * back-key and outside-touch handling, and onCreateView inflates the layout, passes the height
 * settings to the sheet container and attaches the content. bottomSheetCallback then forwards
 * every slide and state change to content that implements SheetCallback, fades the dim, drops the
 * corner radius for variant 3 while expanded, and moves the anchor view. The companion object
 * finds and closes a sheet from its content view or content fragment, recording a SheetState
 * reason on the dialog.
 */
package com.bytedance.tux.sheet.sheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import res.LayoutIds
import res.SheetHeights
import app.res.ids2.WidgetIds
import navigation.NavActionsProvider
import com.bytedance.tux.navigation.TuxNavBar
import com.bytedance.tux.sheet.BaseSheet
import com.bytedance.tux.sheet.TuxSheetContainer
import com.bytedance.tux.sheet.TuxSheetNavBarContainer
import com.bytedance.tux.widget.RadiusLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import sheet.SheetCallback
import sheet.SheetContentProvider
import sheet.SheetState
import util.DimensionUtils
import kotlin.math.roundToInt

/**
 * Tux Sheet
 *
 */
class TuxSheet : BaseSheet() {

    /**
     * Navigation action bar
     */
    var navActions: TuxNavBar.NavActions? = null

    /**
     * Sheet variant
     */
    var variant: Int = 0

    /**
     * Whether the dim is enabled
     */
    var dimEnabled: Boolean = true

    /**
     * Fixed height in pixel
     *
     * Used when [variant] is 1
     */
    var fixedHeightPx: Int = -1

    /**
     * Dynamic peek height in pixels
     *
     * Used when [variant] is 2
     */
    var dynamicPeekHeightPx: Int = -1

    /**
     * Dynamic maximum height in pixels
     */
    var dynamicMaxHeightPx: Int = -1

    /**
     * Which of the two layout resources the stub inflates
     */
    var altLayout = true

    /**
     * Fragment in bottom sheet
     */
    var contentFragment: Fragment? = null

    /**
     * View in bottom sheet
     */
    var content: View? = null

    /**
     * Whether the bottom sheet applies radius
     */
    private var radiusApplied: Boolean = false

    /**
     * Whether the inflated stub layout gets a top margin
     */
    private var topMarginEnabled: Boolean? = null

    /**
     * Whether the content container matches the parent height
     */
    var fullHeight: Boolean = false

    /**
     * Whether the dialog can cancel on back press
     */
    var cancelableOnBack: Boolean = true

    /**
     * Whether the dialog can hide
     */
    var hideable: Boolean = true

    /**
     * Whether a tap outside the sheet dismisses it
     */
    var dismissOnOutside: Boolean = true

    /**
     * Soft input mode
     */
    private var softInputMode: Int? = null

    /**
     * Sheet behavior
     */
    private var behavior: BottomSheetBehavior<*>? = null

    /**
     * Radius layout of sheet
     */
    private var radiusLayout: RadiusLayout? = null

    /**
     * Sheet container
     */
    private var sheetContainer: TuxSheetContainer? = null
    /**
     * Set in onCreateView and later reused by applyNavActions and by the child-fragment lifecycle
     * callback, which can replace its nav actions once a content fragment is created.
     */
    private var navBarContainer: TuxSheetNavBarContainer? = null
    /**
     * The view currently placed in the anchor container, kept so that it can be removed before
     * another one is added.
     */
    private var anchorView: View? = null
    /**
     * Passed to the sheet container in onCreateView, so it only takes effect for views created
     * after that call.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // The content view takes precedence over the content fragment, and the callback is
        // forwarded only when that object implements SheetCallback.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            (content ?: contentFragment)?.let { f ->
                (f as? SheetCallback)?.onSlide(this@TuxSheet, slideOffset)
            }
            // Offsets of zero or less lie between collapsed and hidden, so the dim fades from 0.5
            // to 0; an offset of -0.4 gives (-0.4 + 1) * 0.5 = 0.3.
            if (dimEnabled && slideOffset <= 0) {
                dialog?.window?.setDimAmount((slideOffset + 1) * 0.5f)
            }
            translateAnchor(bottomSheet)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            (content ?: contentFragment)?.let { f ->
                (f as? SheetCallback)?.onStateChanged(this@TuxSheet, newState)
            }
            // For variant 3 the corners are square while the sheet is fully expanded and rounded
            // in every other state.
            if (variant == 3) {
                updateRadius(newState != BottomSheetBehavior.STATE_EXPANDED)
            }
            translateAnchor(bottomSheet)
        }
    }

    /**
     * Variant 1 uses the fixed height and variant 2 uses the dynamic peek height, both passed
     * through computeHeight; variant 3 is full height and any other value wraps its content.
     */
    override fun computeSheetHeight(): Int {
        return when (variant) {
            1 -> computeHeight(fixedHeightPx)
            2 -> computeHeight(dynamicPeekHeightPx)
            3 -> SheetHeights.full
            else -> SheetHeights.wrap
        }
    }

    override fun isDimmed(): Boolean {
        return dimEnabled
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses run through BackKeyListener, so only a completed down/up pair reaches this
        // lambda.
        dialog.setOnKeyListener(BackKeyListener {
            // When the content fragment reports itself draggable, the back press is swallowed
            // without closing or popping anything.
            if ((contentFragment as? SheetCallback)?.isDraggable() == true) return@BackKeyListener
            // otherwise deal with the back button event.
            dismissSheet()
        })
        // Applied only when withSoftInputMode was called; otherwise the window keeps its default
        // mode.
        softInputMode?.let { dialog.window?.setSoftInputMode(it) }
        // Read once when the dialog is created, so changing dismissOnOutside afterwards has no
        // effect on this dialog.
        dialog.setCanceledOnTouchOutside(dismissOnOutside)
        return dialog
    }

    /**
     * Create sheet view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutIds.sheetLayout, container, false)

        // apply radius layout
        radiusLayout = view.findViewById(WidgetIds.radiusLayout)
        // Resetting the flag first makes updateRadius(true) reapply the radius to the freshly
        // inflated radius layout, because updateRadius skips the work when the flag already says
        // it is applied.
        radiusApplied = false
        updateRadius(true)

        // apply container configurations
        sheetContainer = view.findViewById<TuxSheetContainer>(WidgetIds.sheetContainer)!!.apply {
            setFixedHeightPx(fixedHeightPx)
            setDynamicPeekHeightPx(dynamicPeekHeightPx)
            setDynamicMaxHeightPx(dynamicMaxHeightPx)
            setVariant(variant)
            setHideable(hideable)
            // When the container asks to dismiss, the dismiss function and onCancel run only if a
            // dialog exists, but the fragment is dismissed in either case.
            setDismissFunc {
                dialog?.let {
                    dismissFunc()?.invoke(it)
                    onCancel(it)
                }
                dismissAllowingStateLoss()
            }
            setBehavior(behavior)
            setBottomSheetCallback(bottomSheetCallback)
        }

        // apply ui configurations
        view.findViewById<ViewStub>(WidgetIds.layoutStub)!!.apply {
            // The layout resource must be set before inflate(), because a ViewStub replaces itself
            // with the inflated layout.
            layoutResource = if (altLayout) LayoutIds.altLayoutRes else LayoutIds.defaultLayoutRes
        }.inflate().apply {
            if (topMarginEnabled == true) {
                (layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = DimensionUtils.dp(14).roundToInt() }
                    .also { layoutParams = it }
            }
            // set full height
            if (fullHeight) {
                // The lookup goes through the root view rather than the stub's inflated layout,
                // and only the height changes to MATCH_PARENT.
                view.findViewById<ViewGroup>(WidgetIds.contentContainer)!!.let {
                    it.layoutParams = it.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                }
            }
        }

        // view mode: add view
        content?.let {
            // The tag is how dismissFromContent later finds this sheet from nothing but the
            // content view.
            it.setTag(WidgetIds.sheetTag, this)
            val parent = it.parent
            // A view can have only one parent, so it is detached from any previous container
            // before being added here.
            if (parent is ViewGroup) {
                parent.removeView(it)
            }
            view.findViewById<ViewGroup>(WidgetIds.contentContainer)!!.addView(it)
        }

        // fragment mode: add view
        contentFragment?.let {
            // The fragment is placed under a fixed tag in the content container, and a later show
            // replaces whatever fragment is already there.
            childFragmentManager.beginTransaction()
                .replace(WidgetIds.contentContainer, it, "sheet_content_fragment")
                .commitAllowingStateLoss()
        }

        // nav actions
        navBarContainer = view.findViewById(WidgetIds.navBarContainer)
        // The nav bar background is made transparent before applyNavActions reads its current
        // color for the handle.
        navBarContainer?.setNavActions(navActions)
        navBarContainer?.setNavBarBackgroundColor(Color.TRANSPARENT)
        applyNavActions(navActions)
        // With dim enabled the dialog starts at a 0.5 dim, which onSlide then lowers as the sheet
        // moves toward hidden.
        if (dimEnabled) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            dialog?.window?.setDimAmount(0.5f)
        } else {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return view
    }

    /**
     * Has effect only for variant 2 with non-null actions: the nav bar gets a 14 dp top margin and
     * the drag handle takes the nav bar's current background color after a refresh.
     */
    private fun applyNavActions(navActions: TuxNavBar.NavActions?) {
        if (variant == 2 && navActions != null) {
            (navBarContainer?.layoutParams as RelativeLayout.LayoutParams).apply {
                topMargin = DimensionUtils.dp(14).roundToInt()
                navBarContainer?.layoutParams = this
            }
            val handleView = sheetContainer?.handleView
            navBarContainer?.refresh()
            navBarContainer?.let {
                val color = it.currentNavBarBackgroundColor
                handleView?.setBackgroundColor(color)
            }
            navBarContainer?.currentNavBarBackgroundColor
        }
    }

    /**
     * Nav actions and anchor views can only come from child fragments created after this
     * registration, since it reacts to fragment lifecycle events.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        /**
         * Places the anchor view right above the bottom sheet
         */
        fun alignToBottomSheet(anchorView: View, bottomSheet: View) {
            // Puts the anchor's bottom edge, plus its bottom margin, on the sheet's top; with top
            // 800, height 120 and margin 16 the translation is 800 - 120 - 16 = 664.
            anchorView.translationY =
                (bottomSheet.top - anchorView.height - ((anchorView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)).toFloat()
        }

        // Combined with bottomSheet.post below, alignment runs two message-queue turns later,
        // after layout has had a chance to set the sheet's top and the anchor's height.
        fun postAlign(anchorView: View, bottomSheet: View) {
            anchorView.post {
                alignToBottomSheet(anchorView, bottomSheet)
            }
        }

        // With recursive set to false, only direct children of this sheet's child fragment manager
        // are tracked.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                super.onFragmentActivityCreated(fm, f, savedInstanceState)
                val ctx = context
                // A fragment that does not provide nav actions, or any fragment created while
                // there is no context, sets the actions to null and clears them.
                val navActions = if (f is NavActionsProvider && ctx != null) f.navActions() else null
                navBarContainer?.setNavActions(navActions)
                applyNavActions(navActions)
                // fragment providing an anchor view above the sheet
                if (f is SheetContentProvider) {
                    // Any missing piece along this path, whether anchor container, content view or
                    // bottom sheet, ends the handling without error.
                    val anchor = dialog?.findViewById<FrameLayout?>(WidgetIds.anchorContainer) ?: return
                    anchorView?.let {
                        anchor.removeView(it)
                    }
                    // The old anchor has already been removed at this point, so a null content
                    // view leaves the anchor container empty.
                    val newAnchorView = f.getContentView() ?: return
                    anchorView = newAnchorView
                    anchor.addView(newAnchorView)
                    // A non-scrollable provider keeps its anchor view at its laid-out position,
                    // and translateAnchor also skips it.
                    if (!f.isContentScrollable()) {
                        return
                    }
                    val bottomSheet = dialog?.findViewById<View>(WidgetIds.bottomSheet) ?: return
                    bottomSheet.post {
                        postAlign(newAnchorView, bottomSheet)
                    }
                }
            }
        }, false)
    }

    /**
     * Pops the child back stack first, so nested content steps back before the sheet closes; with
     * an empty stack and cancelableOnBack false, nothing happens.
     */
    fun dismissSheet() {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else if (cancelableOnBack) {
            setDialogReason(dialog, SheetState.DraggingState.INSTANCE)
            dialog?.let { onCancel(it) }
            dismissAllowingStateLoss()
        }
    }

    /**
     * The radiusApplied flag makes repeated calls with the same value no-ops, so the per-frame
     * state callbacks don't reset the radius each time.
     */
    private fun updateRadius(enable: Boolean) {
        if (enable) {
            if (!radiusApplied) {
                radiusLayout?.setRadii(BaseSheet.radius(), BaseSheet.radius(), 0f, 0f)
                (dialog as BaseSheet.SheetDialog?)?.setRadiusEnabled(true)
                radiusApplied = true
            }
        } else {
            if (radiusApplied) {
                radiusLayout?.setRadius(0f)
                (dialog as BaseSheet.SheetDialog?)?.setRadiusEnabled(false)
                radiusApplied = false
            }
        }
    }

    /**
     * Uses the same formula as alignToBottomSheet, but only for a scrollable content fragment that
     * provides an anchor; a plain content view never moves an anchor.
     */
    private fun translateAnchor(bottomSheet: View) {
        (contentFragment as? SheetContentProvider)?.let {
            if (it.isContentScrollable()) {
                anchorView?.let { anchorView ->
                    anchorView.translationY =
                        (bottomSheet.top - anchorView.height - ((anchorView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)).toFloat()
                }
            }
        }
    }

    /***
     * Back key event listener
     */
    private class BackKeyListener(
        val callback: () -> Unit
    ) : DialogInterface.OnKeyListener {
        // counts back key downs so that only a matching key up runs the callback
        private var backPressCount = 0

        /**
         * The key-down always returns false, so only the key-up that completes a press is reported
         * as consumed.
         */
        override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
            if (i == KeyEvent.KEYCODE_BACK) {
                when (event?.action) {
                    KeyEvent.ACTION_DOWN -> backPressCount++
                    KeyEvent.ACTION_UP -> {
                        // A key-up with no recorded key-down, for example one whose down went to
                        // another window, takes the count to -1; it is reset to 0 and the event is
                        // passed on.
                        if (--backPressCount < 0) {
                            backPressCount = 0
                            return false
                        }
                        callback()
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Each helper records the reason before dismissing, so dismiss listeners can read it through
     * getDismissReason.
     */
    companion object Dismisser {
        /**
         * Hide the sheet of a view
         *
         * @param content View inside sheet
         * @param reason Dismiss reason, default to [SheetState.ExpandedState]
         */
        fun dismissFromContent(content: View, reason: SheetState = SheetState.ExpandedState.INSTANCE) {
            // Returns quietly for a view that was never attached through onCreateView, since only
            // that step sets the tag.
            val sheet = content.getTag(WidgetIds.sheetTag) as TuxSheet? ?: return
            updateDismissReason(sheet.dialog, reason)
            sheet.dismissAllowingStateLoss()
        }

        /**
         * Hide the sheet of a content fragment
         *
         * @param contentFragment Custom fragment inside sheet
         * @param reason Dismiss reason, default to [SheetState.ExpandedState]
         */
        fun dismissFromFragment(contentFragment: Fragment, reason: SheetState = SheetState.ExpandedState.INSTANCE) {
            // Unlike dismissContentFragment, this only updates the reason and dismisses, without
            // calling onCancel.
            val sheet = findSheet(contentFragment)
            updateDismissReason(sheet?.dialog, reason)
            sheet?.dismissAllowingStateLoss()
        }

        /**
         * Cancel and hide the sheet of a content fragment
         *
         * @param contentFragment Custom fragment inside sheet
         * @param reason Dismiss reason
         */
        fun dismissContentFragment(contentFragment: Fragment, reason: SheetState) {
            // Sets both the initial and the current reason, then runs onCancel before dismissing,
            // which is the same sequence dismissSheet uses for a back press.
            val sheet = findSheet(contentFragment) ?: return
            val dialog = sheet.dialog
            setDialogReason(sheet.dialog, reason)
            if (dialog != null) {
                sheet.onCancel(dialog)
            }
            sheet.dismissAllowingStateLoss()
        }

        /**
         * Any dialog that is not a SheetDialog reports ExpandedState.
         */
        fun getDismissReason(dialog: DialogInterface): SheetState {
            return (dialog as? BaseSheet.SheetDialog)?.dismissReason() ?: SheetState.ExpandedState.INSTANCE
        }

        /**
         * Find the sheet instance holding a content fragment, or null
         */
        private fun findSheet(fragment: Fragment): TuxSheet? {
            // Finds a sheet only when the fragment's direct parent is an added TuxSheet; a
            // fragment nested deeper, or one whose sheet is not added, yields null.
            return fragment.parentFragment?.takeIf { it.isAdded } as? TuxSheet
        }

        /**
         * Setting the initial reason as well differs from updateDismissReason, which changes only
         * the current reason.
         */
        private fun setDialogReason(dialog: Dialog?, reason: SheetState) {
            (dialog as? BaseSheet.SheetDialog)?.let {
                it.setInitialReason(reason)
                it.updateReason(reason)
            }
        }

        private fun updateDismissReason(dialog: Dialog?, reason: SheetState) {
            (dialog as? BaseSheet.SheetDialog)?.updateReason(reason)
        }
    }

    /**
     * Sheet builder
     */
    class Builder {
        /**
         * A Builder wraps a single instance, so every build() call returns that same sheet, and
         * setters called after build() still change it.
         */
        private val sheet = TuxSheet()

        fun withContent(content: View): Builder {
            sheet.content = content
            return this
        }

        fun withContentFragment(fragment: Fragment): Builder {
            sheet.contentFragment = fragment
            return this
        }

        fun withDimEnabled(enabled: Boolean): Builder {
            sheet.dimEnabled = enabled
            return this
        }

        fun withNavActions(navActions: TuxNavBar.NavActions?): Builder {
            sheet.navActions = navActions
            return this
        }

        /**
         * Variants 3 and 4 turn the flag on; withExpanded calls the same method, so whichever of
         * the two is called last is the value updateVariantFlag receives last.
         */
        fun withVariant(variant: Int): Builder {
            sheet.variant = variant
            sheet.updateVariantFlag(variant == 3 || variant == 4)
            return this
        }

        /**
         * Read only when the variant is 1, through computeSheetHeight, although the container
         * receives it for every variant.
         */
        fun withFixedHeightPx(heightPx: Int): Builder {
            sheet.fixedHeightPx = heightPx
            return this
        }

        /**
         * The peek height sets the sheet height only for variant 2, and both values are passed on
         * to the container in onCreateView.
         */
        fun withDynamicHeights(peekHeightPx: Int, maxHeightPx: Int): Builder {
            sheet.dynamicPeekHeightPx = peekHeightPx
            sheet.dynamicMaxHeightPx = maxHeightPx
            return this
        }

        fun withAltLayout(alt: Boolean): Builder {
            sheet.altLayout = alt
            return this
        }

        fun withBehavior(behavior: BottomSheetBehavior<*>): Builder {
            sheet.behavior = behavior
            return this
        }

        fun withOnDismissListener(listener: DialogInterface.OnDismissListener): Builder {
            sheet.dismissListener = listener
            return this
        }

        fun withDraggable(draggable: Boolean): Builder {
            sheet.isDraggable = draggable
            return this
        }

        fun withCancelable(cancelable: Boolean): Builder {
            sheet.cancelableOnBack = cancelable
            return this
        }

        fun withHideable(hideable: Boolean): Builder {
            sheet.hideable = hideable
            return this
        }

        fun withDismissOnOutside(dismissOnOutside: Boolean): Builder {
            sheet.dismissOnOutside = dismissOnOutside
            return this
        }

        /** An expanded sheet opens expanded and skips the collapsed state. */
        fun withExpanded(expanded: Boolean): Builder {
            // Calling withVariant(3) and then withExpanded(false) passes false to
            // updateVariantFlag last.
            sheet.updateVariantFlag(expanded)
            return this
        }

        fun withFullHeight(fullHeight: Boolean): Builder {
            sheet.fullHeight = fullHeight
            return this
        }

        fun withPeekHeight(peekHeight: Int): Builder {
            sheet.peekHeight = peekHeight
            return this
        }

        /**
         * Stored for onCreateDialog, so it must be set before the dialog is created.
         */
        fun withSoftInputMode(softInputMode: Int): Builder {
            sheet.softInputMode = softInputMode
            return this
        }

        fun withInputModeValue(inputModeValue: Int?): Builder {
            sheet.inputModeValue = inputModeValue
            return this
        }

        fun withFlag(flag: Boolean): Builder {
            sheet.flag = flag
            return this
        }

        /**
         * Everything set here is read in onCreateDialog or onCreateView, so the configuration only
         * takes effect when the sheet is shown.
         */
        fun build(): TuxSheet {
            return sheet
        }
    }
}
