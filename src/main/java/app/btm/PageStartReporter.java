/*
 * Reports btm_page_start for pages on the allow list, sending the full btm and the tracker's
 * cold-start flag to the callback that BtmPageTracker.setCallback installs. The payload is built
 * on the caller's thread and delivered on the shared executor, and it is dropped if no callback is
 * set by then.
 */
package app.btm;

import android.util.Log;

import kotlin.Unit;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import executor.ExecutorHolder;
import app.ralrirel.PageInfo;

/**
 * 页面启动上报器：仅对白名单页面上报 btm_page_start。
 */
public final class PageStartReporter {
    public static final PageStartReporter INSTANCE = new PageStartReporter();

    static Function2<? super String, ? super Map<String, String>, Unit> callback;

    private PageStartReporter() {
    }

    public static void reportPageStart(PageInfo pageRecord) {
        Intrinsics.checkNotNullParameter(pageRecord, "pageRecord");
        final String btm = pageRecord.getPageId();
        // Logged for every page, before the allow-list filter, so skipped pages still appear here.
        Log.i("btm_page_start", "b=" + btm);

        // The filter uses getPageId, but the payload carries getBtm.
        if (!PageAllowList.getAllowedIds().contains(btm)) return;

        final Map<String, String> data = MapsKt.mapOf(
                TuplesKt.to("btm", pageRecord.getBtm()),
                TuplesKt.to("is_cold_start_first_launch", String.valueOf(BtmPageTracker.INSTANCE.getColdStartFirstLaunch()))
        );

        ExecutorHolder.getExecutor().submit(() -> dispatchPageStart(data));
    }

    private static void dispatchPageStart(Map<String, String> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        final Function2<? super String, ? super Map<String, String>, Unit> local = callback;
        if (local != null) {
            local.invoke("btm_page_start", data);
        }
    }
}
