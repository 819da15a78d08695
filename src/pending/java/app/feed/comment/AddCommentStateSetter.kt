/*
 * Reduces AbsFeedFragment.State by copying it with a scroll event for the comment page at
 * position, tagged as an ADD_COMMENT action.
 */
package app.feed.comment

import app.feed.scroll.CommentAction
import app.feed.scroll.CommentPageState
import assem.vm.EventWrapper
import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment
import kotlin.jvm.internal.Ref

internal class AddCommentStateSetter(
    private val position: Int,
    private val delegate: MomentsVMCommentDelegate,
    private val target: Ref.BooleanRef
) : Function1<AbsFeedFragment.State, AbsFeedFragment.State> {
    override fun invoke(state: AbsFeedFragment.State): AbsFeedFragment.State {
        // The scroll offset is always 0. target.element picks the page-params direction: true asks
        // getPageParams(-1), false asks getPageParams(1), and the same flag is passed into
        // CommentPageState.
        return state.copy(
            scrollToPositionWithOffset = EventWrapper(
                CommentPageState(
                    position, 0, true,
                    delegate.getPageParams(if (target.element) -1 else 1), target.element, CommentAction.ADD_COMMENT
                )
            )
        )
    }
}
