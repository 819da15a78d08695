/*
 * Builds the content of a bottom sheet that lists selectable titles with a radio accessory on each
 * row and no confirm button. onCreateView inflates the selection sheet layout and sets up the
 * sheet container, dim behaviour and nav bar from the private fields. It then hands the list to
 * the nested adapter along with the position of the first selected item. The adapter checks only
 * that starting row, and a change on any row's radio passes that row's item to the sheet's
 * itemCallback and dismisses the sheet, so picking and closing happen in one step. The isSelected
 * flags on the items are read here but never written.
 */
package com.bytedance.tux.sheet.selectsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.textcell.accessory.TuxRadioCell
import com.bytedance.tux.navigation.TuxNavBar
import com.bytedance.tux.sheet.BaseSheet
import com.bytedance.tux.sheet.TuxSheetContainer
import com.bytedance.tux.table.cell.TuxTextCell
import com.bytedance.tux.widget.RadiusLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import exposure.ExposureTagProvider
import exposure.ExposureTagKeys
import app.albedor.PageViewIds
import ui.state.SelectableTitle
import tuxresources.Ids
import tuxresources.Layouts

/**
 * The single selection sheet is a sheet that can select single items.
 */
class TuxSingleSelectionSheet : BaseSheet() {

    private var variant: Int = 0
    private var navActions: TuxNavBar.NavActions? = null
    private var items: List<SelectableTitle>? = null
    /**
     * Can be read publicly but set only inside this class. The adapter reads it through its sheet
     * reference when a change happens, not at bind time.
     */
    var itemCallback: ((SelectableTitle) -> Unit)? = null
        private set
    /**
     * Stays at -1 unless set, and is passed unchanged to setFixedHeightPx.
     */
    private var fixedHeightPx: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No theme attributes are read, and this sheet has no confirm button to style.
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
                this.setFixedHeightPx(this@TuxSingleSelectionSheet.fixedHeightPx)
                this.setVariant(this@TuxSingleSelectionSheet.variant)
            }
        // Dismissing through the container first reports a cancel for the dialog, if one exists,
        // then calls dismissAllowingStateLoss().
        sheetContainer.setDismissFunc {
            dialog?.run {
                this@TuxSingleSelectionSheet.onCancel(this)
            }
            dismissAllowingStateLoss()
        }
        sheetContainer.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset <= 0f) {
                    // Uses the same scaling from the starting dim of 0.5. For example, offset -0.4
                    // gives 0.5 × 0.6 = 0.3, and positive offsets keep the current dim.
                    dialog?.window?.setDimAmount(0.5f * (1 + slideOffset))
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {}
        })
        view.findViewById<TuxNavBar>(Ids.navBar)!!.also {
            it.setNavBackground(0)
            navActions?.let { actions ->
                it.setNavActions(actions)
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
                // Gives -1 when nothing is selected, and then the adapter checks no row, since
                // bound positions start at 0.
                val selectedPosition = itemList.indexOfFirst {
                    it.isSelected
                }
                // The sheet itself is passed so the adapter can read itemCallback and call
                // dismiss() when a row is picked.
                recyclerView.adapter = SingleSelectionAdapter(
                    this,
                    itemList,
                    selectedPosition
                )
                // Deferred until the list is attached, this scroll brings the starting selection
                // to the top.
                recyclerView.post {
                    layoutManager.scrollToPositionWithOffset(
                        selectedPosition,
                        0
                    )
                }
            }
        }

        return view
    }

    private class SingleCellViewHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * position holds the starting selection fixed at construction. It never changes, because a
     * pick dismisses the sheet instead.
     */
    private class SingleSelectionAdapter(
        private val sheet: TuxSingleSelectionSheet,
        private val items: List<SelectableTitle>,
        private val position: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val cell = TuxTextCell(parent.context).also {
                it.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.accessory = TuxRadioCell(parent.context, null)
            }
            val holder = SingleCellViewHolder(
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
                val checkBoxAccessoryView = cell.accessory as TuxRadioCell
                // Only the row whose index equals the starting selection is shown as checked.
                checkBoxAccessoryView.isChecked = this.position == position
                // Any change on a row's radio reports that row's item and calls dismiss(). There is no
                // separate confirm step.
                checkBoxAccessoryView.setOnCheckedChangeListener { _, _ ->
                    sheet.itemCallback?.invoke(data)
                    // Calling dismiss() here bypasses the container's dismiss function, so
                    // onCancel is not reported after a pick.
                    sheet.dismiss()
                }
            }
        }
    }

}
