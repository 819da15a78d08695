/*
 * Extends the chat layout manager to apply a pending scroll jump just before each layout pass and,
 * after each non-empty layout, to refresh the assem's scroll-to-bottom indicator and exposure
 * report.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.ChatLinearLayoutManager
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi

class ChatLayoutManager internal constructor(
    private val assem: MessageListAssem,
    view: View
) : ChatLinearLayoutManager(view) {
    
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Apply a pending scroll target before the children are laid out
        if (targetPosition != -1) {
            scrollToPositionWithOffset(targetPosition, lastPosition)
            // Resetting to -1 and 0 makes the jump one-shot; without it every later layout would
            // snap back to the same position and offset.
            targetPosition = -1
            lastPosition = 0
        }
        super.onLayoutChildren(recycler, state)
    }
    
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        // Runs after super so the visible positions read below reflect the finished layout; a null
        // state or zero items skips every update.
        super.onLayoutCompleted(state)
        state?.let { layoutState ->
            if (layoutState.itemCount > 0) {
                assem.scrollToBottomIndicator?.updateScrollState()
                assem.listExposureReporter.report()
                if (IMStickerApi.get().quadeMex().isEnabled) {
                    // The button is hidden only when findFirstCompletelyVisibleItemPosition() is 0 and findLastCompletelyVisibleItemPosition() equals itemCount - 1. For
                    // example, with itemCount = 20, last = 19 and first = 0 it is hidden.
                    val shouldShowScrollToBottom = !(
                        findFirstCompletelyVisibleItemPosition() == 0 && 
                        findLastCompletelyVisibleItemPosition() == itemCount - 1
                    )
                    assem.scrollToBottomIndicator?.setScrollToBottomVisible(shouldShowScrollToBottom)
                }
            }
        }
    }
    
    /**
     * Any exception from the base lookup is swallowed and turned into -1, the value also used when
     * no item is visible.
     */
    override fun findFirstVisibleItemPosition(): Int {
        return try {
            super.findFirstVisibleItemPosition()
        } catch (e: Exception) {
            -1
        }
    }
}
