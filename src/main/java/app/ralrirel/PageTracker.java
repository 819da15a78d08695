/*
 * Keeps a static registry of page records and decides which one is current, driven by page events.
 * handlePageEvent reuses a known record or builds one for an activity, fragment, dialog or
 * subpage, tagging its view so getPageFromView can find it from any child view. It then hides the
 * old current page, adding its visible time and reporting it if finished, shows the new one,
 * assigns its upath, and notifies lifecycle listeners, change callbacks and PageCallbacks.
 * Activity records are keyed by the activity's hash code; saving and restoring instance state
 * re-keys them across recreation, and activity destruction removes them.
 */
package app.ralrirel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.fragment.app.Fragment;

import app.btm.BtmLogger;
import app.btm.BtmPageTracker;
import app.btm.ConfigHolder;
import app.btm.FeatureFlags;
import app.btm.PageStartReporter;
import app.compat.CompatHelper;
import app.albedor.ScopeProvider;
import app.albedor.PageRecord;
import app.pagevisibility.PageVisibilityTracker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PageTracker {

    /**
     * Prefix of the btm strings built as prefix.pageName.c0.d0 when a page is attached and
     * prefix.pageName.c-1.d-1 when it is committed.
     */
    private static String tagPrefix;
    /**
     * The current page: set by showPage and read as the old page on each transition;
     * commitPendingPage clears it.
     */
    private static PageInfo pendingPage;
    /**
     * Set to the previous page in showPage and to the dialog page in switchPage; separate from
     * rootPage2.
     */
    private static PageInfo rootPage;
    /**
     * Set by commitPendingPage to the page it commits.
     */
    private static PageInfo lastShownPage;
    /**
     * Backs setRootPage and getRootPage only.
     */
    private static PageInfo rootPage2;
    private static PageInfo launchPage;

    public static final PageTracker instance = new PageTracker();

    /**
     * Registry of live page records, filled by registerPage and emptied by removePage and
     * clearPages; activity pages are looked up by their activity's hash code as a string.
     */
    private static final ConcurrentHashMap<String, PageInfo> pagesById = new ConcurrentHashMap<>();
    /**
     * Dialog pages only, looked up when getPageFromView is given an overriding page host.
     */
    private static final ConcurrentHashMap<String, PageInfo> dialogPages = new ConcurrentHashMap<>();

    /**
     * Both lists are created on first use from the shared holder instances.
     */
    private static final Lazy listeners$delegate = LazyKt.lazy(PageCallbackListHolder.INSTANCE);
    private static final Lazy callbacks$delegate = LazyKt.lazy(PageListenerListHolder.INSTANCE);

    /**
     * Called at the end of every handled event with the current page, if there is one.
     */
    private static final ArrayList<PageCallback> callbacks = new ArrayList<>();

    private PageTracker() {
    }

    public final void setTagPrefix(String string2) {
        tagPrefix = string2;
    }

    public final String getTagPrefix() {
        return tagPrefix;
    }

    public final void setRootPage(PageInfo pageInfo) {
        rootPage2 = pageInfo;
    }

    public final PageInfo getRootPage() {
        return rootPage2;
    }

    private final CopyOnWriteArrayList<PageLifecycleListener> getListeners() {
        return (CopyOnWriteArrayList) listeners$delegate.getValue();
    }

    private final CopyOnWriteArrayList<Function2<ScopeProvider, ScopeProvider, Unit>> getChangeCallbacks() {
        return (CopyOnWriteArrayList) callbacks$delegate.getValue();
    }

    /**
     * Example: prefix "a" and page name "home" give btm "a.home.c-1.d-1". Hiding adds the page's
     * visible time and may report it; clearing pendingPage means the next transition has no old
     * page to hide.
     */
    public final void commitPendingPage() {
        PageInfo pageInfo = pendingPage;
        if (pageInfo != null) {
            lastShownPage = pageInfo;
            pageInfo.setBtm(tagPrefix + "." + pageInfo.getPageName() + ".c-1.d-1");
            PageTracker.instance.hidePage(pageInfo);
            pendingPage = null;
        }
    }

    /**
     * Makes the page current and starts its timer. A fragment page is also added to a route-root
     * parent.
     */
    private final void showPage(PageInfo pageInfo) {
        Iterator<PageLifecycleListener> iterator2;
        pageInfo.setVisibility(PageVisibility.VISIBLE);
        pendingPage = pageInfo;
        pageInfo.setStartTime(SystemClock.elapsedRealtime());
        if (pageInfo.isFragmentPage()) {
            PageInfo pageInfo2 = pageInfo.getParent();
            if (pageInfo2 != null && pageInfo2.isRouteRoot()) {
                pageInfo2.addChild(pageInfo);
            }
        }
        // Children filed under this page's own id, where handleSubPage files subpages, become
        // visible and timed along with it.
        HashSet<PageInfo> hashSet = pageInfo.getChildPages().get(pageInfo.getId());
        if (hashSet != null) {
            for (PageInfo pageInfo3 : hashSet) {
                pageInfo3.setVisibility(PageVisibility.VISIBLE);
                pageInfo3.setStartTime(SystemClock.elapsedRealtime());
            }
        }
        rootPage = pageInfo.getPreviousPage();
        BtmLogger.INSTANCE.logPageChange(pageInfo);
        // Listeners get onResume with the page's scope after all visibility state is set.
        Iterator<PageLifecycleListener> iterator22 = PageTracker.instance.getListeners().iterator();
        while (iterator22.hasNext()) {
            iterator2 = iterator22;
            iterator2.next().onResume(app.albedor.PageTracker.INSTANCE.scopeOf(pageInfo));
            iterator22 = iterator2;
        }
    }

    /**
     * Stops the page's timer. A finished page that is not a route root is also reported, and its
     * children are hidden with it.
     */
    private final void hidePage(PageInfo pageInfo) {
        pageInfo.setVisibility(PageVisibility.INVISIBLE);
        // A zero start time marks a page that is not being timed, so a second hide adds nothing.
        // Example: started at 1000, hidden at 4000 adds 3000, then the start time is reset to 0.
        if (pageInfo.getStartTime() != 0L) {
            pageInfo.addDuration(SystemClock.elapsedRealtime() - pageInfo.getStartTime());
        }
        if (!pageInfo.isRouteRoot() && pageInfo.isFinished()) {
            BtmLogger.INSTANCE.logReport(pageInfo);
            BtmPageTracker.reportPageShow(pageInfo);
            PageVisibilityTracker.INSTANCE.pageHidden(pageInfo.getId());
            Iterator<PageLifecycleListener> iterator2 = PageTracker.instance.getListeners().iterator();
            while (iterator2.hasNext()) {
                iterator2.next().onEnter(app.albedor.PageTracker.INSTANCE.scopeOf(pageInfo));
            }
            // Reset on both paths so later hides do not count time twice.
            pageInfo.setStartTime(0L);
            HashSet<PageInfo> hashSet = pageInfo.getChildPages().get(pageInfo.getId());
            if (hashSet != null) {
                for (PageInfo pageInfo2 : hashSet) {
                    PageTracker.instance.hidePage(pageInfo2);
                }
            }
        } else {
            pageInfo.setStartTime(0L);
        }
    }

    /**
     * A record with an id already present replaces the old one before listeners get onPause.
     */
    private final void registerPage(PageInfo pageInfo) {
        pagesById.put(pageInfo.getId(), pageInfo);
        Iterator<PageLifecycleListener> iterator2 = PageTracker.instance.getListeners().iterator();
        while (iterator2.hasNext()) {
            iterator2.next().onPause(app.albedor.PageTracker.INSTANCE.scopeOf(pageInfo));
        }
    }

    private final void dispatchPageRemoved(PageInfo pageInfo) {
        Iterator<PageLifecycleListener> iterator2 = PageTracker.instance.getListeners().iterator();
        while (iterator2.hasNext()) {
            iterator2.next().onExit(app.albedor.PageTracker.INSTANCE.scopeOf(pageInfo));
        }
    }

    /**
     * Re-prepares a known dialog page. If its source is not the current page, the previous id
     * becomes the source's route id, or null with no source. Otherwise it becomes the page id of
     * the current page's previous page. When both source and current page are null they count as
     * equal, and the previous id ends up null.
     */
    private final void resolveFromPrevious(PageInfo pageInfo) {
        String string2 = null;
        pageInfo.setOrigin(null);
        pageInfo.setPendingParent(null);
        pageInfo.setState(1);
        PageInfo pageInfo2 = pageInfo.getSourcePage();
        if (!Intrinsics.areEqual(pageInfo2, pendingPage)) {
            String string3 = pageInfo2 != null ? pageInfo2.getRouteId() : null;
            pageInfo.setPreviousPageId(string3);
            return;
        }
        if (pageInfo2 != null) {
            pageInfo2 = pageInfo2.getPreviousPage();
            if (pageInfo2 != null) {
                string2 = pageInfo2.getPageId();
            }
        }
        pageInfo.setPreviousPageId(string2);
    }

    /**
     * Re-tags the page's root view, the activity decor view or the fragment view, so view lookups
     * resolve to this record. It then resets its state and btm to the c0.d0 form.
     */
    private final void attachPageToView(PageInfo pageInfo) {
        View view2;
        View view3;
        if (pageInfo.isActivityPage()) {
            WeakReference<Activity> weakReference = pageInfo.getActivityRef();
            if (weakReference != null) {
                Activity activity = weakReference.get();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        view3 = window.getDecorView();
                        if (view3 != null && (view2 = view3) != null) {
                            view2.setTag(PageTagKeys.getTagKey(), pageInfo);
                        }
                    }
                }
            }
        } else if (pageInfo.isFragmentPage()) {
            WeakReference<Fragment> weakReference = pageInfo.getFragmentRef();
            if (weakReference != null) {
                Fragment fragment = weakReference.get();
                if (fragment != null) {
                    View view4 = fragment.getView();
                    if (view4 != null) {
                        view4.setTag(PageTagKeys.getTagKey(), pageInfo);
                    }
                }
            }
        }
        pageInfo.setOrigin(null);
        pageInfo.setPendingParent(null);
        pageInfo.setState(1);
        pageInfo.setBtm(tagPrefix + "." + pageInfo.getPageName() + ".c0.d0");
        // With no current page the previous page id stays as it was; a current route root is
        // referred to by its route id.
        PageInfo pageInfo2 = pendingPage;
        if (pageInfo2 != null) {
            if (pageInfo2.isRouteRoot()) {
                pageInfo.setPreviousPageId(pageInfo2.getRouteId());
            } else {
                pageInfo.setPreviousPageId(pageInfo2.getPageId());
            }
        }
    }

    /**
     * Used for dialog pages. Hides the host's previous page, makes the dialog the root page, and
     * shows the dialog tree with one shared timestamp.
     */
    private final void switchPage(PageInfo pageInfo, PageInfo pageInfo2, PageInfo pageInfo3) {
        if (pageInfo2 != null) {
            PageTracker.instance.hidePage(pageInfo2);
        }
        rootPage = pageInfo3;
        bindChildPages(pageInfo, pageInfo3, SystemClock.elapsedRealtime());
        BtmLogger.INSTANCE.logPageChange(pageInfo3);
    }

    /**
     * Recursively makes a page and all its descendants visible, all starting at the same time l.
     * Each one is linked to its parent as source and added to the parent's children. A child set's
     * parent is looked up in the registry by the set's key; if no record matches, the child gets a
     * null source and is added nowhere.
     */
    private final void bindChildPages(PageInfo pageInfo, PageInfo pageInfo2, long l) {
        pageInfo2.setVisibility(PageVisibility.VISIBLE);
        pageInfo2.setStartTime(l);
        pageInfo2.setSourcePage(pageInfo);
        if (pageInfo != null) {
            pageInfo.addChildPage(pageInfo2);
        }
        for (Map.Entry<String, HashSet<PageInfo>> entry : pageInfo2.getChildPages().entrySet()) {
            for (PageInfo pageInfo3 : entry.getValue()) {
                PageInfo pageInfo4 = pagesById.get(entry.getKey());
                PageTracker.instance.bindChildPages(pageInfo4, pageInfo3, l);
            }
        }
    }

    private final void transitionPage(PageInfo pageInfo, PageInfo pageInfo2) {
        // A page still waiting for its launch keeps the previous page visible.
        if (pageInfo != null && !(pageInfo2.isPendingLaunch() && !pageInfo2.isReported())) {
            PageTracker.instance.hidePage(pageInfo);
        }
        showPage(pageInfo2);
        // The old page is dropped when it is an activity page, when the new page is an activity
        // page, or when the new page is a fragment of a different class. In each case this happens
        // only if the old page's accumulated duration exceeds the new page's. Example: old
        // activity with 5000 ms and new page with 0 ms means the old record is removed.
        if (pageInfo != null
                && (pageInfo.isActivityPage()
                || pageInfo2.isFragmentPage() && !TextUtils.equals(pageInfo.getClassName(), pageInfo2.getClassName())
                || pageInfo2.isActivityPage())
                && pageInfo.getDuration() > pageInfo2.getDuration()) {
            PageTracker.instance.removePage(pageInfo);
        }
        // For an unlaunched route root, the transition continues into its top page, and the route
        // root, just made current by showPage, is hidden in favour of it. The top page then ends
        // up as pendingPage.
        if (pageInfo2.isRouteRoot() && !pageInfo2.isLaunched()) {
            attachPageToView(pageInfo2.getTopPage());
            transitionPage(pendingPage, pageInfo2.getTopPage());
        }
    }

    /**
     * Also counts the parent of a current fragment page as active, so repeated events for the
     * activity hosting the visible fragment are ignored.
     */
    private final boolean isPageActive(PageInfo pageInfo) {
        if (Intrinsics.areEqual(pageInfo, pendingPage)) {
            return true;
        }
        PageInfo pageInfo2 = pendingPage;
        return pageInfo2 != null && pageInfo2.isFragmentPage() && Intrinsics.areEqual(pageInfo2.getParent(), pageInfo);
    }

    /**
     * The upath must be assigned before the page data is cached and upath codes are updated.
     */
    private final void onPageSelected(PageInfo pageInfo, PageInfo pageInfo2) {
        assignPageSource(pageInfo, pageInfo2);
        reportPageStart(pageInfo);
        reportPageTransition(pageInfo, pageInfo2);
        PageStartReporter.reportPageStart(pageInfo);
    }

    /**
     * Picks the page's upath. With no previous page it comes from launchPage. If the previous page
     * has a route origin, it comes from the route's first page. For a fragment after a route root,
     * the route root's source is used recursively. Otherwise the previous page's own upath is
     * copied.
     */
    private final void assignPageSource(PageInfo pageInfo, PageInfo pageInfo2) {
        if (pageInfo2 == null) {
            PageInfo pageInfo3 = launchPage;
            pageInfo.setUpath(pageInfo3 != null ? pageInfo3.getUpath() : null);
            return;
        }
        if (pageInfo2.getRouteOrigin() != null) {
            // Follow the route origins back to the first page of the route.
            while (pageInfo2 != null && pageInfo2.getRouteOrigin() != null) {
                pageInfo2 = pageInfo2.getRouteOrigin();
            }
            pageInfo.setUpath(pageInfo2 != null ? pageInfo2.getUpath() : null);
            return;
        }
        if (pageInfo.isFragmentPage() && pageInfo2.isRouteRoot()) {
            assignPageSource(pageInfo, pageInfo2.getSourcePage());
        } else {
            pageInfo.setUpath(pageInfo2.getUpath());
        }
    }

    private final void reportPageStart(PageInfo pageInfo) {
        BtmPageTracker.INSTANCE.cachePageData(pageInfo);
    }

    /**
     * After a route root, a fragment's upath code replaces the route root's code; otherwise the
     * new page's code is only added.
     */
    private final void reportPageTransition(PageInfo pageInfo, PageInfo pageInfo2) {
        String string2;
        String string3;
        if (pageInfo.isFragmentPage() && pageInfo2 != null && pageInfo2.isRouteRoot() && (string2 = pageInfo2.getUpath()) != null) {
            BtmPageTracker.INSTANCE.removeUpathCode(string2);
        }
        if ((string3 = pageInfo.getUpath()) != null) {
            BtmPageTracker.INSTANCE.addUpathCode(string3);
        }
    }

    /**
     * Synchronized so that events update the shared current page and registry one at a time.
     */
    public final synchronized void handlePageEvent(PageRecord pageRecord) {
        PageInfo pageInfo = pagesById.get(pageRecord.getPageId());
        Unit unit = null;
        if (pageInfo != null) {
            PageInfo pageInfo2 = pageInfo;
            // A repeated event for the current page, or for its hosting activity, returns before
            // any listener or callback runs.
            if (instance.isPageActive(pageInfo2)) {
                return;
            }
            if (pageInfo2.isFragmentPage()) {
                PageInfo pageInfo3 = pageInfo2.getParent();
                if (pageInfo3 != null) {
                    PageInfo pageInfo4 = pageInfo3.getTopPage();
                    // The parent's top page is compared with this fragment. If this fragment has
                    // been visible longer and belongs to another activity or another class, its
                    // record is dropped and built again; otherwise the existing record is
                    // re-attached. A fragment with no parent gets neither.
                    if (pageInfo2.getDuration() > pageInfo4.getDuration()) {
                        if (pageInfo2.isSameActivity()) {
                            if (TextUtils.equals(pageInfo2.getClassName(), pageInfo4.getClassName())) {
                                instance.attachPageToView(pageInfo2);
                            } else {
                                instance.removePage(pageInfo2);
                                instance.dispatchPageEvent(pageRecord);
                            }
                        } else {
                            instance.removePage(pageInfo2);
                            instance.dispatchPageEvent(pageRecord);
                        }
                    } else {
                        instance.attachPageToView(pageInfo2);
                    }
                }
            } else if (pageInfo2.isDialogPage()) {
                instance.resolveFromPrevious(pageInfo2);
            } else {
                instance.attachPageToView(pageInfo2);
            }
            // Marks that a known record was found, so dispatchPageEvent below creates one only for
            // unknown ids.
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            PageTracker.instance.dispatchPageEvent(pageRecord);
        }
        // Read again because the record may just have been created, or removed without being
        // rebuilt.
        PageInfo pageInfo5 = pagesById.get(pageRecord.getPageId());
        if (pageInfo5 != null) {
            PageInfo pageInfo6 = pageInfo5;
            // Back events leave visibility and change callbacks untouched.
            if (!pageRecord.isBack()) {
                PageInfo pageInfo7;
                if (pageInfo6.isDialogPage()) {
                    // The record's btm names the dialog's host page; the host's previous page is
                    // the one hidden.
                    PageInfo pageInfo8 = pagesById.get(pageRecord.getBtm());
                    if (pageInfo8 != null) {
                        pageInfo7 = pageInfo8.getPreviousPage();
                    } else {
                        pageInfo7 = null;
                    }
                    PageTracker.instance.switchPage(pageInfo8, pageInfo7, pageInfo6);
                } else {
                    pageInfo7 = pendingPage;
                    PageTracker.instance.transitionPage(pageInfo7, pageInfo6);
                    // The new current page may be the route's top page rather than this record's
                    // page, so it is read back before selection and the callbacks.
                    pageInfo6 = pendingPage;
                    if (pageInfo6 != null) {
                        PageTracker.instance.onPageSelected(pageInfo6, pageInfo7);
                    }
                }
                List<Function2<ScopeProvider, ScopeProvider, Unit>> listeners = instance.getChangeCallbacks();
                Iterator<Function2<ScopeProvider, ScopeProvider, Unit>> iterator2 = listeners.iterator();
                while (iterator2.hasNext()) {
                    Function2<ScopeProvider, ScopeProvider, Unit> function = iterator2.next();
                    // Change callbacks get (old, new) scopes; either one may be null.
                    ScopeProvider consumerRequestContent = pageInfo7 != null ? app.albedor.PageTracker.INSTANCE.scopeOf(pageInfo7) : null;
                    ScopeProvider consumerRequestContent2 = pageInfo6 != null ? app.albedor.PageTracker.INSTANCE.scopeOf(pageInfo6) : null;
                    function.invoke(consumerRequestContent, consumerRequestContent2);
                }
            }
        }
        Iterator<PageCallback> iterator3 = callbacks.iterator();
        while (iterator3.hasNext()) {
            PageCallback callback = iterator3.next();
            // Skipped for every callback when there is no current page.
            PageInfo pageInfo11 = pendingPage;
            if (pageInfo11 != null) {
                callback.onPageReady(pageInfo11);
            }
        }
        if (FeatureFlags.INSTANCE.isEnabled()) {
            PageInfo pageInfo12 = pendingPage;
            if (pageInfo12 != null) {
                List<String> list = pageInfo12.getBtmFlow();
                // The current id is appended only for the log line and removed again, leaving the
                // flow list as it was. Example: flow [a, b] and id c log "[a | b | c]"; a limit of
                // -1 means nothing is truncated.
                list.add(pageInfo12.getPageId());
                String string2 = CollectionsKt.joinToString(list, " | ", "[", "]", -1, "...", null);
                Log.i("btm_page_create", "current_btm_flow=" + string2);
                String string3 = CollectionsKt.removeLast(list);
            }
        }
    }

    /**
     * Builds and registers a new record by page kind; a kind with no case creates nothing.
     */
    private final void dispatchPageEvent(PageRecord pageRecord) {
        switch (pageRecord.getPageInfo()) {
            case ACTIVITY: {
                instance.handleActivityPage(pageRecord);
                break;
            }
            case FRAGMENT: {
                instance.handleFragmentPage(pageRecord);
                break;
            }
            case DIALOG: {
                instance.handleDialogPage(pageRecord);
                break;
            }
            case SUBPAGE: {
                instance.handleSubPage(pageRecord);
            }
        }
    }

    private final void removePage(PageInfo pageInfo) {
        // An activity whose state was saved keeps its record, so restoreActivityPage can find it
        // after recreation.
        if (pageInfo.isActivityPage() && pageInfo.getVisibility() == PageVisibility.SAVEINSTANCESTATE) {
            return;
        }
        BtmLogger.INSTANCE.logDelete(pageInfo);
        // Each child is unregistered and reported as exited before the page itself.
        for (Map.Entry<String, HashSet<PageInfo>> entry : pageInfo.getChildPages().entrySet()) {
            for (PageInfo pageInfo2 : entry.getValue()) {
                pagesById.remove(pageInfo2.getId());
                PageTracker.instance.dispatchPageRemoved(pageInfo2);
            }
        }
        if (pageInfo.isFragmentPage()) {
            PageInfo pageInfo3 = pageInfo.getParent();
            if (pageInfo3 != null) {
                HashMap<String, HashSet<PageInfo>> hashMap = pageInfo3.getChildPages();
                if (hashMap != null) {
                    // Fragment pages are filed under their class name in the parent's children, as
                    // handleFragmentPage stores them.
                    HashSet<PageInfo> hashSet = hashMap.get(pageInfo.getClassName());
                    if (hashSet != null) {
                        hashSet.remove(pageInfo);
                    }
                }
            }
        }
        pagesById.remove(pageInfo.getId());
        dispatchPageRemoved(pageInfo);
        // The host page inherits this page's source page, so later pages keep a link past the
        // removed one.
        PageInfo pageInfo4 = pageInfo.getHostPage();
        if (pageInfo4 != null) {
            WeakReference<Activity> weakReference = pageInfo.getActivityRef();
            if (weakReference != null) {
                Activity activity = weakReference.get();
                // A route activity hands its route origin over to the host page.
                if (activity != null && activity.getIntent().getBooleanExtra("is_route_activity", false)
                        && pageInfo.getRouteOrigin() != null) {
                    pageInfo4.setRouteOrigin(pageInfo.getRouteOrigin());
                    pageInfo.setOrigin(null);
                }
            }
            pageInfo4.setSourcePage(pageInfo.getSourcePage());
        }
    }

    private final void handleActivityPage(PageRecord pageRecord) {
        WeakReference<Activity> weakReference = pageRecord.getActivityRef();
        if (weakReference != null) {
            Activity activity = weakReference.get();
            if (activity != null) {
                Bundle bundle;
                PageInfo pageInfo = PageRecordFactory.INSTANCE.create(pageRecord);
                Intent intent = activity.getIntent();
                // Extras carrying btm_pre mark the page as recovered and supply its previous btm
                // values, so the lookup of the page-info bundle below is skipped.
                if (intent != null && (bundle = intent.getExtras()) != null) {
                    String string3 = bundle.getString("btm_pre");
                    if (string3 != null) {
                        String string4 = bundle.getString("btm_ppre");
                        bundle.getString("btm_ts");
                        pageInfo.setRecovered(true);
                        pageInfo.setBtmPre(string3);
                        pageInfo.setPrePageBtm(string4);
                    }
                    ConfigHolder.INSTANCE.getConfig();
                }
                if (!pageInfo.isRecovered()) {
                    bundle = CompatHelper.getSafeBundleExtra(activity.getIntent(), IntentKeys.getPageInfoKey());
                    String string6 = bundle != null ? bundle.getString(IntentKeys.getRecordIdNextKey()) : null;
                    // A record id found in the registry makes that page the source. Otherwise the
                    // previous-page strings are copied from the bundle, and the current page
                    // becomes the previous page.
                    if (string6 != null) {
                        PageInfo pageInfo3 = pagesById.get(string6);
                        if (pageInfo3 != null) {
                            pageInfo.setSourcePage(pageInfo3);
                        } else {
                            String string3 = bundle.getString(IntentKeys.getPrePageKey());
                            String string7 = bundle.getString(IntentKeys.getPreClassNextKey());
                            String string8 = bundle.getString(IntentKeys.getPrePageNextKey());
                            String string9 = bundle.getString(IntentKeys.getPrePageClassNextKey());
                            pageInfo.setBtmPre(string3);
                            pageInfo.setPreClass(string7);
                            pageInfo.setPrePageBtm(string8);
                            pageInfo.setRecordId(string9);
                            PageInfo pageInfo5 = pendingPage;
                            pageInfo.setPreviousPageId(pageInfo5 != null ? pageInfo5.getPageId() : null);
                        }
                    } else {
                        PageInfo pageInfo5 = pendingPage;
                        pageInfo.setPreviousPageId(pageInfo5 != null ? pageInfo5.getPageId() : null);
                    }
                }
                // Registered before tagging, so a missing window or decor view still leaves the
                // record registered.
                instance.registerPage(pageInfo);
                Window window = activity.getWindow();
                if (window == null) return;
                View view2 = window.getDecorView();
                if (view2 == null) return;
                view2.setTag(PageTagKeys.getTagKey(), pageInfo);
            }
        }
    }

    private final void handleFragmentPage(PageRecord pageRecord) {
        WeakReference<Fragment> weakReference = pageRecord.getFragmentRef();
        if (weakReference != null) {
            Fragment fragment = weakReference.get();
            if (fragment != null) {
                PageInfo pageInfo = PageRecordFactory.INSTANCE.create(pageRecord);
                WeakReference<Activity> weakReference2 = pageInfo.getActivityRef();
                Activity activity = null;
                if (weakReference2 != null) {
                    activity = weakReference2.get();
                }
                // Activity pages are registered under the activity's hash code.
                String string3 = String.valueOf(activity != null ? activity.hashCode() : 0);
                PageInfo pageInfo3 = pagesById.get(string3);
                if (pageInfo3 != null) {
                    PageInfo pageInfo4 = pageInfo3;
                    pageInfo4.setFragmentBound(true);
                    pageInfo.setOwnerPage(pageInfo4);
                    // The fragment is filed under its class name, the key removePage later uses to
                    // unfile it.
                    HashSet<PageInfo> hashSet = pageInfo4.getChildPages().get(pageInfo.getClassName());
                    if (hashSet != null) {
                        hashSet.add(pageInfo);
                    } else {
                        HashSet<PageInfo> hashSet2 = new HashSet<>();
                        hashSet2.add(pageInfo);
                        pageInfo4.getChildPages().put(pageInfo.getClassName(), hashSet2);
                    }
                    // Source choice: the owner's own source if the owner is its top page. A
                    // preloaded fragment of the same class and activity as the top fragment
                    // inherits that fragment's source and starts its duration from that fragment's
                    // duration. Otherwise the top page itself is the source.
                    PageInfo pageInfo5 = pageInfo4.getTopPage();
                    if (Intrinsics.areEqual(pageInfo5, pageInfo4)) {
                        pageInfo.setSourcePage(pageInfo4.getSourcePage());
                    } else if (pageInfo5.isFragmentPage() && pageInfo5.isSameActivity() && pageRecord.isPreload() && TextUtils.equals(pageRecord.getClassName(), pageInfo5.getClassName())) {
                        pageInfo.setSourcePage(pageInfo5.getSourcePage());
                        pageInfo.setDurationOffset(pageInfo5.getDuration());
                    } else {
                        pageInfo.setSourcePage(pageInfo5);
                    }
                    pageInfo4.addChild(pageInfo);
                }
                View view2 = fragment.getView();
                if (view2 != null) {
                    view2.setTag(PageTagKeys.getTagKey(), pageInfo);
                }
                PageTracker.instance.registerPage(pageInfo);
                // The destroy watcher is registered only for an added fragment, so
                // requireFragmentManager has a manager to return. Passing true also delivers
                // callbacks from nested child fragment managers.
                if (fragment.isAdded()) {
                    FragmentPageWatcher fragmentPageWatcher = new FragmentPageWatcher(fragment, pageInfo);
                    fragment.requireFragmentManager().registerFragmentLifecycleCallbacks(fragmentPageWatcher, true);
                }
            }
        }
    }

    private final void handleDialogPage(PageRecord pageRecord) {
        PageInfo pageInfo = PageRecordFactory.INSTANCE.create(pageRecord);
        // A dialog's source is the page current at its creation. It is also kept in dialogPages
        // for lookups by page host.
        pageInfo.setSourcePage(pendingPage);
        dialogPages.put(pageInfo.getId(), pageInfo);
        PageTracker.instance.registerPage(pageInfo);
    }

    private final void handleSubPage(PageRecord pageRecord) {
        PageInfo pageInfo;
        String string2 = pageRecord.getBtm();
        // The record's btm must name a registered parent page; otherwise no subpage is created.
        if (string2 == null || (pageInfo = pagesById.get(string2)) == null) {
            return;
        }
        PageInfo pageInfo2 = PageRecordFactory.INSTANCE.create(pageRecord);
        pageInfo2.setSourcePage(pageInfo);
        // Filed under the same key used to find the parent, where showPage looks for children by
        // the parent's id.
        HashSet<PageInfo> hashSet = pageInfo.getChildPages().get(string2);
        if (hashSet != null) {
            hashSet.add(pageInfo2);
        } else {
            HashSet<PageInfo> hashSet2 = new HashSet<>();
            hashSet2.add(pageInfo2);
            pageInfo.getChildPages().put(string2, hashSet2);
        }
        // Tags the target's root view, whether it is a fragment, a plain view or a dialog's decor
        // view. A fragment target also gets a watcher that reports the subpage destroyed.
        WeakReference<Object> weakReference = pageRecord.getVirtualRef();
        if (weakReference != null) {
            Object object = weakReference.get();
            if (object != null) {
                if (object instanceof Fragment) {
                    FragmentViewWatcher fragmentViewWatcher = new FragmentViewWatcher(object, pageInfo2);
                    Fragment fragment = (Fragment) object;
                    fragment.requireFragmentManager().registerFragmentLifecycleCallbacks(fragmentViewWatcher, true);
                    View view2 = fragment.getView();
                    if (view2 != null) {
                        view2.setTag(PageTagKeys.getTagKey(), pageInfo2);
                    }
                } else if (object instanceof View) {
                    ((View) object).setTag(PageTagKeys.getTagKey(), pageInfo2);
                } else if (object instanceof Dialog) {
                    Window window = ((Dialog) object).getWindow();
                    if (window != null) {
                        View view3 = window.getDecorView();
                        if (view3 != null) {
                            view3.setTag(PageTagKeys.getTagKey(), pageInfo2);
                        }
                    }
                }
            }
        }
        // Registered even when the target object is gone.
        PageTracker.instance.registerPage(pageInfo2);
    }

    public final PageInfo getPageById(String string2) {
        return pagesById.get(string2);
    }

    /**
     * Marks the activity page as state-saved, so removePage keeps it through the activity's
     * destruction. The activity's current key goes into the bundle under btm:prID. The log shows
     * the second dot-separated part of the page id, e.g. "a.home" gives "home".
     */
    public final void saveActivityPageId(Activity activity, Bundle bundle) {
        String key = String.valueOf(activity.hashCode());
        PageInfo pageInfo = pagesById.get(key);
        if (pageInfo != null) {
            pageInfo.setVisibility(PageVisibility.SAVEINSTANCESTATE);
            BtmLogger btmLogger = BtmLogger.INSTANCE;
            StringBuilder builder = new StringBuilder().append("store  ");
            String string2 = pageInfo.getPageId();
            List<String> list;
            btmLogger.logMessage(builder.append(string2 != null && (list = StringsKt.split(string2, new String[]{"."}, false, 0)) != null ? list.get(1) : null).toString());
        }
        bundle.putString("btm:prID", key);
    }

    /**
     * The recreated activity has a new hash code, so the record found under the saved key is also
     * registered under the new key and tagged onto the new decor view; the old key's entry is left
     * in place.
     */
    public final void restoreActivityPage(Activity activity, Bundle bundle) {
        if (bundle != null) {
            String key = bundle.getString("btm:prID");
            if (key != null) {
                PageInfo pageInfo = pagesById.get(key);
                if (pageInfo != null) {
                    PageInfo pageInfo2 = pageInfo;
                    pageInfo2.setRestored(true);
                    Window window = activity.getWindow();
                    View view2 = window.getDecorView();
                    view2.setTag(PageTagKeys.getTagKey(), pageInfo2);
                    key = String.valueOf(activity.hashCode());
                    pageInfo2.setActivityKey(key);
                    pagesById.put(key, pageInfo2);
                    BtmLogger btmLogger = BtmLogger.INSTANCE;
                    StringBuilder bd = new StringBuilder().append("restore  ");
                    String string2 = pageInfo2.getPageId();
                    List<String> list;
                    btmLogger.logMessage(bd.append(string2 != null && (list = StringsKt.split(string2, new String[]{"."}, false, 0)) != null ? list.get(1) : null).toString());
                }
            }
        }
    }

    /** Forgets every tracked page (by id and the dialog pages). */
    public final void clearPages() {
        // Listeners and callbacks stay registered, and tags already set on views keep pointing at
        // the old records.
        pagesById.clear();
        dialogPages.clear();
    }

    /**
     * Goes through removePage, so an activity whose state was saved keeps its record.
     */
    public final void onActivityDestroyed(Activity activity) {
        String key = String.valueOf(activity.hashCode());
        PageInfo pageInfo = pagesById.get(key);
        if (pageInfo != null) {
            PageInfo pageInfo2 = pageInfo;
            PageTracker.instance.removePage(pageInfo2);
        }
    }

    public static PageInfo getPageFromView$default(PageTracker pageTracker, View view, OverridingPageHost overridingPageHost, int i, Object object) {
        // Bit 2 of the mask means the host argument was omitted and defaults to null.
        if ((i & 2) != 0) {
            overridingPageHost = null;
        }
        return pageTracker.getPageFromView(view, overridingPageHost);
    }

    public final PageInfo getPageFromView(View view, OverridingPageHost overridingPageHost) {
        // With a host, only dialogPages is consulted, by the host's page id, and the view is
        // ignored.
        if (overridingPageHost != null) {
            return dialogPages.get(overridingPageHost.getPageId());
        }
        PageInfo pageInfo = (PageInfo) view.getTag(PageTagKeys.getTagKey());
        if (pageInfo == null) {
            // Walk up the view tree and cache the first page found on the starting view.
            View view1;
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = view1.getParent()) {
                view1 = (View) parent;
                pageInfo = (PageInfo) view1.getTag(PageTagKeys.getTagKey());
                if (pageInfo != null) {
                    view.setTag(PageTagKeys.getTagKey(), pageInfo);
                    return pageInfo;
                }
            }
        }
        // Null when neither the view nor any ancestor view carries a page tag.
        return pageInfo;
    }

    public final void init() {
    }
}
