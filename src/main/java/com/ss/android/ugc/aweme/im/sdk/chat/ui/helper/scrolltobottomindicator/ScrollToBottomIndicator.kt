package com.ss.android.ugc.aweme.im.sdk.chat.ui.helper.scrolltobottomindicator

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The round "to the bottom" button over the chat's message list. It shows while the list is not at
 * its bottom (with the count of unread messages below, when there are any) and hides while the
 * long-press menu shows; a tap runs onTap. It lives from the owner's create to its destroy.
 *
 * @param container the list's container: the button goes into it (a FrameLayout) or into its parent
 * @param unreadBelow the number of unread messages below the visible ones
 * @param colorRes the button's colour (its text is black or white, whichever reads on it)
 * @param menuShowing the long-press menu state: SHOWN while it shows (null: no menu)
 */
class ScrollToBottomIndicator(
    private val container: View,
    private val recyclerView: RecyclerView,
    private val unreadBelow: LiveData<Int>,
    private val isAtBottom: () -> Boolean,
    private val onTap: () -> Unit?,
    private val colorRes: Int,
    private val menuShowing: StateFlow<app.chat.follow.LongClickHandler.PopupState>?,
) : DefaultLifecycleObserver {
    private var button: TextView? = null
    private var unread = 0
    private var menuOpen = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = refresh()
    }

    private val unreadObserver = Observer<Int> { count ->
        unread = count ?: 0
        refresh()
    }

    override fun onCreate(owner: LifecycleOwner) {
        val host = (container as? FrameLayout) ?: (container.parent as? FrameLayout) ?: return
        val context = host.context
        val density = context.resources.displayMetrics.density
        val color = ContextCompat.getColor(context, colorRes)
        val view = TextView(context).apply {
            minWidth = (40 * density).toInt()
            minHeight = (40 * density).toInt()
            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
            }
            setTextColor(if (ColorUtils.calculateLuminance(color) > 0.5) Color.BLACK else Color.WHITE)
            contentDescription = "scroll to bottom"
            visibility = View.GONE
            setOnClickListener { onTap() }
        }
        val margin = (16 * density).toInt()
        host.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.END).apply { setMargins(margin, margin, margin, margin) })
        button = view
        recyclerView.addOnScrollListener(scrollListener)
        unreadBelow.observe(owner, unreadObserver)
        menuShowing?.let { flow ->
            owner.lifecycleScope.launch {
                flow.collect { showing ->
                    menuOpen = showing == app.chat.follow.LongClickHandler.PopupState.SHOWN
                    refresh()
                }
            }
        }
        refresh()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        recyclerView.removeOnScrollListener(scrollListener)
        unreadBelow.removeObserver(unreadObserver)
        button?.let { (it.parent as? ViewGroup)?.removeView(it) }
        button = null
    }

    /** Re-reads the list's place after a layout (no scroll listener hears of one). */
    fun updateScrollState() = refresh()

    /** The list's layout decides: shown or hidden (still hidden while the long-press menu shows). */
    fun setScrollToBottomVisible(visible: Boolean) {
        button?.visibility = if (visible && !menuOpen) View.VISIBLE else View.GONE
    }

    private fun refresh() {
        val view = button ?: return
        val show = !menuOpen && !isAtBottom()
        view.text = if (unread > 0) unread.toString() else "\u2193"
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
