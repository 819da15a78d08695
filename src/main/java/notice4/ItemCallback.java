/*
 * Success callback for fetchNotice. It first forwards the count response to the caller's optional
 * callback, then feeds the same response and the requested tab into the shared NoticeCountManager
 * instance.
 */
package notice4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.notice.NoticeCountResponse;


import kotlin.jvm.internal.Lambda;

final class ItemCallback extends Lambda implements Function1 {
    final Function1<NoticeCountResponse, Unit> onSuccess;
    final int tab;

    @Override
    public Object invoke(Object o) {
        invoke((NoticeCountResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(NoticeCountResponse it) {
        Function1<NoticeCountResponse, Unit> callback = onSuccess;
        if (callback != null) {
            callback.invoke(it);
        }
        // The manager update runs even when the caller gave no callback.
        NoticeCountManager manager = NoticeCountManager.instance;
        manager.updateFromResponse(it);
        manager.setCurrentTab(tab);
    }

    ItemCallback(Function1<? super NoticeCountResponse, Unit> onSuccess, int tab) {
        super(1);
        this.onSuccess = (Function1<NoticeCountResponse, Unit>) onSuccess;
        this.tab = tab;
    }
}
