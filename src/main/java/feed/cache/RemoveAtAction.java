/*
 * Edit callback that deletes the matched bean from its page for FeedCache.removeFeedWrapper; it
 * keeps no state, so one shared instance serves every call.
 */
package feed.cache;

import feedbean.CommentListBean;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RemoveAtAction extends Lambda<Boolean> implements Function2<List<? extends CommentListBean>, Integer, Boolean> {
    public static final RemoveAtAction instance = new RemoveAtAction();

    @Override
    public Boolean invoke(List<? extends CommentListBean> list, Integer num) {
        return invoke(list, num.intValue());
    }

    public final Boolean invoke(List<? extends CommentListBean> list, int i) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Returning true makes updateMatchingBean write the shortened page back under its key.
        list.remove(i);
        return true;
    }

    RemoveAtAction() {
        super(2);
    }
}
