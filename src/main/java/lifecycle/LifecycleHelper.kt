package lifecycle

import com.bytedance.snail.profile.impl.platform.viewmodel.BaseProfileVM

/**
 * Tells the profile view models bound to a page when it shows or hides (onVisibilityChanged, the first show
 * marked); start and stop are the page's ready and destroyed steps, a show and a hide.
 */
class LifecycleHelper {
    private val children = mutableListOf<BaseProfileVM<*>>()
    private var shown = false

    fun addChild(vm: BaseProfileVM<*>) {
        if (vm !in children) children += vm
    }

    fun bind(vm: BaseProfileVM<*>) = addChild(vm)

    fun unbind() = children.clear()

    fun start() = dispatchPageShow()

    fun stop() = dispatchPageHide()

    fun dispatchPageShow() {
        val first = !shown
        shown = true
        children.toList().forEach { it.onVisibilityChanged(true, first) }
    }

    fun dispatchPageHide() {
        children.toList().forEach { it.onVisibilityChanged(false, false) }
    }
}
