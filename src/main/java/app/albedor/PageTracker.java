/*
 * Single entry point for page tracking. init registers lifecycle observers and stores a launch id
 * and the report callback on BtmPageTracker. The attach and observe methods hand views to
 * PageViewTracker, and the exit methods dispatch manual or destroy exits. recordPage turns an
 * activity or fragment host into a PageRecord, and reportPage forwards it only when its page id
 * and key are present.
 */
package app.albedor;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.analytics.page.TrackerProcessLifecycleObserver;

import app.btm.BtmPageTracker;
import app.btm.MapMerger;
import app.ralrirel.ActivityRefStore;
import app.ralrirel.NamedPageHost;
import app.ralrirel.PageHost;
import app.ralrirel.PageInfo;
import app.pageview.ExitReason;
import app.pageview.PageDataProvider;
import app.pageview.PageViewConfig;
import app.pageview.PageViewTracker;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PageTracker {
    public static final PageTracker INSTANCE = new PageTracker();

    private PageTracker() {
    }

    public final void init(Application application, TrackerConfig trackerConfig, Function2<? super String, ? super Map<String, String>, Unit> reportCallback) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(trackerConfig, "config");
        Intrinsics.checkNotNullParameter(reportCallback, "reportCallback");
        ProcessLifecycleOwner.get().getLifecycle().addObserver(TrackerProcessLifecycleObserver.INSTANCE);
        application.registerActivityLifecycleCallbacks(ActivityRefStore.INSTANCE);
        app.ralrirel.PageTracker.instance.setTagPrefix(trackerConfig.getPageId());
        BtmPageTracker btmPageTracker = BtmPageTracker.INSTANCE;
        // The launch id is the application's hash code plus the current time in milliseconds, as a
        // decimal string: hash 42 at 5000 ms gives "5042". A negative hash lowers the sum instead.
        btmPageTracker.setLaunchId(String.valueOf(((long) application.hashCode()) + System.currentTimeMillis()));
        btmPageTracker.setColdStartFirstLaunch(trackerConfig.getLevel());
        // The callback is set before restoreCachedPage runs, so it is already in place during the
        // restore.
        btmPageTracker.setCallback(reportCallback);
        btmPageTracker.restoreCachedPage(trackerConfig.isNeedReport());
    }

    public final void attachProvider(View view, PageDataProvider provider) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(provider, "provider");
        // TextUtils.isEmpty is true for both a null and an empty key. In that case the view's hash
        // code is supplied as the key through ViewKeyProvider; a provider that already has a key
        // keeps it.
        if (TextUtils.isEmpty((CharSequence) provider.getPageData().getPageKey())) {
            provider.setKeyProvider(new ViewKeyProvider(view));
        }
        PageViewTracker.INSTANCE.attach(view, provider);
    }

    public final void attachView(View view, PageDataProvider provider) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(provider, "provider");
        // Unlike attachProvider, this never installs a fallback key.
        PageViewTracker.INSTANCE.attach(view, provider);
    }

    public final void observeView(View view, Function1<? super PageViewConfig, Unit> block) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        PageViewTracker.INSTANCE.configure(view, block);
    }

    /**
     * When bit 0 of mask is set, pageId is replaced with the empty string; marker is not read.
     */
    public static void exitPageDefault(PageTracker tracker, String pageId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            pageId = "";
        }
        tracker.exitPage(pageId);
    }

    public final void exitPage(String pageId) {
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        // exitPage and destroyPage differ only in the ExitReason they pass: MANUAL here and
        // PAGE_DESTROY below.
        PageViewTracker.dispatchExitDefault(false, ExitReason.MANUAL, 0, pageId, 4, (Object) null);
    }

    public final void destroyPage(String pageId) {
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        PageViewTracker.dispatchExitDefault(false, ExitReason.PAGE_DESTROY, 0, pageId, 4, (Object) null);
    }

    public static final void reportPage(PageRecord pb) {
        Intrinsics.checkNotNullParameter(pb, "pb");
        // A null or empty pageId or btmPre drops the record silently; for example, a page with id
        // "a" and key "" is never handled. A FRAGMENT record also needs a fragment reference,
        // while the other types pass without one.
        if (!TextUtils.isEmpty(pb.getPageId()) && !TextUtils.isEmpty(pb.getBtmPre())) {
            if (pb.getPageInfo() != PageRecord.PageType.FRAGMENT || pb.getFragmentRef() != null) {
                app.ralrirel.PageTracker.instance.handlePageEvent(pb);
            }
        }
    }

    /**
     * When bit 1 (value 2) of mask is set, activity is replaced with null.
     */
    public static void recordPageDefault(PageHost pageHost, Activity activity, int mask, Object marker) {
        if ((mask & 2) != 0) {
            activity = null;
        }
        recordPage(pageHost, activity);
    }

    public static final void recordPage(PageHost pageHost, Activity activity) {
        Intrinsics.checkNotNullParameter(pageHost, "page");
        PageRecord.Companion companion = PageRecord.companion;
        PageRecord.Builder builder = new PageRecord.Builder();
        builder.setPageId(pageHost.getPageId());
        // The host's page key becomes btmPre, which reportPage requires to be non-empty.
        builder.setBtmPre(pageHost.getPageKey());
        builder.setExtras(MapMerger.INSTANCE.mergeInto(pageHost.getExtras(), builder.getExtras()));
        if (pageHost instanceof Activity) {
            builder.setPageInfo(PageRecord.PageType.ACTIVITY);
            builder.setActivityRef(new WeakReference((Activity) pageHost));
        } else if (pageHost instanceof Fragment) {
            builder.setPageInfo(PageRecord.PageType.FRAGMENT);
            builder.setFragmentRef(new WeakReference((Fragment) pageHost));
            // The fragment's own activity is used first. The activity argument is only a fallback
            // when the fragment has no activity.
            FragmentActivity hostActivity = ((Fragment) pageHost).getActivity();
            if (hostActivity != null) {
                builder.setActivityRef(new WeakReference(hostActivity));
            } else if (activity != null) {
                builder.setActivityRef(new WeakReference(activity));
            }
            // A named fragment host is marked as preload, and its label becomes the class name.
            if (pageHost instanceof NamedPageHost) {
                builder.setPreload(true);
                builder.setClassName(((NamedPageHost) pageHost).getLabel());
            }
        }
        reportPage(builder.build());
    }

    /**
     * Each call builds a new wrapper, so the lazy caching happens per wrapper, not per node.
     */
    public final ScopeProvider scopeOf(PageInfo pageNode) {
        Intrinsics.checkNotNullParameter(pageNode, "<this>");
        return new ScopeWrapper(pageNode);
    }
}
