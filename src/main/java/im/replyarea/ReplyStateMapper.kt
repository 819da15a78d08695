/*
 * Sends the padding of every incoming reply state downstream, once per state, without dropping
 * repeats.
 */
package im.replyarea

import inputarea.Padding
import kotlinx.coroutines.flow.FlowCollector

class ReplyStateMapper<T>(private val collector: FlowCollector<Padding>) : FlowCollector<ReplyInputState> {
    override suspend fun emit(replyState: ReplyInputState) {
        collector.emit(replyState.padding)
    }
}
