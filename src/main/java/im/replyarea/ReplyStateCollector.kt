/*
 * Applies each padding value from the reply state stream to the host view's spacing as it arrives.
 */
package im.replyarea

import android.view.View
import inputarea.Padding
import kotlinx.coroutines.flow.FlowCollector
import app.ui.util.ActivityUtils

class ReplyStateCollector<T>(private val view: View) : FlowCollector<Padding> {
    override suspend fun emit(paddings: Padding) {
        handleState(paddings)
    }

    suspend fun handleState(paddings: Padding) {
        // The sides are passed in left, top, right, bottom order.
        ActivityUtils.updateSpacing(view, paddings.left, paddings.top, paddings.right, paddings.bottom, false)
    }
}
