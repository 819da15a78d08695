/*
 * Success callback for one page in the fetchAllNotices loop. It writes the first page of each
 * response into Ref holders shared with that loop. That way the next request's cursor times, the
 * running item list and the continue flag carry over between iterations.
 */
package notice4;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;


import java.util.List;

import app.notice.NoticeItem;
import app.notice.NoticeItems;
import app.notice.NoticeMultiResponse;


import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;

/**
 * 处理单页网络返回
 */
final class PageResultHandler extends Lambda implements Function1 {
    final ObjectRef<NoticeItems> lastPage;
    final LongRef maxTime;
    final LongRef minTime;
    final List<NoticeItem> items;
    final BooleanRef hasMore;
    final int limit;
    final LongRef lastReadTime;

    @Override
    public Object invoke(Object o) {
        invoke((NoticeMultiResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(NoticeMultiResponse resp) {
        List<NoticeItems> lists = resp.getNoticeLists();
        if (lists != null) {
            // Only the first list is read. A null or empty list leaves every shared value
            // untouched, so hasMore stays false and the loop ends.
            NoticeItems page = (NoticeItems) CollectionsKt.firstOrNull(lists);
            if (page != null) {
                lastPage.element = page;
                maxTime.element = page.getMaxTime();
                minTime.element = page.getMinTime();
                List<NoticeItem> pageItems = page.getItems();
                if (pageItems != null) {
                    // Items build up across pages with nulls dropped, so items.size() counts every
                    // item kept so far.
                    CollectionsKt.filterNotNullTo(pageItems, items);
                }
                // Continues only while the server reports more and the limit is not met. With
                // limit 15, hasMore 1 and 10 items so far, this gives true. A page that brings the
                // total to 17 gives false.
                hasMore.element = page.getHasMore() == 1 && items.size() < limit;
                lastReadTime.element = page.getLastReadTime();
            }
        }
    }

    PageResultHandler(ObjectRef<NoticeItems> lastPage, LongRef maxTime, LongRef minTime, List<NoticeItem> items,
            BooleanRef hasMore, int limit, LongRef lastReadTime) {
        super(1);
        this.lastPage = lastPage;
        this.maxTime = maxTime;
        this.minTime = minTime;
        this.items = items;
        this.hasMore = hasMore;
        this.limit = limit;
        this.lastReadTime = lastReadTime;
    }
}
