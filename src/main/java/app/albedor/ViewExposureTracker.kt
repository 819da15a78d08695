package app.albedor

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import exposure.ExposeOrientation
import java.util.WeakHashMap

/**
 * Exposure of single views (a feed cover, a comment row): a view counts as shown while at least its
 * show rate of its length along the orientation is on screen and its page state allows it; it is then
 * told shown once (exposed / onShow) and, when it leaves, dismissed with how long it was shown. Views
 * are checked on each scroll and layout of their window, and again on checkExposure of their page key.
 */
object ViewExposureTracker {
    private val configs = WeakHashMap<View, ExposureConfig>()

    /** Tracks view with the config block (tag, exposed/dismissed callbacks, configure). */
    fun observeView(view: View, block: ExposureConfig.() -> Unit) = track(view, block)

    /** Tracks view with the config block (content, onShow, referrer). */
    fun exposure(view: View, block: ExposureConfig.() -> Unit) = track(view, block)

    /** Checks again every tracked view of the page key. */
    fun checkExposure(pageKey: String) {
        configs.entries.toList().filter { it.value.pageKey == pageKey }.forEach { check(it.key, it.value) }
    }

    private fun track(view: View, block: ExposureConfig.() -> Unit) {
        val config = configs.getOrPut(view) { ExposureConfig() }
        config.block()
        if (!config.listening) {
            config.listening = true
            val listener = ViewTreeObserver.OnScrollChangedListener { check(view, config) }
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { check(view, config) }
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.viewTreeObserver.addOnScrollChangedListener(listener)
                    v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                    check(v, config)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.viewTreeObserver.removeOnScrollChangedListener(listener)
                    v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                    if (config.stateProvider?.invoke() != PageStateStrategy.ALLOW_VIEW_DETACH) config.dismiss()
                }
            })
            if (view.isAttachedToWindow) {
                view.viewTreeObserver.addOnScrollChangedListener(listener)
                view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }
        }
        check(view, config)
    }

    private fun check(view: View, config: ExposureConfig) {
        val state = config.stateProvider?.invoke()
        val allowed = config.enabled && state != PageStateStrategy.ALLOW_NONE && state != PageStateStrategy.ONLY_RESET
        if (allowed && view.isShown && visibleShare(view, config.orientation) >= config.showRate) {
            config.show(view)
        } else {
            config.dismiss()
        }
    }

    private fun visibleShare(view: View, orientation: ExposeOrientation): Float {
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return 0f
        return if (orientation == ExposeOrientation.HORIZONTAL) {
            if (view.width == 0) 0f else rect.width().toFloat() / view.width
        } else {
            if (view.height == 0) 0f else rect.height().toFloat() / view.height
        }
    }
}

/** How one view is tracked: its key, page, thresholds, page state and what to tell. */
class ExposureConfig {
    internal var listening = false
    internal var pageKey: String = ""
    internal var enabled = true
    internal var accumulate = false
    internal var showRate = 0.5f
    internal var orientation = ExposeOrientation.VERTICAL
    internal var stateProvider: (() -> PageStateStrategy)? = null
    private var tag: (() -> String)? = null
    private var onExposed: ((View, Any?) -> Unit)? = null
    private var onDismissed: ((Long) -> Unit)? = null
    private var onClick: ((View, String) -> Unit)? = null
    private var scope: Any? = null
    private var shownAt = 0L
    private var shownKey: String? = null

    fun setTagProvider(provider: () -> String) { tag = provider }
    fun content(provider: () -> String) { tag = provider }
    fun setExposedCallback(callback: (View, Any?) -> Unit) { onExposed = callback }
    fun onShow(callback: (View, Any?) -> Unit) { onExposed = callback }
    fun setDismissedCallback(callback: (Long) -> Unit) { onDismissed = callback }

    /** What a click on the view reports with its item id; kept with the config, no click reaches it in this build. */
    fun setClickHandler(handler: (View, String) -> Unit) { onClick = handler }

    fun configure(
        pageKey: String, enabled: Boolean, accumulate: Boolean, showRate: Float, showDeposit: Int,
        direction: ExposeOrientation, stateProvider: () -> PageStateStrategy, scope: Any?
    ) = set(pageKey, enabled, accumulate, showRate, direction, stateProvider, scope)

    fun referrer(
        nameKey: String, enabled: Boolean, accumulate: Boolean, showRate: Float, showDeposit: Int,
        orientation: ExposeOrientation, pageStateStrategy: () -> PageStateStrategy, eventState: Any?
    ) = set(nameKey, enabled, accumulate, showRate, orientation, pageStateStrategy, eventState)

    private fun set(key: String, enabled: Boolean, accumulate: Boolean, rate: Float, orientation: ExposeOrientation,
                    state: () -> PageStateStrategy, scope: Any?) {
        pageKey = key
        this.enabled = enabled
        this.accumulate = accumulate
        showRate = rate
        this.orientation = orientation
        stateProvider = state
        this.scope = scope
    }

    /** Told once per content key while shown; with accumulate, again each time it comes back. */
    internal fun show(view: View) {
        val key = tag?.invoke()
        if (shownAt != 0L) return
        if (!accumulate && key != null && key == shownKey) {
            shownAt = SystemClock.elapsedRealtime()
            return
        }
        shownKey = key
        shownAt = SystemClock.elapsedRealtime()
        onExposed?.invoke(view, scope)
    }

    internal fun dismiss() {
        if (shownAt == 0L) return
        val shown = SystemClock.elapsedRealtime() - shownAt
        shownAt = 0L
        onDismissed?.invoke(shown)
    }
}
