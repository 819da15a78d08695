/*
 * Shows a list of emoji items as a vertical grid in a swipe-controlled RecyclerView, with the
 * column count either fixed or derived from the screen width. setup() applies side margins and
 * picks the span count. It installs a grid layout manager that reports each finished layout to
 * onLayoutCompletedCallback, and adds spacing one frame later. setItems() stores the list and then
 * puts an EmojiPanelAdapter on the RecyclerView in place of this one, wired to a pop-up whose
 * callback is this adapter. Taps and pop-up picks both end in panelListener.
 */
package com.ss.android.ugc.aweme.emoji.common.emojipagev2.optimizeemojirebinding

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.emoji.common.emojipagev2.BaseEmojiGridAdapter
import com.ss.android.ugc.aweme.emoji.common.emojipagev2.SwipeControlledRecycleView
import com.ss.android.ugc.aweme.emoji.sysemoji.WrapGridLayoutManager
import app.compat.CompatHelper
import activityutil.ActivityFragments as ContextUtils
import app.emoji.ui.GridSpacingDecoration
import emojimodel.EmojiListItem
import emojipanel.EmojiPanelAdapter
import emoji.panel.EmojiPanelCallback
import app.emoji.popup.EmojiPopUpWindow
import app.emoji.popup.ImSysEmojiModel
import emojires.EmojiLayoutIds
import emojires.EmojiStringIds
import emojires.EmojiViewIds
import emojitracking.EmojiTracker
import app.model.GridPageParams
import app.util3.UiUtils

