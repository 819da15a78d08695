/*
 * Checks that RelationOperator.dispatch emits a relation-state event at once for a request id, and
 * that a call with a null id adds no event. The collector starts undispatched on the Unconfined
 * dispatcher, so it is subscribed before the first dispatch. Each emission reaches seen without a
 * thread switch, before cancel runs.
 */
package prirorel

import android.app.Application
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import relation.RelationStateEvent
import relationmodel.SyncCallback
import state.InteractStates

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RelationOperatorTest {

    @Test
    fun ignoringASuggestedUserTellsTheRelationListsAtOnce() {
        val seen = mutableListOf<RelationStateEvent>()
        val collector = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            InteractStates.observeRelationState().collect { seen += it }
        }

        RelationOperator.dispatch("req_42", SyncCallback.IGNORE_SUGGEST)
        RelationOperator.dispatch(null, SyncCallback.IGNORE_SUGGEST)
        collector.cancel()

        assertEquals(listOf(RelationStateEvent(SyncCallback.IGNORE_SUGGEST, "req_42")), seen)
    }
}
