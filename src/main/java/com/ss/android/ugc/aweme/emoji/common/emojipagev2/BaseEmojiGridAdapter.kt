package com.ss.android.ugc.aweme.emoji.common.emojipagev2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import emoji.EmojiPanelListener
import imsdk.R

/**
 * The base of the emoji panel's grid pages (system emoji, big stickers, favourites): the page's
 * items, its column count, the panel listener its cells report to, and the grid's RecyclerView once
 * [setup] has put the adapter on it. Cells come from [getItemLayoutRes] when a page names a layout,
 * else a square image cell (its image under R.id.emoji_grid_image).
 */
abstract class BaseEmojiGridAdapter<T>(
    protected val owner: LifecycleOwner,
    protected val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemList: List<T>? = null

    /** The page's items (null before the first setItems). */
    val items: List<T>?
        get() = itemList

    /** The grid's columns. */
    open val spanCount: Int = 4

    /** Where the cells report taps (set by the panel before the page shows). */
    lateinit var panelListener: EmojiPanelListener

    /** The RecyclerView the page was set up on (null before setup). */
    var gridContainer: RecyclerView? = null
        private set

    /** A cell of the grid. */
    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /** An image cell: its image view (null when the cell has none). */
    open class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val imageView: ImageView? = itemView.findViewById(R.id.emoji_grid_image)
    }

    /** Shows the items (the whole page again). */
    @SuppressLint("NotifyDataSetChanged")
    open fun setItems(it: List<T>?) {
        itemList = it
        notifyDataSetChanged()
    }

    /** Redraws every cell (after a favourite changed, say). */
    @SuppressLint("NotifyDataSetChanged")
    open fun refreshPanel() = notifyDataSetChanged()

    /** Puts this adapter on the grid. Pages that lay their grid out themselves override it and call super first. */
    open fun setup(rv: RecyclerView) {
        gridContainer = rv
    }

    /** The cell layout of the page (0: the plain image cell). */
    open fun getItemLayoutRes(): Int = 0

    /** The kind of cell layout this page uses (its view type). */
    open fun getItemLayoutType(): Int = 0

    override fun getItemViewType(position: Int): Int = getItemLayoutType()

    override fun getItemCount(): Int = itemList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = getItemLayoutRes()
        if (layout != 0) return ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))
        val size = parent.width.takeIf { it > 0 }?.div(spanCount) ?: ViewGroup.LayoutParams.WRAP_CONTENT
        val cell = FrameLayout(context)
        cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        val image = ImageView(context)
        image.id = R.id.emoji_grid_image
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        cell.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return ViewHolder(cell)
    }

    /**
     * How many columns of itemWidth fit in parentWidth less padding on both sides, with at least
     * one item width between them; fallback when the width is not known yet (0).
     */
    fun computeSpanCount(parentWidth: Int, itemWidth: Int, padding: Int, fallback: Int): Int {
        val available = parentWidth - 2 * padding
        if (available <= 0 || itemWidth <= 0) return fallback
        return maxOf(1, (available + itemWidth) / (2 * itemWidth))
    }
}
