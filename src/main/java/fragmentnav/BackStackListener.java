package fragmentnav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.ext.FragmentLookup;

/**
 * Fragments below a newly added one are held at STARTED (FragmentStackCompat.replaceWithAdd).
 * When the fragment above goes, the one now on top may resume again.
 */
final class BackStackListener extends FragmentManager.FragmentLifecycleCallbacks {
    private final FragmentManager fragmentManager;

    BackStackListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        if (fm != fragmentManager || fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
            return;
        }
        Fragment top = FragmentLookup.findTopFragment(fragmentManager);
        if (top != null && top != f && !top.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            fragmentManager.beginTransaction().setMaxLifecycle(top, Lifecycle.State.RESUMED).commitAllowingStateLoss();
        }
    }
}
