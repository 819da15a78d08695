package notice4;

import df2.a0_2;

import ef2.t_2;

import java.util.List;

import app.notice.NoticeItem;
import app.notice.NoticeItems;
import app.notice.NoticeMultiResponse;

import app.feed.callbacks.l_2;

import rf2.e0_2;
import rf2.h0_2;
import rf2.i0_2;
import rf2.q_2;

/**
 * 处理单页网络返回
 */
final class PageResultHandler extends q_2 implements l_2 {
    final i0_2<NoticeItems> lastPage;
    final h0_2 maxTime;
    final h0_2 minTime;
    final List<NoticeItem> items;
    final e0_2 hasMore;
    final int limit;
    final h0_2 lastReadTime;

    @Override
    public Object f(Object o) {
        invoke((NoticeMultiResponse) o);
        return a0_2.a;
    }

    /**
     * Takes the page's max time, min time and last-read time as the cursor for the next request. A
     * null list or page leaves hasMore false and ends paging.
     */
    public final void invoke(NoticeMultiResponse resp) {
        List<NoticeItems> lists = resp.getNoticeLists();
        if (lists != null) {
            NoticeItems page = (NoticeItems) t_2.e0(lists);
            if (page != null) {
                lastPage.k = page;
                maxTime.k = page.getMaxTime();
                minTime.k = page.getMinTime();
                List<NoticeItem> pageItems = page.getItems();
                if (pageItems != null) {
                    t_2.a0(pageItems, items);
                }
                // Paging continues only while the server sets getHasMore() to 1 and fewer than
                // limit items have been collected.
                hasMore.k = page.getHasMore() == 1 && items.size() < limit;
                lastReadTime.k = page.getLastReadTime();
            }
        }
    }

    PageResultHandler(i0_2<NoticeItems> lastPage, h0_2 maxTime, h0_2 minTime, List<NoticeItem> items,
            e0_2 hasMore, int limit, h0_2 lastReadTime) {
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
