/*
 * Watches a fragment manager's lifecycle callbacks for one fragment page. Once that exact fragment
 * instance is destroyed, the watcher unregisters itself and reports the page's id to the
 * visibility tracker as destroyed.
 */
package app.ralrirel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.pagevisibility.PageVisibilityTracker;

public final class FragmentPageWatcher extends FragmentManager.FragmentLifecycleCallbacks {
    final Fragment fragment;
    final PageInfo page;

    FragmentPageWatcher(Fragment fragment, PageInfo page) {
        this.fragment = fragment;
        this.page = page;
    }

    // Unregisters itself and reports the page once the watched fragment hits this callback.
    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentDestroyed(fm, f);
        if (this.fragment == f) {
            fm.unregisterFragmentLifecycleCallbacks(this);
            PageVisibilityTracker.INSTANCE.pageDestroyed(page.getId());
        }
    }

}
