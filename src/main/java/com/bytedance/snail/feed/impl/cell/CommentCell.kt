/*
 * Shows one comment row in a feed list and sends its taps to the feed view model taken from the
 * host fragment. The binding gets this cell once it is ready and gets the comment again on each
 * bind. Exposure tracking reports a comment only while it is not selected. A tap on someone else's
 * comment text starts a reply, and a tap on your own opens an action sheet. Both `fragment` and
 * `viewModel` resolve lazily on first use.
 */
package com.bytedance.snail.feed.impl.cell

import android.view.View
import androidx.viewbinding.ViewBinding
import com.bytedance.snail.feed.impl.databinding.FeedCommentItemBinding
import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import com.bytedance.tux.sheet.actionsheet.TuxActionSheet
import exposure.ExposeOrientation
import app.ext.findAppCompatActivity
import app.feed2.CommentItem
import app.feed2.FeedItem
import config.DialogConfig
import feedres.LayoutIds
import feedres.ViewIds
import app.guard2.ActivityDialogGate
import app.albedor.PageStateStrategy
import app.albedor.ViewExposureTracker as PageTracker

public class CommentCell : AbsFeedCell<FeedCommentItemBinding, CommentItem>(LayoutIds.feedCommentItem) {
    override fun createBindingInflater(): (View) -> ViewBinding = FeedCommentItemBinding::bind

    override fun FeedCommentItemBinding.onBindingReady() {
        // The binding holds a reference to this cell, which owns the public click handlers below.
        binding.setCell(this@CommentCell)
    }
    override fun onBindItem(item: CommentItem) {
        super.onBindItem(item)
        binding.setItem(item)
        // Data binding applies the new item to the views now instead of waiting for the next
        // frame.
        binding.executePendingBindings()
    }

    override fun bindExposure(item: CommentItem) {
        super.bindExposure(item)
        // The exposure key is built from the comment id, so commentId 42 gives "Comment-42".
        PageTracker.exposure(binding.root) {
            content {
                "Comment-${getItem().commentId}"
            }
            // Selected comments are skipped, so only unselected ones call reportCommentExpose.
            onShow { _, _ ->
                if (!getItem().isSelected) {
                    viewModel.reportCommentExpose(getItem())
                }
            }
            // The tracker is keyed by the hash of the host fragment. A selected comment gets
            // ALLOW_NONE as its page state, and any other comment uses the view model's current
            // load state.
            referrer(nameKey = fragment.hashCode().toString(), enabled = true, accumulate = false, showRate = 0.5f, showDeposit = 0, orientation = ExposeOrientation.VERTICAL, pageStateStrategy = {
                if (getItem().isSelected) PageStateStrategy.ALLOW_NONE else viewModel.loadState
            }, eventState = viewModel.detailStates)
        }
    }

    override fun onViewAttach() {
        super.onViewAttach()
        // tag the root with the hash of the parent it is attached to
        binding.root.setTag(ViewIds.parentHashTag, binding.root.parent.hashCode())
    }

    fun onCommentClick(view: View) {
        viewModel.onUserClick(
            view,
            getItem().authorUid,
            enterFrom = "comment",
            comment = getItem()
        )
    }

    fun onCommentDetailClick(view: View) {
        // If replyToUid is null, the method returns here and onUserClick is never called.
        viewModel.onUserClick(
            view,
            getItem().replyToUid?.toLong() ?: return,
            enterFrom = "comment",
            comment = getItem()
        )
    }

    fun onCommentActionClick(view: View) {
        viewModel.handleCommentAction(view, getItem(), enterFrom = "comment", authorUid = getItem().authorUid)
    }

    fun onCommentTextClick(view: View) {
        // Your own comment opens the action sheet. Anyone else's comment starts a reply tagged
        // "click_text".
        if (!getItem().self) {
            viewModel.replyToComment(view, getItem(), "click_text")
            return
        }
        showActionSheet(view)
    }

    fun showActionSheet(view: View): Boolean {
        // set when the sheet is closed through its cancel button
        var dismissByClickCancel = false
        // This is null if the view model finds no feed item for this comment's feedId, and then
        // only `self` decides whether delete is offered.
        val oc: FeedItem? = viewModel.findFeedItem(getItem().feedId)
        viewModel.logActionSheetShow(getItem())
        val builder = TuxActionSheet.Builder().apply {
            // Reply, copy and report, with the comment text as the subtitle, appear only for
            // comments written by others.
            if (!getItem().self) {
                subtitle(getItem().commentContent, 2)
                actions(
                    listOf(
                        TuxActionSheet.Item().text(DialogConfig.reply).onClick {
                            viewModel.replyToComment(view, getItem(), "long_press")
                        },
                        TuxActionSheet.Item().text(DialogConfig.copy).onClick {
                            viewModel.copyComment(view, getItem())
                        },
                        TuxActionSheet.Item().text(DialogConfig.report).onClick {
                            viewModel.reportComment(getItem())
                        }
                    )
                )
            }
            // Delete is offered on your own comments and on any comment under your own feed item.
            // For example, someone else's comment on your post shows reply, copy, report and
            // delete, while your own comment shows only delete.
            if (getItem().self || oc?.isSelf == true) {
                addAction(
                    TuxActionSheet.Item().text(DialogConfig.delete).style(TuxActionSheet.STYLE_DESTRUCTIVE).onClick {
                        // When the gate shows its no-activity dialog, the deletion is skipped.
                        if (ActivityDialogGate.instance.showNoActivityDialog()) return@onClick
                        viewModel.deleteComment(getItem())
                    }
                )
            }
            cancelText(DialogConfig.cancel)
            onCancelClick { dismissByClickCancel = true }
            onDismiss {
                // The reason is "click_cancel" if the cancel button set the flag, and
                // "click_blank" otherwise.
                viewModel.logActionSheetDismiss(getItem(), when (dismissByClickCancel) {
                    true -> "click_cancel"
                    else -> "click_blank"
                })
            }
        }
        val sheet = builder.build()

        // With no AppCompatActivity reachable from the view, the sheet
        // is never shown and false is returned.
        view.findAppCompatActivity()?.supportFragmentManager?.let {
            sheet.show(it, "moments_view_model")
            return true
        }

        return false
    }

    /**
     * The cast throws on first access if the host fragment is not an AbsFeedFragment.
     */
    private val fragment: AbsFeedFragment<*, *> by lazy {
        getFragment() as AbsFeedFragment<*, *>
    }
    private val viewModel: AbsFeedViewModel by lazy {
        fragment.feedViewModel()
    }
}
