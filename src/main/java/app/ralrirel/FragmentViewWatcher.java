/*
 * Same destroy watch as for fragment pages, but for a subpage whose target object is a fragment.
 * On that instance's destruction it unregisters itself and reports the subpage's id as destroyed.
 */
package app.ralrirel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.pagevisibility.PageVisibilityTracker;

public final class FragmentViewWatcher extends FragmentManager.FragmentLifecycleCallbacks {
    final Object target;
    final PageInfo page;

    FragmentViewWatcher(Object target, PageInfo page) {
        this.target = target;
        this.page = page;
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentDestroyed(fm, f);
        // Compared by identity, because the manager reports every fragment it destroys, not only
        // the target.
        if (this.target == f) {
            fm.unregisterFragmentLifecycleCallbacks(this);
            PageVisibilityTracker.INSTANCE.pageDestroyed(this.page.getId());
        }
    }

}
