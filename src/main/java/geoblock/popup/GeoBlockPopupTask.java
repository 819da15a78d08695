/*
 * Implements a notice dispatcher for the geo-block popup, driven in phases by the notice
 * framework. dispatch logs a trigger event, copies the bundle into a string map and asks the
 * lazily built popup service to show a popup for a scene. The service answers through an anonymous
 * PopupExtraCallback that stores the content popup id and the show callback, then reports
 * completion. accept lets the notice through only once a show callback exists and the id is not
 * already tracked. deliver records the id and shows the stored callback on the current Activity,
 * or on the first one the stream emits. The static isShown flag is shared with GeoBlockState and
 * AsyncCompleteCallback.
 */
package geoblock.popup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.poplayer.core.PopupManager;
import com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.meta.ActivityStack2;
import app.meta.AppContext;



import popuplayer.PopupShowRequest;

import notice2.NoticeCallback;
import notice2.NoticeChannel;
import notice2.NoticeDispatcher;


import universalpopup.PopupExtraCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GeoBlockPopupTask implements NoticeDispatcher {
    public static final Companion Companion = new Companion(null);
    /**
     * Read once at class initialisation; PopupServiceFactory uses it as the Retrofit base URL for
     * both popup APIs.
     */
    private static final String baseUrl = AppContext.getHostInfo().getUrl();
    /**
     * Starts empty; the extra callback in dispatch sets it from the content_popup_id extra, or to
     * "contentPopupIDEmpty" when that key is missing. accept and deliver both read it.
     */
    private String contentPopupId;
    /**
     * Stays null until the service calls showPopup on the extra callback, and accept rejects every
     * signal while it is null.
     */
    private Function0<Unit> showPopupCallback;
    private final String taskName;
    private final Set<String> signals;
    /**
     * isWhitelisted compares request paths against these entries after stripping leading slashes,
     * and the match is exact, so a trailing slash or extra segment does not match.
     */
    private static final List<String> whitelistPaths = CollectionsKt.listOf(new String[]{"passport/email/oauth_bind_register_or_login", "passport/mobile/sms_login", "passport/employee/account/create", "passport/carrier_auth/login_continue", "passport/mobile/oauth_bind_register_or_login", "passport/email/register/v2", "passport/auth/login", "passport/email/register_verify_login", "passport/mobile/sms_login_continue", "passport/app/email/register/ticket_register", "passport/mobile/register", "passport/auth/login_only", "passport/auth/only_login", "passport/username/register", "tiktok/user/profile/self/v1", "tiktok/v1/calculate/age", "aweme/v1/user/profile/self", "aweme/v3/verification/age", "passport/oidc/prepare", "passport/oidc/login"});
    private final PopupActionListener actionListener;
    /**
     * PopupServiceFactory builds this on first access, so the service is fetched and wired once
     * per task instance.
     */
    private final Lazy<UniversalPopupService2> popupServiceLazy;
    /**
     * Static, so it is shared by every task instance; GeoBlockState.shouldShowPopup reads it and
     * AsyncCompleteCallback resets it to false.
     */
    private static boolean isShown;

    public GeoBlockPopupTask() {
         this.taskName = "GeoBlockGatekeeperTask";
         this.signals = SetsKt.setOf("GeoBlock");
         this.contentPopupId = "";
         this.actionListener = new PopupActionListener();
         this.popupServiceLazy = LazyKt.lazy(PopupServiceFactory.instance);
    }

    @Override
    public NoticeChannel.Category category() {
        return NoticeDispatcher.DispatchDefaults.categoryOf(this);
    }

    @Override
    public int priority() {
        return NoticeDispatcher.DispatchDefaults.priorityOf(this);
    }

    @Override
    public String name() {
        return this.taskName;
    }

    @Override
    public Set<String> tags() {
        return this.signals;
    }

    public final Function0<Unit> getShowPopupCallback() {
        return this.showPopupCallback;
    }

    public final void setShowPopupCallback(Function0<Unit> callback) {
        this.showPopupCallback = callback;
    }

    public final void setContentPopupId(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.contentPopupId = value;
    }

    /**
     * The first call runs PopupServiceFactory.invoke; later calls return the same service.
     */
    private final UniversalPopupService2 getPopupService() {
        return (UniversalPopupService2) this.popupServiceLazy.getValue();
    }

    @Override
    public void dispatch(String signal, Bundle bundle, Function0<Unit> onAsyncComplete) {
        Intrinsics.checkNotNullParameter(signal, "signal");
        Intrinsics.checkNotNullParameter(onAsyncComplete, "onAsyncComplete");
        // The id and show callback are stored before onAsyncComplete runs, so they are in place by
        // the time completion is reported. onClose only reports completion and leaves any
        // previously stored values untouched.
        PopupExtraCallback callback = new PopupExtraCallback() {
            @Override
            public void showPopup(Map<String, String> extra, Function0<Unit> showUniversalPopup) {
                Intrinsics.checkNotNullParameter(extra, "extra");
                Intrinsics.checkNotNullParameter(showUniversalPopup, "showUniversalPopup");
                GeoBlockPopupTask task = GeoBlockPopupTask.this;
                String str = (String) extra.get("content_popup_id");
                if (str == null) {
                    str = "contentPopupIDEmpty";
                }
                task.setContentPopupId(str);
                GeoBlockPopupTask.this.setShowPopupCallback(showUniversalPopup);
                onAsyncComplete.invoke();
            }

            @Override
            public void onClose() {
                onAsyncComplete.invoke();
            }
        };
        GeoBlockEventLogger localGeoBlockEventLogger = GeoBlockEventLogger.instance;
        // A null bundle or a missing path key logs an empty trigger path.
        String str = "";
        if (bundle != null)
        {
            String  path = bundle.getString("path");
            if ( path  != null)
                str =  path ;
        }
        localGeoBlockEventLogger.logTrigger(str);
        UniversalPopupService2 service = getPopupService();
        // With a bundle present, getInt returns 0 when the scene key is absent; only a null bundle
        // falls back to the geo-block scene code.
        int scene = (bundle != null)
                ? bundle.getInt("scene") : UniversalPopupService2.PopupSceneKind.SCENE_GEO_BLOCK
                .getCode();
        Context context = AppContext.getContext();
        PopupActionListener actions = this.actionListener;
        Map<String, String> map;
        Set<String> kset;
        // Every bundle value becomes a string through String.valueOf, so an int 3 under "scene"
        // becomes "3" and a null value becomes "null". The map capacity comes from the key count
        // and is at least 16. A null bundle passes a null map.
        if (bundle != null && (kset = bundle.keySet()) != null) {
            Iterable iterable = (Iterable)kset;
            LinkedHashMap destination = (LinkedHashMap)(new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16)));
            Iterator iterator = iterable.iterator();
            while(iterator.hasNext()){
                Object element = iterator.next();
                String k = (String)element;
                Pair pair = TuplesKt.to(k, String.valueOf(bundle.get(k)));
                destination.put(pair.getFirst(), pair.getSecond());
            }
            map = destination;
        } else {
            map = null;
        }
        // Completion can reach onAsyncComplete through the extra callback or through
        // AsyncCompleteCallback, and only the latter also clears isShown.
        service.showPopup(scene, context, actions, callback, false, map, new AsyncCompleteCallback(onAsyncComplete));
    }

    @Override
    public boolean accept(String signal, Bundle bundle) {
        Intrinsics.checkNotNullParameter(signal, "signal");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Ids that match no geo-block type never count as tracked, so once a show callback exists
        // they pass every time.
        return showPopupCallback != null && !GeoBlockState.instance.isTracked(contentPopupId);
    }

    @Override
    public void deliver(String signal, Bundle bundle, NoticeCallback listener) {
        Intrinsics.checkNotNullParameter(signal, "signal");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Recorded before showing, so a later accept with the same id returns false, except for
        // ids that GeoBlockState declines to record.
        GeoBlockState.instance.trackPopup(contentPopupId);
        ActivityStack2 stack  = ActivityStack2.INSTANCE;
        Activity activity = stack.getCurrentActivity();
        // Both branches build the same request from the listener and show callback; only the
        // Activity source and the threading differ.
        if (activity != null) {
            PopupManager.show(new PopupShowRequest(activity, listener, showPopupCallback));
        } else {
            // 当前没有 Activity 时，等待 Activity 流发出第一个值后再展示
            Observable observable = stack.getActivityStream()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .take(1L)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            Function1 onActivity = new ShowPopupCallback(listener,this);
            // ShowPopupCallback reads the task's show callback when the Activity arrives, so a
            // callback replaced in the meantime is the one shown.
            observable.subscribe((value) -> invokeCallback(onActivity, value));
        }
    }

    /**
     * Adapter used by the subscription lambda; the parameter-name check uses the Kotlin-generated
     * name for the captured function.
     */
    private static final void invokeCallback(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    /**
     * 共享 [GeoBlockPopupTask] 的辅助逻辑。<br/>
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * These accessors and the outer class's static getShown/setShown read and write the same
         * isShown field.
         */
        public final boolean isShown() {
            return GeoBlockPopupTask.isShown;
        }

        public final void setShown(boolean paramBoolean) {
            GeoBlockPopupTask.isShown = paramBoolean;
        }

        /**
         * True only for a non-null bundle whose path, after trimStart of '/', equals a whitelist
         * entry; for example, "//tiktok/v1/calculate/age" is trimmed to "tiktok/v1/calculate/age"
         * and matches.
         */
        public final boolean isWhitelisted(Bundle bundle) {
            boolean flag = false;
            if (bundle != null) {
                String path = bundle.getString("path");
                if (path != null) {
                    if (GeoBlockPopupTask.getWhitelistPaths().contains(StringsKt.trimStart(path,
                            '/'))) {
                        flag = true;
                    }
                }
            }
            return flag;
        }
    }

    /**
     * Read by PopupServiceFactory when building Retrofit clients.
     */
    public static final String getBaseUrl() {
        return baseUrl;
    }

    public static final List getWhitelistPaths() {
        return whitelistPaths;
    }

    public static final boolean getShown() {
        return isShown;
    }

    public static final void setShown(boolean paramBoolean) {
        isShown = paramBoolean;
    }

}
