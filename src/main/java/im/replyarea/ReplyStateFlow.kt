/*
 * Builds a padding stream from reply states: each collection subscribes upstream and passes every
 * state through a padding mapper.
 */
package im.replyarea

import inputarea.Padding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReplyStateFlow(private val upstream: Flow<ReplyInputState>) : Flow<Padding> {
    override suspend fun collect(collector: FlowCollector<Padding>) {
        upstream.collect(ReplyStateMapper<Padding>(collector))
    }
}
