/*
 * Shows the "show all comments" button row in a feed and turns its first tap into a request to the
 * view model for every comment. The item's hasMoreCommentsState works as a one-shot latch: the
 * first tap sets it to true, and any later tap returns at once. Exposure tracking logs a "show"
 * event each time the row is seen, and a tap logs "click".
 */
package com.bytedance.snail.feed.impl.cell

import android.view.View
import androidx.viewbinding.ViewBinding
import com.bytedance.snail.feed.impl.databinding.FeedCommentShowAllButtonItemBinding
import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import exposure.ExposeOrientation
import app.feed2.CommentShowAllButtonItem
import feedres.LayoutIds
import feedres.ViewIds
import app.albedor.ViewExposureTracker as PageTracker

public class CommentShowAllButtonCell : AbsFeedCell<FeedCommentShowAllButtonItemBinding, CommentShowAllButtonItem>(LayoutIds.feedCommentShowAllButtonItem) {
    override fun createBindingInflater(): (View) -> ViewBinding = FeedCommentShowAllButtonItemBinding::bind

    override fun FeedCommentShowAllButtonItemBinding.onBindingReady() {
        setCell(this@CommentShowAllButtonCell)
    }
    override fun onBindItem(item: CommentShowAllButtonItem) {
        super.onBindItem(item)
        binding.setItem(item)
        binding.executePendingBindings()
    }

    fun onShowAllClick(view: View) {
        // Once the state is true, further taps do nothing, so showAllComments runs at most once
        // per item state.
        if (getItem().hasMoreCommentsState.value == true) return
        getItem().hasMoreCommentsState.value = true
        // The view model calls run only when the view has a context.
        view.context?.let {
            viewModel.showAllComments(getItem())
            viewModel.logShowAllButtonEvent(getItem(), "click")
        }
    }

    override fun onViewAttach() {
        super.onViewAttach()
        // tag the root with the hash of the parent it is attached to
        binding.root.setTag(ViewIds.parentHashTag, binding.root.parent.hashCode())
    }

    override fun bindExposure(item: CommentShowAllButtonItem) {
        super.bindExposure(item)
        PageTracker.exposure(binding.root) {
            // The exposure key uses the item id, so itemId 7 gives "CommentShowAll-7".
            content {
                "CommentShowAll-${getItem().itemId}"
            }
            onShow { _, _ ->
                viewModel.logShowAllButtonEvent(getItem(), "show")
            }

            // Unlike the comment row, this has no selected-item case: the page state is always the
            // view model's load state.
            referrer(nameKey = fragment.hashCode().toString(), enabled = true, accumulate = false, showRate = 0.5f, showDeposit = 0, orientation = ExposeOrientation.VERTICAL, pageStateStrategy = {
                viewModel.loadState
            }, eventState = viewModel.detailStates)
        }
    }

    /**
     * Resolved on first access, and it throws if the host fragment is not an AbsFeedFragment.
     */
    private val fragment: AbsFeedFragment<*, *> by lazy {
        getFragment() as AbsFeedFragment<*, *>
    }
    private val viewModel: AbsFeedViewModel by lazy {
        fragment.feedViewModel()
    }
}