@SuppressLint("CI_UpdateNewApi")
class SystemSmallEmojiGridAdapterWithoutViewPager(
    owner: LifecycleOwner,
    private val recyclerView: SwipeControlledRecycleView,
    private val powerVPCallback: EmojiPanelCallback,
    private val gridConfig: GridPageParams?,
    val onLayoutCompletedCallback: (RecyclerView.State) -> Unit
) :
    BaseEmojiGridAdapter<EmojiListItem>(owner, recyclerView.context), EmojiPopUpWindow.Callback {
    private val emojiPadding: Float = 14f
    private val emojiSpace: Float = 24f
    private val emojiSpace2: Float = 29f
    /**
     * Mutable because setup() swaps in gridConfig.marginStartAndEnd when it is positive; the span
     * and width formulas read it afterwards.
     */
    private var emojiPaddingInPx: Int = UiUtils.dpToPx(context, 14f).toInt()
    private val emojiSpaceInPx: Int = UiUtils.dpToPx(context, 24f).toInt()
    /**
     * Width of one emoji cell: gridConfig.itemWidth when a config exists, otherwise 29dp. It is
     * used by both width formulas and passed on to EmojiPanelAdapter.
     */
    private val emojiSpaceInPx2: Int = gridConfig?.itemWidth ?: UiUtils.dpToPx(context, 29f).toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            CompatHelper.getSafeLayoutInflater(context).inflate(getItemLayoutRes(), parent, false)
        return EmojiViewHolder(itemView)
    }


    override fun setup(rv: RecyclerView) {
        super.setup(rv)
        val layoutParams =
            rv.layoutParams as ConstraintLayout.LayoutParams

        // Must run before the margins and the span count are computed, since both read
        // emojiPaddingInPx; a zero or negative config margin keeps the 14dp default.
        gridConfig?.takeIf { it.marginStartAndEnd > 0 }?.let {
            emojiPaddingInPx = it.marginStartAndEnd
        }

        layoutParams.setMargins(
            emojiPaddingInPx,
            0,
            emojiPaddingInPx, 0
        )
        // Only an auto-matching config derives columns from the screen width; otherwise the base
        // class spanCount is used unchanged.
        val spanCount = gridConfig?.takeIf { it.isAutoMatchWidth }?.run {
            computeSpanCountByItemWidth()
        } ?: this.spanCount
        // Anonymous subclass solely to forward each completed layout pass to the constructor
        // callback.
        val lm = object : WrapGridLayoutManager(context, spanCount, LinearLayout.VERTICAL, false) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                onLayoutCompletedCallback(state)
            }
        }
        rv.layoutManager = lm
        // Kept hidden until the spacing decoration has been added on the next frame
        rv.visibility = View.INVISIBLE
        // If the view has left its parent by the next frame, no decoration is added and it stays
        // invisible.
        rv.post {
            if (rv.parent != null) {
                addSpacingDecoration(rv, spanCount)
                rv.visibility = View.VISIBLE
            }
        }
        rv.adapter = this
        rv.setItemViewCacheSize(14)
        rv.setHasFixedSize(true)
    }

    /**
     * The base call stores the list first; with no Activity behind the context or no stored items,
     * this adapter stays in place.
     */
    override fun setItems(it: List<EmojiListItem>?) {
        super.setItems(it)
        val activity = ContextUtils.findActivity(recyclerView.context) ?: return
        val emojiPopUpWindow = EmojiPopUpWindow(activity, recyclerView)
        emojiPopUpWindow.callback = this
        val currentItems = items ?: return
        recyclerView.setAdapter(
            EmojiPanelAdapter(
                emojiPopUpWindow,
                powerVPCallback,
                currentItems,
                emojiSpaceInPx2,
            )
        )
    }

    /**
     * A missing parent, or one that is not a ViewGroup, gives a width of 0 to computeSpanCount,
     * with spanCount passed as its last argument.
     */
    fun computeSpanCountFromParent(): Int {
        val parentWidth = gridContainer?.parent?.let {
            (it as? ViewGroup)?.width
        } ?: 0
        return computeSpanCount(
            parentWidth,
            emojiSpaceInPx2,
            emojiPaddingInPx,
            spanCount
        )
    }

    /**
     * The span count handed in is used only for auto-matching configs; other cases fall back to
     * the base spanCount.
     */
    private fun addSpacingDecoration(recyclerView: RecyclerView, spanCount: Int) {
        if (gridConfig?.isAutoMatchWidth == true) {
            recyclerView.addItemDecoration(
                GridSpacingDecoration(
                    5,
                    spanCount,
                    computeItemWidthForCount(spanCount),
                    emojiSpaceInPx
                )
            )
        } else {
            recyclerView.addItemDecoration(
                GridSpacingDecoration(
                    5,
                    this.spanCount,
                    computeItemWidthForCount(this.spanCount),
                    emojiSpaceInPx
                )
            )
        }
    }

    /**
     * n cells with n-1 gaps fit when n*cell + (n-1)*gap ≤ width, so n = (width + gap) / (cell +
     * gap). Example: 1080px screen, 42px padding, cell 87 and gap 87 gives (1080 - 84 + 87) / 174
     * = 6.22, which truncates to 6.
     */
    private fun computeSpanCountByItemWidth(): Int {
        val minSpaceWidth = gridConfig?.minSpaceWidth ?: emojiSpaceInPx2
        return (((UiUtils.getScreenWidth(context)
                - emojiPaddingInPx * 2.0 + minSpaceWidth) / (minSpaceWidth + emojiSpaceInPx2))).toInt()
    }

    /**
     * Shares the width left after padding and cells among the n-1 gaps. Example: 1080 - 84 - 6*87
     * = 474, and 474 / 5 = 94px per gap.
     */
    private fun computeItemWidthForCount(spanCount: Int): Int {
        val totalWidth =
            UiUtils.getScreenWidth(context) - emojiPaddingInPx * 2.0 - emojiSpaceInPx2 * spanCount
        return (totalWidth / (spanCount - 1)).toInt()
    }

    override fun getItemLayoutRes(): Int {
        return EmojiLayoutIds.gridItem
    }

    /**
     * Returns early on a null or empty list or a null holder. The cast assumes every holder came
     * from onCreateViewHolder. The model position is stored here so onEmojiSelected can find the
     * item later.
     */
    fun bindItem(holder: BaseViewHolder?, position: Int) {
        val currentItems = items ?: return
        if (currentItems.isEmpty()) {
            return
        }
        holder ?: return
        val emoji: EmojiListItem = currentItems[position]
        val viewHolder = holder as EmojiViewHolder
        viewHolder.emoji = emoji
        if (!TextUtils.isEmpty(emoji.text)) {
            viewHolder.emojiTextView ?: return
            val model = emoji.model as? ImSysEmojiModel
            model?.position = position
            // Model text wins, so a variant chosen in the pop-up stays on screen after a rebind.
            viewHolder.emojiTextView.text = model?.text ?: emoji.text
            viewHolder.emojiTextView.contentDescription = context.getString(
                EmojiStringIds.emojiDescription,
                emoji.text
            )
        }
        // Posted so the width check runs after the cell has been measured.
        viewHolder.emojiTextView?.post {
            requestLayoutIfNarrow(holder)
        }
        bindClickListener(holder, emoji, position)
    }

    /**
     * A text view measured narrower than its minWidth is laid out again, and only while it is
     * still attached.
     */
    private fun requestLayoutIfNarrow(holder: BaseViewHolder) {
        val viewHolder = holder as EmojiViewHolder
        if (viewHolder.emojiTextView!!.parent != null &&
            viewHolder.emojiTextView.width < viewHolder.emojiTextView.minWidth
        ) {
            viewHolder.emojiTextView.requestLayout()
        }
    }

    private fun bindClickListener(holder: BaseViewHolder?, emoji: EmojiListItem, index: Int) {
        holder?.itemView?.setOnClickListener {
            handleEmojiClick(emoji, this, it)
        }
    }

    /**
     * Model items with a feed item go to onEmojiChosen. Model items without one are sent as text
     * and tracked only when the model is ImSysEmojiModel, using an empty string if its text is
     * null. Plain items are sent only when their text is non-empty.
     */
    private fun handleEmojiClick(
        emoji: EmojiListItem,
        adapter: SystemSmallEmojiGridAdapterWithoutViewPager,
        view: View
    ) {
        if (emoji.isModelBased) {
            val feedItem = emoji.feedItem
            if (feedItem != null) {
                adapter.panelListener.onEmojiChosen(feedItem)
            } else {
                if (emoji.model is ImSysEmojiModel) {
                    val model = emoji.model as? ImSysEmojiModel
                    val emojiString = model?.text ?: ""
                    adapter.panelListener.onEmojiTextChosen(emojiString)
                    EmojiTracker.getInstance().trackEmojiClick(emojiString)
                }
            }
        } else {
            if (!TextUtils.isEmpty(emoji.text)) {
                adapter.panelListener.onEmojiTextChosen(emoji.text)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder?, position)
    }

    /**
     * Relies on the position written into the model during bind. Overwriting the stored model text
     * and then notifying that position rebinds the cell with the chosen variant.
     */
    override fun onEmojiSelected(emojiModel: ImSysEmojiModel, emoji: String) {
        emojiModel.position
        val currentItems = items ?: return
        val selectedEmoji = currentItems[emojiModel.position].model as ImSysEmojiModel
        selectedEmoji.text = emoji
        panelListener.onEmojiTextChosen(emoji)
        notifyItemChanged(emojiModel.position)
    }

    /**
     * Ids equal positions, so an item's id changes whenever the list shifts.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class EmojiViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Nullable because the inflated layout may lack the view; bindItem then skips the text
         * setup.
         */
        val emojiTextView: TextView? = itemView.findViewById(EmojiViewIds.emojiText)

        var emoji: EmojiListItem? = null
    }

}
