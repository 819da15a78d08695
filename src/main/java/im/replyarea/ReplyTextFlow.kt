/*
 * Builds a reply text stream from reply states by collecting upstream through a text mapper on
 * each collection.
 */
package im.replyarea

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReplyTextFlow(private val upstream: Flow<ReplyInputState>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(ReplyTextMapper<String?>(collector))
    }
}
