/*
 * Turns a list of reaction entries, optionally followed by a placeholder marker, into RecyclerView
 * rows of three holder kinds, and sequences how they appear and disappear. Most visual changes
 * reach holders as payload commands sent through notifyItemChanged, which the payload overload of
 * onBindViewHolder maps to holder callbacks. The V2 show path hides the list, grows a separate
 * background view from zero to the measured content width, then reveals items one by one 150 ms
 * apart. The hide path reverses this order. The items list, the main-thread handler and the single
 * animator field are shared by all these paths, so release stops any pending work.
 */
package panel.item

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.im.reaction3.MessageReaction
import app.albedor.PageViewIds
import exposure.ExposureTagKeys
import exposure.ExposureTagProvider
import im.util.IMLog
import reactionmodel.ReactionEntry
import resources.R
import util.DimensionUtils
import kotlin.math.roundToInt

internal class ReactionAdapter(private val context: Context) : RecyclerView.Adapter<ItemHolder>() {

    /**
     * Holds ReactionEntry objects plus, when requested, one trailing PlaceholderMarker.INSTANCE.
     * Both setters append the marker last.
     */
    private val items = mutableListOf<Any>()
    /**
     * Passed to every bind and width measurement. Each setter assigns it before measuring or
     * notifying.
     */
    private var isCounterVisible = true
    /**
     * Main-looper handler, so every staggered command and the delayed collapse run on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Only the most recently started expand or collapse animator is kept here for release to
     * cancel.
     */
    private var animator: ValueAnimator? = null
    /**
     * The dimension is truncated by toInt and applied as the background height on every width
     * update.
     */
    private val backgroundHeight = context.resources.getDimension(R.dimen.reaction_background_height).toInt()

    override fun getItemCount(): Int = items.size

    /**
     * The codes here must match createReactionHolder. An entry of another reaction type yields -1,
     * which is built as a text holder.
     */
    override fun getItemViewType(position: Int): Int {
        val e = items[position]
        return when {
            e is ReactionEntry &&
                e.reaction is MessageReaction.BaseReaction -> 0

            e is ReactionEntry &&
                e.reaction is MessageReaction.SelviRioReaction -> 1

            e == PlaceholderMarker.INSTANCE -> 2
            else -> -1
        }
    }

    /**
     * Every holder gets onSelect before the RecyclerView reuses it.
     */
    override fun onViewRecycled(holder: ItemHolder) {
        holder.onSelect()
    }

    /**
     * Passing a null token to removeCallbacksAndMessages drops every pending staggered command and
     * the delayed collapse runnable, not just one of them.
     */
    fun release() {
        this.animator?.cancel()
        this.handler.removeCallbacksAndMessages(null)
    }

    fun setData(list: List<ReactionEntry>, needEntry: Boolean, isCounterVisible: Boolean, animated: Boolean) {
        this.isCounterVisible = isCounterVisible
        IMLog.debug(
            "IMReactionAdapter",
            "setData reactions=$list, isCounterVisible=$isCounterVisible"
        )
        // Before the swap, each current row receives CommandShowContentNoAnimation. The holder
        // maps this to onCollapse.
        items.indices.forEach {
            notifyItemChanged(it, CommandShowContentNoAnimation)
        }
        if (animated) {
            // Snapshot copies are taken because items is mutated in place. The diff needs the
            // before and after states as separate lists.
            val oldItems = this.items.toList()
            items.clear()
            items.addAll(list)
            if (needEntry) {
                items.add(PlaceholderMarker.INSTANCE)
            }
            val newItems = this.items.toList()
            DiffUtil.calculateDiff(ItemDiffCallback(oldItems, newItems)).dispatchUpdatesTo(this)
        } else {
            items.clear()
            items.addAll(list)
            if (needEntry) {
                items.add(PlaceholderMarker.INSTANCE)
            }
            // Without animation the whole list is rebound at once.
            notifyDataSetChanged()
        }
    }

