/*
 * Maps each entry of a fixed item list to one of four view-holder kinds by item type, and binds
 * each holder with click callbacks that forward to the optional listener. Holders are created
 * through companion extension functions that tag each item view with the parent's hash code and
 * exposure data. Giphy render events go through a GiphyRenderFunction wrapping an anonymous
 * listener that checks the activated flag. That flag is set in onAttachedToRecyclerView and
 * cleared in onDetachedFromRecyclerView, so giphyListener hears nothing while the adapter is
 * detached.
 */
package dalveno.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.im.stickers.MoreStickersViewHolder
import app.im.stickers.SuggestedGiphyViewHolder
import stickers.SuggestedSetStickerViewHolder
import app.im.stickers.DalveNoItem
import app.im.stickers.DalveNoViewHolder
import app.albedor.PageViewIds
import stickerlisteners.DalveNoHolderListener
import stickerlisteners.DalveNoListener
import com.ss.android.ugc.aweme.im.common.model.IMGiphyInfo
import exposure.ExposureTagKeys
import exposure.ExposureTagProvider

/**
 * Adapts a GiphyRenderListener to a plain three-argument function type so it can be passed where a
 * lambda is expected; invoke delegates through renderGiphy to the receiver unchanged.
 */
private class GiphyRenderFunction(private val receiver: DalveNoAdapter.GiphyRenderListener) :
    (Int, IMGiphyInfo, Boolean) -> Unit {

    override fun invoke(index: Int, item: IMGiphyInfo, visible: Boolean) {
        renderGiphy(index, item, visible)
    }

    fun renderGiphy(index: Int, item: IMGiphyInfo, visible: Boolean) {
        receiver.onGiphyRendered(index, item, visible)
    }
}

class DalveNoAdapter(
    private val dataSet: List<DalveNoItem>,
    private val listener: DalveNoListener? = null,
    private val holderListener: DalveNoHolderListener?,
    private val giphyListener: GiphyRenderListener? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Giphy render callbacks are only forwarded while attached to a RecyclerView
    private var activated: Boolean = false

    /**
     * Each branch needs both the holder class and the item class to match; if no branch matches,
     * the holder is left unbound without error.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is DalveNoViewHolder && dataSet[position] is DalveNoItem.VideoItem -> {
                val videoItem = dataSet[position] as DalveNoItem.VideoItem
                holder.bindSticker(videoItem) { sticker, view, pressMode ->
                    listener?.onVideoStickerClick(sticker, view, pressMode)
                }
            }

            holder is SuggestedSetStickerViewHolder && dataSet[position] is DalveNoItem.SetItem -> {
                val setItem = dataSet[position] as DalveNoItem.SetItem
                holder.bindSet(setItem) { sticker, view, pressMode ->
                    listener?.onSetStickerClick(sticker, view, pressMode)
                }
            }

            holder is SuggestedGiphyViewHolder && dataSet[position] is DalveNoItem.GiphyItem -> {
                // With no giphyListener this is null and bind gets null; otherwise a fresh wrapper
                // is built on every bind, and it reads activated when the render is reported, not
                // when binding, so a render reported after detach is dropped.
                val giphyRenderListener = giphyListener?.let {
                    GiphyRenderFunction(object : GiphyRenderListener {
                        override fun onGiphyRendered(
                            index: Int,
                            item: IMGiphyInfo,
                            visible: Boolean
                        ) {
                            if (activated) {
                                giphyListener.onGiphyRendered(index, item, visible)
                            }
                        }
                    })
                }

                val giphyItem = dataSet[position] as DalveNoItem.GiphyItem
                // The click lambda yields true only when a listener exists and onGiphyClick
                // returns true; a null listener gives false.
                holder.bind(giphyItem, position, giphyRenderListener) { giphyInfo, view, pressMode ->
                    listener?.onGiphyClick(giphyInfo, view, pressMode) == true
                }
            }

            holder is MoreStickersViewHolder && dataSet[position] is DalveNoItem.EmptyItem -> {
                // The EmptyItem itself carries nothing used here; the holder only gets a click
                // handler.
                holder.setOnMoreClickListener {
                    listener?.onBannerEvent()
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        activated = true
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.activated = false
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemCount() = dataSet.size

    /**
     * Codes must agree with createHolder: 0 more-stickers, 1 video, 2 set, 3 giphy; any other item
     * subclass makes error throw IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataSet[position]) {
            is DalveNoItem.VideoItem -> 1
            is DalveNoItem.SetItem -> 2
            is DalveNoItem.GiphyItem -> 3
            is DalveNoItem.EmptyItem -> 0
            else -> error("item type is unknown")
        }
    }

    /**
     * This builds an untagged holder; onCreateViewHolder does not call it directly but goes
     * through the tagging helpers.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> DalveNoViewHolder.Companion.create(parent, holderListener)
            2 -> SuggestedSetStickerViewHolder.create(parent, holderListener)
            3 -> SuggestedGiphyViewHolder.Companion.create(parent, holderListener)
            0 -> MoreStickersViewHolder.Companion.create(parent)
            else -> error("viewType is unknown")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Call chain: createHolderWithParentTag calls createTaggedHolder, which calls createHolder
        // and sets the page-view tag, then the exposure tag is added.
        return createHolderWithParentTag(parent, viewType)
    }

    companion object {
        // Tags the item view with the parent's hash code
        fun DalveNoAdapter.createTaggedHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val holder = createHolder(parent, viewType)
            holder.itemView.setTag(PageViewIds.pageViewId, parent.hashCode())
            return holder
        }

        // Additionally tags the item view with exposure data taken from the parent
        fun DalveNoAdapter.createHolderWithParentTag(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val holder = createTaggedHolder(parent, viewType)
            holder.itemView.setTag(
                ExposureTagKeys.exposureTag,
                ExposureTagProvider.getTag(parent)
            )
            return holder
        }
    }

    interface GiphyRenderListener {
        fun onGiphyRendered(index: Int, item: IMGiphyInfo, visible: Boolean)
    }
}
