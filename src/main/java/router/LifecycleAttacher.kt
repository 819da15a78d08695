package router

import androidx.activity.ComponentActivity
import com.bytedance.snail.common.base.extension.registerEventBusOnCreated

/**
 * Keeps the main activity on the event bus while it lives (from create to destroy), so that it
 * receives the RouterEvent its onRouterHandle subscribes to.
 */
class LifecycleAttacher {
    fun attach(activity: ComponentActivity) {
        activity.registerEventBusOnCreated(activity)
    }
}
