/*
 * Attaches source-page tracking data to an outgoing intent as one Bundle extra. putPageInfo
 * resolves an activity from the context or a stored weak reference, then finds its PageInfo on the
 * decor view tag or in PageTracker. That page may be swapped for the tracker's pending root page
 * or for its previous info before its fields are written. The tracker's root page is shared state
 * that each call clears.
 */
package app.ralrirel;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

public final class PageIntentHelper {
    public static final PageIntentHelper INSTANCE = new PageIntentHelper();

    /**
     * Unwraps ContextWrapper base contexts until an Activity appears; a support or framework
     * Fragment yields its host activity, which is null while detached, and any other type gives
     * null.
     */
    private final Activity findActivity(Object context) {
        Object current = context;
        while (current != null) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            if (current instanceof ContextWrapper) {
                current = ((ContextWrapper) current).getBaseContext();
                continue;
            }
            if (current instanceof Fragment) {
                return ((Fragment) current).getActivity();
            }
            if (current instanceof android.app.Fragment) {
                return ((android.app.Fragment) current).getActivity();
            }
            return null;
        }
        return null;
    }

    /**
     * Writes the source page info into the intent. Exceptions propagate, but the
     * pending root page is always reset to null afterwards.
     */
    public final void injectPageInfo(Object context, Intent intent) {
        try {
            putPageInfo(context, intent);
        } finally {
            PageTracker.instance.setRootPage(null);
        }
    }

    private final void putPageInfo(Object context, Intent intent) {
        Activity currentActivity = findActivity(context);

        // No activity is reachable from the context, so the stored weak reference is used, and its
        // referent may already be cleared.
        if (currentActivity == null) {
            java.lang.ref.WeakReference albumRef = ActivityRefStore.INSTANCE.getActivityRef();
            if (albumRef != null) {
                currentActivity = (Activity) albumRef.get();
            }
        }

        // Without an activity or an intent nothing is written, and the intent gets no page-info
        // extra.
        if (currentActivity == null || intent == null) {
            return;
        }

        Bundle pageInfoBundle = new Bundle();
        PageInfo currentPageInfo = null;

        android.view.Window window = currentActivity.getWindow();
        if (window != null) {
            android.view.View decorView = window.getDecorView();
            if (decorView != null) {
                Object tagValue = decorView.getTag(PageTagKeys.getPageInfoTag());
                currentPageInfo = (PageInfo) tagValue;
            }
        }

        if (currentPageInfo == null) {
            // Falls back to the tracker lookup keyed by the activity's hashCode string, the same
            // form PageHostDefaults.pageIdOf produces.
            String pageId = String.valueOf(currentActivity.hashCode());
            currentPageInfo = PageTracker.instance.getPageById(pageId);
        }

        Log.i("btm_page_create", "start Activity from: pr=" + (currentPageInfo != null ? currentPageInfo.getPageRecord() : null)
                + ", id=" + (currentPageInfo != null ? currentPageInfo.getPageId() : null)
                + ", className=" + (currentPageInfo != null ? currentPageInfo.getClassName() : null));

        PageInfo currentPage = currentPageInfo;
        if (currentPage != null) {
            PageTracker tracker = PageTracker.instance;
            // A pending root page takes precedence and is consumed here, but only when the
            // activity's own page info was found; otherwise it stays until injectPageInfo clears
            // it.
            if (tracker.getRootPage() != null) {
                currentPage = tracker.getRootPage();
                tracker.setRootPage(null);
            } else if (currentPage.isFromPrevious()) {
                currentPage = currentPage.getPreviousInfo();
            }
        }

        Log.i("btm_page_create", "page after adjusted: pr=" + (currentPage != null ? currentPage.getPageRecord() : null)
                + ", id=" + (currentPage != null ? currentPage.getPageId() : null)
                + ", className=" + (currentPage != null ? currentPage.getClassName() : null));

        // True exactly when some page was found, so the PageHost branch below runs only as a
        // fallback.
        boolean adjusted = currentPage != null;
        if (currentPage != null) {
            pageInfoBundle.putString(IntentKeys.getRecordIdNextKey(), currentPage.getPageId());
            currentPage.markPassed();
            pageInfoBundle.putString(IntentKeys.getPrePageKey(), currentPage.getPageRecord());
            pageInfoBundle.putString(IntentKeys.getPrePageNextKey(), currentPage.getPrePage());
            pageInfoBundle.putString(IntentKeys.getPreClassNextKey(), currentPage.getClassName());
            pageInfoBundle.putString(IntentKeys.getPrePageClassNextKey(), currentPage.getPrePageClassName());
        }
        if (!adjusted && currentActivity instanceof PageHost) {
            PageTracker tracker2 = PageTracker.instance;
            // Builds a record in the form prefix.pageKey.c0.d0, e.g. prefix "a1" and key "home"
            // give "a1.home.c0.d0".
            String prePage = tracker2.getTagPrefix() + "." + ((PageHost) currentActivity).getPageKey() + ".c0.d0";
            pageInfoBundle.putString(IntentKeys.getPrePageKey(), prePage);

            String activityName = currentActivity.getClass().getSimpleName();
            pageInfoBundle.putString(IntentKeys.getPreClassNextKey(), activityName);
        }
        // The extra is attached even if the bundle is empty, e.g. an activity with no page info
        // that is not a PageHost.
        intent.putExtra(IntentKeys.getPageInfoKey(), pageInfoBundle);
    }

    private PageIntentHelper() {}
}
