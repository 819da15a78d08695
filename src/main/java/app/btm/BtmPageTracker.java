/*
 * Collects page and event data and hands it to one shared callback on a background executor,
 * attaching common fields (launch id, cold-start flag, recent upath codes) to page payloads.
 * setCallback feeds the same callback to PageStartReporter, so both report through it, and every
 * send drops its data while the callback is null. cachePageData persists the latest page payload
 * as JSON in a Keva repo; restoreCachedPage later re-reports it once with an abnormal scene and
 * erases it. addUpathCode and removeUpathCode maintain a bounded chain of recent codes that each
 * page payload snapshots.
 */
package app.btm;

import android.util.Log;

import com.bytedance.keva.Keva;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.ralrirel.PageInfo;
import app.ralrirel.PageScene;
import executor.ExecutorHolder;

/**
 * 页面埋点追踪器：管理回调注册、launch_id、upath_chain 缓存与页面数据上报。
 */
public final class BtmPageTracker {
    /**
     * Read inside executor tasks when they run, so a callback set after a task was queued still
     * receives that item.
     */
    private static Function2<? super String, ? super Map<String, String>, Unit> callback;
    private static int coldStartFirstLaunch = 0;
    public static final BtmPageTracker INSTANCE = new BtmPageTracker();
    /**
     * Holds at most 30 codes, oldest first; the constructor argument is only the initial capacity.
     */
    private static final ArrayDeque<String> upathChain = new ArrayDeque<>(30);
    private static String launchId = "";
    /**
     * The repo is opened on the first getKeva call, not when the class loads.
     */
    private static final Lazy<Keva> kevaLazy = LazyKt.lazy(KevaRepoSupplier.INSTANCE);

    public final void setCallback(Function2<? super String, ? super Map<String, String>, Unit> cb) {
        callback = cb;
        // Keeps PageStartReporter in step with this tracker; that class has no setter of its own.
        PageStartReporter.callback = cb;
    }

    public final void setLaunchId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        launchId = id;
    }

    public final int getColdStartFirstLaunch() {
        return coldStartFirstLaunch;
    }

    public final void setColdStartFirstLaunch(int value) {
        coldStartFirstLaunch = value;
    }

    private final Keva getKeva() {
        return kevaLazy.getValue();
    }

    private void addCommonParams(Map<String, String> paramsMap) {
        paramsMap.put("launch_id", launchId);
        paramsMap.put("is_cold_start_first_launch", String.valueOf(coldStartFirstLaunch));
        // Serialized at call time, so the payload carries the chain as it was then, not as it is
        // when the queued task runs.
        paramsMap.put("upath_chain", new JSONArray(upathChain).toString());
    }

    public static final void reportPageShow(PageInfo pageRecord) {
        Intrinsics.checkNotNullParameter(pageRecord, "pageRecord");
        // Common fields are written into the map getParams returns, on the caller's thread, before
        // the send is queued.
        final Map<String, String> dataMap = pageRecord.getParams();
        INSTANCE.addCommonParams(dataMap);
        ExecutorHolder.getExecutor().submit(() -> sendPageShow(dataMap));
    }

    private static void sendPageShow(Map<String, String> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Function2<? super String, ? super Map<String, String>, Unit> cb = callback;
        if (cb != null) cb.invoke("btm_page_show", data);
    }

    public final void reportEvent(String btm, String eventName, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(btm, "btm");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(params, "params");
        // Copy of params; the added btm entry replaces any btm key the caller supplied.
        final HashMap<String, String> param = new HashMap<>(params);
        param.put("btm", btm);
        ExecutorHolder.getExecutor().submit(() -> sendEvent(eventName, param));
    }

    private static void sendEvent(String eventName, HashMap<String, String> param) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(param, "param");
        Function2<? super String, ? super Map<String, String>, Unit> cb = callback;
        if (cb != null) cb.invoke(eventName, param);
    }

    public final void cachePageData(PageInfo pr) {
        Intrinsics.checkNotNullParameter(pr, "pr");
        final Map<String, String> map = pr.getParams();
        INSTANCE.addCommonParams(map);

        final String json = GsonHelper.INSTANCE.toJson(map);
        Log.i("btm_data", "cache page data: " + json);
        // toJson yields an empty string when Gson throws, so a failed serialization leaves the
        // previous cache entry in place.
        if (!(json == null || json.length() == 0)) {
            INSTANCE.getKeva().storeString("btm_current_cache_page", json);
        }
    }

    public final void restoreCachedPage(boolean isLogin) {
        // Nothing is read or reported for a logged-out user; the cache stays for a later call.
        if (!isLogin) return;

        final String strCurrentPage = INSTANCE.getKeva().getString("btm_current_cache_page", "");
        if (strCurrentPage.length() == 0) {
            return;
        }

        ExecutorHolder.getExecutor().submit(() -> reportCachedPage(strCurrentPage));
    }

    private static void reportCachedPage(String strCurrentPage) {
        // A malformed string makes fromJson return null, and the task ends without reporting or
        // erasing.
        final Map<String, String> data = GsonHelper.INSTANCE.fromJson(strCurrentPage, Map.class);
        if (data == null) return;

        // Marks the payload so the replayed page can be told apart from a normal page show.
        data.put("scene", PageScene.ABNORMAL.getValue());

        Log.i("btm_data", "report cached page data: " + CollectionsKt.joinToString(data.entrySet(), ", ", "", "", -1, "...", null));

        Function2<? super String, ? super Map<String, String>, Unit> cb = callback;
        if (cb != null) cb.invoke("btm_page_show", data);

        // Erased even when no callback is set, so the cached page is consumed on its first
        // successful parse.
        INSTANCE.clearCachedPage();
    }

    private void clearCachedPage() {
        getKeva().erase("btm_current_cache_page");
    }

    public final void reportActivity(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        final HashMap<String, String> params = new HashMap<>();
        params.put("btm_activity", name);
        ExecutorHolder.getExecutor().submit(() -> sendActivity(params));
    }

    private static void sendActivity(HashMap<String, String> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Function2<? super String, ? super Map<String, String>, Unit> cb = callback;
        if (cb != null) cb.invoke("activity", params);
    }

    public final void addUpathCode(String upathCode) {
        Intrinsics.checkNotNullParameter(upathCode, "upathCode");
        upathChain.add(upathCode);
        // Add first, then evict: adding a 31st code drops the oldest, keeping the chain at 30.
        if (upathChain.size() > 30) {
            upathChain.removeFirst();
        }
    }

    public final void removeUpathCode(String upathCode) {
        Intrinsics.checkNotNullParameter(upathCode, "upathCode");
        // Scans from the end so only the most recent occurrence of a repeated code is removed; an
        // absent code leaves the chain unchanged.
        for (int i = CollectionsKt.getLastIndex(upathChain); -1 < i; i--) {
            if (Intrinsics.areEqual(upathChain.get(i), upathCode)) {
                upathChain.remove(i);
                return;
            }
        }
    }

    private BtmPageTracker() {
    }
}
