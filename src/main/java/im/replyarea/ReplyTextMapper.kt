/*
 * Sends the reply text of every incoming state downstream, including null.
 */
package im.replyarea

import kotlinx.coroutines.flow.FlowCollector

class ReplyTextMapper<T>(private val collector: FlowCollector<String?>) : FlowCollector<ReplyInputState> {
    override suspend fun emit(replyState: ReplyInputState) {
        collector.emit(replyState.replyText)
    }
}
