/*
 * Builds the content of a bottom sheet that lists selectable titles with a checkbox on each row
 * and a confirm button below. onCreateView reads the button size, variant and fallback text from
 * the theme's selection sheet style, inflates the selection sheet layout, and sets up the sheet
 * container, nav bar, list and button from the private fields. The nested adapter writes each
 * checkbox change straight into the SelectableTitle objects of the items list and reports it
 * through itemCallback. When confirm is tapped, confirmCallback receives that same list with its
 * updated isSelected flags, and then the sheet is dismissed.
 */
package com.bytedance.tux.sheet.selectsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.textcell.accessory.CheckBoxAccessoryView
import com.bytedance.tux.button.TuxButton
import com.bytedance.tux.navigation.TuxNavBar
import com.bytedance.tux.sheet.BaseSheet
import com.bytedance.tux.sheet.TuxSheetContainer
import com.bytedance.tux.table.cell.TuxTextCell
import com.bytedance.tux.widget.RadiusLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import exposure.ExposureTagProvider
import exposure.ExposureTagKeys
import kotlin.math.roundToInt
import app.albedor.PageViewIds
import ui.state.SelectableTitle
import tuxresources.Attrs
import tuxresources.Ids
import tuxresources.Layouts
import tuxresources.Styleables
import util.DimensionUtils
import viewutils.applyPadding

/**
 * The multi selection sheet is a sheet that can select multiple items.
 */
class TuxMultiSelectionSheet : BaseSheet() {

    /**
     * Only read in onCreateView, like the other settings here, so it must be set before the view
     * is created.
     */
    private var variant: Int = 0
    private var navActions: TuxNavBar.NavActions? = null
    private var items: List<SelectableTitle>? = null
    /**
     * Called with the row position and its item after the item's isSelected has already been
     * updated.
     */
    private var itemCallback: ((Int, SelectableTitle) -> Unit)? = null
    /**
     * Receives the whole items list on confirm, with selected and unselected items alike.
     */
    private var confirmCallback: ((List<SelectableTitle>) -> Unit)? = null
    private var defaultText: String? = null
    private var textResId: Int? = null
    /**
     * Stays at -1 unless set, and is passed unchanged to setFixedHeightPx.
     */
    private var fixedHeightPx: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without an attached context no view is built and null is returned.
        val ctx = context ?: return null
        // With a null attribute set, values come only from the theme's selectionSheetStyle
        // attribute, and 0 means no default style resource.
        val typedArray = ctx.obtainStyledAttributes(null, Styleables.selectionSheet, Attrs.selectionSheetStyle, 0)
        val size = typedArray.getInt(Styleables.selectionSheetButtonSize, 0)
        val varinat = typedArray.getInt(Styleables.selectionSheetButtonVariant, 0)
        val buttonText = typedArray.getString(Styleables.selectionSheetButtonText) ?: ""
        // Recycled only after all three values have been read, because the typed array can't be
        // used afterwards.
        typedArray.recycle()
        val view = inflater.inflate(
            Layouts.selectionSheet,
            container,
            false
        )
        val roundLayout = view.findViewById<RadiusLayout>(Ids.radiusLayout)!!
        roundLayout.setRadii(
            BaseSheet.radius(),
            BaseSheet.radius(),
            0f,
            0f
        )
        val sheetContainer = view.findViewById<TuxSheetContainer>(Ids.sheetContainer)!!
            .apply {
                this.setFixedHeightPx(this@TuxMultiSelectionSheet.fixedHeightPx)
                this.setVariant(this@TuxMultiSelectionSheet.variant)
            }
        // Dismissing through the container first reports a cancel for the dialog, if one exists,
        // then calls dismissAllowingStateLoss().
        sheetContainer.setDismissFunc {
            dialog?.run {
                this@TuxMultiSelectionSheet.onCancel(this)
            }
            dismissAllowingStateLoss()
        }
        sheetContainer.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Negative offsets occur while the sheet moves toward hidden. The dim falls
                // linearly from 0.5 at offset 0 to 0.25 at -0.5 and to 0 at -1, and positive
                // offsets leave it unchanged.
                if (slideOffset <= 0f) {
                    dialog?.window?.setDimAmount(0.5f * (1 + slideOffset))
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {}
        })
        view.findViewById<TuxNavBar>(Ids.navBar)!!.also { tuxNavBar ->
            tuxNavBar.setNavBackground(0)
            navActions?.let {
                tuxNavBar.setNavActions(it)
            }
        }
        dialog?.run {
            window?.run {
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0.5f)
            }
        }
        items?.also { itemList ->
            view.findViewById<RecyclerView>(Ids.recyclerView)!!.also { recyclerView ->
                val layoutManager = LinearLayoutManager(context)
                recyclerView.layoutManager = layoutManager
                // indexOfFirst gives -1 when no item is selected, and when several are selected
                // only the first is used for scrolling.
                val selectedPosition = itemList.indexOfFirst {
                    it.isSelected
                }
                // The adapter gets the same list instance as the items field, so its checkbox
                // changes are what the confirm button later hands out.
                recyclerView.adapter = MultiSelectionAdapter(itemList, itemCallback)
                recyclerView.applyPadding(bottom = DimensionUtils.dpToPx(76).roundToInt())
                // Posting defers the scroll until after this method returns and the list is
                // attached, then puts the selected row at the top with zero offset.
                recyclerView.post {
                    layoutManager.scrollToPositionWithOffset(
                        selectedPosition,
                        0
                    )
                }
            }
        }
        view.findViewById<TuxButton>(Ids.confirmButton)!!.also { button ->
            button.visibility = View.VISIBLE
            button.buttonSize = size
            button.buttonVariant = varinat
            // Text is picked in this order: the string for textResId, then defaultText, then the
            // style's button text, then an empty string. For example, defaultText "Done" with no
            // resource id gives "Done".
            val text = if (textResId != null) getString(textResId!!) else defaultText
            button.text = text ?: buttonText
            button.setOnClickListener {
                // A null items field sends an empty list.
                confirmCallback?.invoke(items ?: listOf())
                dismiss()
            }
        }
        return view
    }

    private class MultiCellViewHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Holds no selection state of its own, and each row reads and writes isSelected on its
     * SelectableTitle.
     */
    private class MultiSelectionAdapter(
        private val items: List<SelectableTitle>,
        private val itemCallback: ((Int, SelectableTitle) -> Unit)?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val cell = TuxTextCell(parent.context).also {
                it.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT )
                it.accessory = CheckBoxAccessoryView(parent.context, null)
            }

            val holder = MultiCellViewHolder(
                cell
            )
            // Tag the item view with its parent for page and exposure tracking.
            holder.itemView.setTag(PageViewIds.parentHashKey, parent.hashCode())
            holder.itemView.setTag(ExposureTagKeys.exposureTag, ExposureTagProvider.getTag(parent))
            return holder
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = items[position]
            (holder.itemView as TuxTextCell).also { cell ->
                cell.title = data.getTitle()
                cell.subtitle = data.getSubtitle()
                // The cast relies on onCreateViewHolder having given every cell a
                // CheckBoxAccessoryView.
                val checkBoxAccessoryView = cell.accessory as CheckBoxAccessoryView
                checkBoxAccessoryView.isChecked = data.isSelected
                // The listener is replaced on every bind and captures this bind's position and
                // item, so a recycled cell reports for the row it now shows.
                checkBoxAccessoryView.setOnCheckedChangeListener { _, isChecked ->
                    data.isSelected = isChecked
                    itemCallback?.invoke(position, data)
                }
            }
        }

    }

}