    fun setDataV2Animation(
        list: List<ReactionEntry>,
        animatedBackground: View,
        recyclerView: RecyclerView,
        addPlaceholder: Boolean,
        isCounterVisible: Boolean
    ) {
        this.isCounterVisible = isCounterVisible
        IMLog.debug(
            "IMReactionAdapter",
            "setDataV2Animation reactions=$list, isCounterVisible=$isCounterVisible"
        )
        // INVISIBLE rather than GONE keeps the list's layout space while only the background view
        // is animated.
        recyclerView.visibility = View.INVISIBLE
        // Every old row is reported removed before any data changes, so the adapter's counts stay
        // consistent.
        notifyItemRangeRemoved(0, items.size)
        items.clear()
        // Copies with isContentVisible set to false are stored, so rows start hidden and the
        // caller's list is not altered.
        items.addAll(list.map { it.copy(isContentVisible = false) })
        if (addPlaceholder) {
            items.add(PlaceholderMarker.INSTANCE)
        }
        notifyItemRangeInserted(0, items.size)
        val start = 0
        // Measured from the new list using the counter flag already set above, so the target width
        // matches what the rows will show.
        val end = calculateContentWidth(list, addPlaceholder)
        animator = ValueAnimator.ofInt(start, end).apply {
            addListener(ExpandStartListener(animatedBackground))
            // Each frame sets the background width to the animated value, from 0 up to end, over
            // 300 ms.
            addUpdateListener { updateBackgroundWidth(animatedBackground, this@ReactionAdapter, it) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // Rows first get CommandHideContentNoAnimation, then the list becomes visible
                    // and the background is removed.
                    items.indices.forEach {
                        this@ReactionAdapter.notifyItemChanged(it, CommandHideContentNoAnimation)
                    }
                    recyclerView.visibility = View.VISIBLE
                    animatedBackground.visibility = View.GONE
                    // Item i is revealed after i*150 ms. With three rows, including a placeholder
                    // if one was added, the reveals fire at 0, 150 and 300 ms.
                    items.indices.forEach {
                        val runnable = DelayedCommandRunnable(this@ReactionAdapter, it)
                        this@ReactionAdapter.handler.postDelayed(runnable, it * 150L)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            duration = 300
            this.start()
        }
    }

    fun hideDataV2Animation(
        animatedBackground: View,
        recyclerView: View,
        previousList: List<ReactionEntry>,
        addPlaceholder: Boolean,
        onReactionHideComplete: () -> Unit,
        onReactionBackgroundHideComplete: () -> Unit
    ) {
        IMLog.debug("IMReactionAdapter", "hideDataV2Animation")
        // Despite its name, this value is the pixel content width of previousList. It is the
        // collapse animator's start value.
        val duration = calculateContentWidth(previousList, addPlaceholder)
        // Rows are hidden with animation in order, 150 ms apart. With four rows they fire at 0,
        // 150, 300 and 450 ms.
        items.indices.forEach {
            val delay = it * 150L
            this@ReactionAdapter.handler.postDelayed({
                this@ReactionAdapter.notifyItemChanged(it, CommandHideContentWithAnimation)
            }, delay)
        }
        // The collapse starts only once every row has had its hide slot. For four rows that is 600
        // ms.
        val totalDelay = items.size * 150L
        val onCollapseRunnable =
            Runnable {
                val collapseAnimator = ValueAnimator.ofInt(duration, 0).apply {
                    // At the start of the collapse, this listener calls onReactionHideComplete and
                    // swaps the list for the full-width background. ContentHideListener calls the
                    // second callback once the width reaches 0.
                    addListener(ContentShowListener(onReactionHideComplete, animatedBackground, this@ReactionAdapter, duration, recyclerView))
                    addUpdateListener { updateHideBackgroundWidth(animatedBackground, this@ReactionAdapter, it) }
                    addListener(ContentHideListener(onReactionBackgroundHideComplete, animatedBackground))
                    this.duration = 300
                    start()
                }
                this@ReactionAdapter.animator = collapseAnimator
            }
        this.handler.postDelayed(onCollapseRunnable, totalDelay)
    }

    /**
     * Height is reset on every frame along with the width. Assigning layoutParams back to the view
     * makes it lay out again at the new size.
     */
    private fun updateBackgroundWidth(view: View, adapter: ReactionAdapter, animation: ValueAnimator) {
        val updatedWidth = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = adapter.backgroundHeight
        layoutParams.width = updatedWidth
        view.layoutParams = layoutParams
    }

    /**
     * Same width update as the expand path, applied while the value runs from the content width
     * down to 0.
     */
    private fun updateHideBackgroundWidth(view: View, adapter: ReactionAdapter, animation: ValueAnimator) {
        val updatedWidth = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = adapter.backgroundHeight
        layoutParams.width = updatedWidth
        view.layoutParams = layoutParams
    }

    /**
     * At the start, the background is forced to zero width and then shown, so growth begins from
     * nothing whatever width the view held before.
     */
    internal class ExpandStartListener(private val animatedBackground: View) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            val layoutParams = animatedBackground.layoutParams
            layoutParams.width = 0
            animatedBackground.layoutParams = layoutParams
            animatedBackground.visibility = View.VISIBLE
        }

        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    }

