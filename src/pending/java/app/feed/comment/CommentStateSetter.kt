/*
 * Reduces AbsFeedFragment.State by copying it with a scroll event to position and offset, plus a
 * bottom-padding change event that carries value.
 */
package app.feed.comment

import app.feed.scroll.CommentPageState
import assem.vm.EventWrapper
import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment

internal class CommentStateSetter(
    private val position: Int,
    private val offset: Int,
    private val delegate: MomentsVMCommentDelegate,
    private val value: Int?
) : Function1<AbsFeedFragment.State, AbsFeedFragment.State> {
    override fun invoke(state: AbsFeedFragment.State): AbsFeedFragment.State {
        // Page params always come from getPageParams(-1). The padding event still fires when value
        // is null.
        return state.copy(
            scrollToPositionWithOffset = EventWrapper(
                CommentPageState(position, offset, true, delegate.getPageParams(-1))
            ),
            changeListBottomPadding = EventWrapper(value)
        )
    }
}
