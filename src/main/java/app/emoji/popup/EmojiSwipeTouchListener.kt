/*
 * Watches touches on an emoji grid and opens a preview popup when a finger rests on one emoji cell
 * past a short delay without drifting, while stopping the surrounding pager from swiping.
 * onInterceptTouchEvent records the down position, time and cell index, then checks each move
 * against the slop and the delay. Once it returns true, the RecyclerView routes later events to
 * onTouchEvent, which keeps feeding the popup and closes the gesture on up or cancel.
 * pressedIndex, downX/downY, lastTouchTime and hasMoved carry state between the events of one
 * gesture, and resetSwipe re-enables the pager and clears pressedIndex.
 */
package app.emoji.popup

import android.app.Activity
import android.content.ContextWrapper
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import emojimodel.EmojiListItem
import com.ss.android.ugc.aweme.emoji.common.emojipagev2.SwipeControlledRecycleView
import com.ss.android.ugc.aweme.emoji.common.emojipagev2.optimizeemojirebinding.SystemSmallEmojiGridAdapterWithoutViewPager
import com.ss.android.ugc.aweme.emoji.common.views.SwipeControlledViewPager
import kotlin.math.abs

class EmojiSwipeTouchListener(private val popUpWindow: EmojiPopUpWindow, private val viewPager: SwipeControlledViewPager, private val data: List<EmojiListItem>, slopSize: Int) : RecyclerView.OnItemTouchListener {

    private var lastTouchTime = 0L
    /**
     * Milliseconds a press must last, counted from the lastTouchTime stamped on ACTION_DOWN,
     * before the preview opens.
     */
    private val longPressDelay = 150
    private var pressedIndex = -1
    private var downX = -1f
    private var downY = -1f
    /**
     * Half the supplied slop is allowed per axis, so slopSize 16 lets the finger drift 8 px
     * horizontally or vertically before the press counts as a move.
     */
    private val touchSlop = slopSize / 2f
    private var hasMoved = false

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, e: MotionEvent): Boolean {
        if (recyclerView !is SwipeControlledRecycleView) return false

        // Touches outside any child, or on holders that are not emoji cells, are never
        // intercepted, so ordinary scrolling passes through untouched.
        val childView = recyclerView.findChildViewUnder(e.x, e.y) ?: return false
        val viewHolder = recyclerView.findContainingViewHolder(childView)

        if (viewHolder !is SystemSmallEmojiGridAdapterWithoutViewPager.EmojiViewHolder) {
            return false
        }
        val position = viewHolder.position

        if (position == RecyclerView.NO_POSITION) return false

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates keep the slop test independent of where the grid itself
                // sits on screen.
                downX = e.rawX
                downY = e.rawY
                lastTouchTime = System.currentTimeMillis()
                pressedIndex = position
                hasMoved = false
            }

            MotionEvent.ACTION_UP -> {
                resetSwipe(viewPager)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.rawX - downX)
                val dy = abs(e.rawY - downY)

                // hasMoved is only cleared on the next ACTION_DOWN, so a gesture that drifted past
                // the slop cannot open the preview even if the finger comes back.
                if (dx > touchSlop || dy > touchSlop) hasMoved = true

                if (hasMoved) return false

                // Reaching a different cell before the delay sets pressedIndex to -1, and every
                // later move in this gesture takes this branch again, so the preview cannot open
                // until a new press.
                if (pressedIndex != position) {
                    pressedIndex = -1
                    return false
                }

                if (pressedIndex == -1 || lastTouchTime == 0L) return false

                // 按住超过 longPressDelay 且未滑动时弹出预览
                if (System.currentTimeMillis() - lastTouchTime > longPressDelay && !popUpWindow.isShowing && pressedIndex == position) {
                    // show receives the model, event and cell only when position is inside data;
                    // prepare and showAt then run, and returning true hands the rest of the
                    // gesture to onTouchEvent.
                    childView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    if (position < data.size) {
                        popUpWindow.show(data[position].model as ImSysEmojiModel, e, childView)
                    }
                    popUpWindow.prepare()
                    popUpWindow.showAt(childView)
                    // With swiping disabled, horizontal drags while the preview is open do not
                    // move the pager; resetSwipe turns it back on.
                    viewPager.setSwipeEnabled(false)
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                if (popUpWindow.isShowing) {
                    resetSwipe(viewPager)
                    popUpWindow.dismiss()
                }
            }
        }

        return false
    }

    /**
     * Reached only after interception returned true; every move and the final up pass the event to
     * show with the emoji at pressedIndex, which was set on ACTION_DOWN.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.action) {
            MotionEvent.ACTION_UP -> {
                if (popUpWindow.isShowing) {
                    popUpWindow.show(data[pressedIndex].model as ImSysEmojiModel, e)
                    resetSwipe(viewPager)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (popUpWindow.isShowing) {
                    popUpWindow.show(data[pressedIndex].model as ImSysEmojiModel, e)
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                if (popUpWindow.isShowing) {
                    resetSwipe(viewPager)
                    popUpWindow.dismiss()
                }
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    private fun resetSwipe(pager: SwipeControlledViewPager) {
        val activity = findActivity(pager) ?: return
        pager.setSwipeEnabled(true)
        pressedIndex = -1
    }

    private fun findActivity(view: View): Activity? {
        var context = view.context
        while (context !is Activity && context is ContextWrapper) {
            context = context.baseContext
        }
        return context as? Activity
    }

}