    /**
     * Width is the sum of each entry's measured width, plus 6 dp of padding on each side and the
     * placeholder width. For example, at 3x density the padding is 18 px rounded, doubled to 36.
     * With entries of 40 and 52 px the result is 128 px, plus the placeholder if one is added.
     */
    private fun calculateContentWidth(reactions: List<ReactionEntry>, addPlaceholder: Boolean): Int {
        val itemWidths = reactions.sumOf {
            val reaction = it.reaction
            when {
                // Entries whose reaction is neither type add nothing to the width.
                reaction is MessageReaction.SelviRioReaction -> ChatItemHolder.measureWidth(it, isCounterVisible)
                reaction is MessageReaction.BaseReaction -> TextItemHolder.measureWidth(it, isCounterVisible)
                else -> 0
            }
        }
        val paddingWidth = DimensionUtils.dpToPx(6).roundToInt() * 2
        val placeholderWidth = if (addPlaceholder) SpaceItemHolder.measureWidth() else 0
        return paddingWidth + itemWidths + placeholderWidth
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            IMLog.debug("IMReactionAdapter", "onBindViewHolder position=$position, no payload")
            onBindViewHolder(holder, position)
        } else {
            // Payloads merged into one bind are applied in order. CommandRebind is matched by
            // type, the others by equality, and unknown payloads are ignored.
            for (payload in payloads) {
                when {
                    payload is CommandRebind -> onBindViewHolder(holder, position)

                    payload == CommandHideContentWithAnimation -> {
                        IMLog.debug(
                            "IMReactionAdapter",
                            "onBindViewHolder position=$position, payload = CommandHideContentWithAnimation"
                        )
                        holder.onDeselect()
                    }

                    payload == CommandHideContentNoAnimation -> {
                        IMLog.debug(
                            "IMReactionAdapter",
                            "onBindViewHolder position=$position, payload = CommandHideContentNoAnimation"
                        )
                        holder.onRemove()
                    }

                    payload == CommandShowContentWithAnimation -> {
                        IMLog.debug(
                            "IMReactionAdapter",
                            "onBindViewHolder position=$position, payload = CommandShowContentWithAnimation"
                        )
                        holder.onExpand()
                    }

                    payload == CommandShowContentNoAnimation -> {
                        IMLog.debug(
                            "IMReactionAdapter",
                            "onBindViewHolder position=$position, payload = CommandShowContentNoAnimation"
                        )
                        holder.onCollapse()
                    }
                }
            }
        }
    }

    /**
     * Runs the background-hide callback and removes the background once the collapse reaches zero
     * width.
     */
    internal class ContentHideListener(
        private val onComplete: () -> Unit,
        private val animatedBackground: View
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            onComplete()
            animatedBackground.visibility = View.GONE
        }

        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    }

    /**
     * The position is fixed when the runnable is posted. It then sends
     * CommandShowContentWithAnimation to whatever row is at that index.
     */
    internal class DelayedCommandRunnable(private val adapter: ReactionAdapter, private val position: Int) : Runnable {
        override fun run() {
            adapter.notifyItemChanged(position, CommandShowContentWithAnimation)
        }
    }

    /**
     * On collapse start, this listener shows the background at the full starting width and removes
     * the list with GONE. It then sends every row CommandShowContentNoAnimation.
     */
    internal class ContentShowListener(
        private val onComplete: () -> Unit,
        private val animatedBackground: View,
        private val adapter: ReactionAdapter,
        private val width: Int,
        private val recyclerView: View
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            onComplete()
            val layoutParams = animatedBackground.layoutParams
            layoutParams.height = adapter.backgroundHeight
            layoutParams.width = width
            animatedBackground.layoutParams = layoutParams
            animatedBackground.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            adapter.items.indices.forEach {
                adapter.notifyItemChanged(it, CommandShowContentNoAnimation)
            }
        }

        override fun onAnimationEnd(animator: Animator) {}
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    }


    /**
     * Each holder is tagged with both the parent's hash code and the parent's exposure tag.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        createHolderWithTags(parent, viewType)

    /**
     * The parent is only used for tagging. Holders are built from the adapter's context.
     */
    private fun createReactionHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        when (viewType) {
            0 -> TextItemHolder.create(context)
            1 -> ChatItemHolder.create(context)
            2 -> SpaceItemHolder.create(context)
            else -> TextItemHolder.create(context)
        }

    private fun ReactionAdapter.createHolderWithTag(parent: ViewGroup, viewType: Int): ItemHolder =
        createReactionHolder(parent, viewType).also { holder ->
            holder.itemView.setTag(PageViewIds.parentHashKey, parent.hashCode())
        }

    private fun ReactionAdapter.createHolderWithTags(parent: ViewGroup, viewType: Int): ItemHolder =
        createHolderWithTag(parent, viewType).also { holder ->
            holder.itemView.setTag(
                ExposureTagKeys.exposureTag,
                ExposureTagProvider.getTag(parent)
            )
        }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The placeholder is not a ReactionEntry, so its row gets no bindItem call. getOrNull also
        // makes an out-of-range position a no-op.
        val entry = items.getOrNull(position) as? ReactionEntry
        entry?.let { holder.bindItem(it, isCounterVisible) }
    }

    private companion object
}
