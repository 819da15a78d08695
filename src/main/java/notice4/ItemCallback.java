package notice4;

import df2.a0_2;

import app.notice.NoticeCountResponse;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Lambda;

final class ItemCallback extends Lambda implements l_2 {
    final l_2<NoticeCountResponse, a0_2> onSuccess;
    final int tab;

    @Override
    public Object f(Object o) {
        invoke((NoticeCountResponse) o);
        return a0_2.a;
    }

    /**
     * The caller's onSuccess runs first, and if it throws, NoticeCountManager is not updated.
     * Otherwise the counts and the tab are stored on every success, whether or not onSuccess is
     * set.
     */
    public final void invoke(NoticeCountResponse it) {
        l_2<NoticeCountResponse, a0_2> callback = onSuccess;
        if (callback != null) {
            callback.f(it);
        }
        NoticeCountManager manager = NoticeCountManager.instance;
        manager.updateFromResponse(it);
        manager.setCurrentTab(tab);
    }

    ItemCallback(l_2<? super NoticeCountResponse, a0_2> onSuccess, int tab) {
        super(1);
        this.onSuccess = (l_2<NoticeCountResponse, a0_2>) onSuccess;
        this.tab = tab;
    }
}
