/*
 * Success path for the default page. It runs the caller's optional callback, then caches the
 * fetched notices through NoticeStorageManager, so storage is updated even when the caller passes
 * no callback.
 */
package notice4;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;


import java.util.List;

import app.notice.NoticeItem;
import app.notice.NoticeItems;
import app.notice.NoticeMultiResponse;


import kotlin.jvm.internal.Lambda;

import app.systemnotice.NoticeStorageManager;
import app.systemnotice.NotificationListItem;
import app.systemnotice.NotificationMapper;

final class ResultCallback extends Lambda implements Function1 {
    final Function1<NoticeMultiResponse, Unit> onSuccess;

    @Override
    public Object invoke(Object o) {
        invoke((NoticeMultiResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(NoticeMultiResponse it) {
        // The caller sees the response before anything is cached.
        Function1<NoticeMultiResponse, Unit> callback = onSuccess;
        if (callback != null) {
            callback.invoke(it);
        }
        NoticeStorageManager storageManager = NoticeStorageManager.INSTANCE;
        List<NoticeItems> lists = it.getNoticeLists();
        NoticeItems page;
        List<NoticeItem> items;
        List<NotificationListItem> cachedItems;
        // Only the first page's items are mapped. If the list, its first page or that page's items
        // are null, null is stored instead.
        if (lists != null && (page = (NoticeItems) CollectionsKt.firstOrNull(lists)) != null && (items = page.getItems()) != null) {
            cachedItems = NotificationMapper.fromResponse(items);
        } else {
            cachedItems = null;
        }
        // The two trailing times are the method's defaults (0L).
        storageManager.setCacheNoticeItems(cachedItems, false, false, 0L, 0L);
    }

    ResultCallback(Function1<? super NoticeMultiResponse, Unit> onSuccess) {
        super(1);
        this.onSuccess = (Function1<NoticeMultiResponse, Unit>) onSuccess;
    }
}
