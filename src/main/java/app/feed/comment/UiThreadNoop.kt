/*
 * Clears all pages held by the shared PageTracker instance; the coroutine scope it is given is not
 * used.
 */
package app.feed.comment

import app.ralrirel.PageTracker
import kotlinx.coroutines.CoroutineScope

internal object UiThreadNoop : (CoroutineScope) -> Unit {

    override fun invoke(scope: CoroutineScope) {
        PageTracker.instance.clearPages()
    }

}
