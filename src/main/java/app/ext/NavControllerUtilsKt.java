package app.ext;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.lang.ref.WeakReference;

public final class NavControllerUtilsKt {
    /**
     * The search order is: each ancestor fragment, then its getParentFragmentManager().getPrimaryNavigationFragment(), then the fragment's view
     * tree, then the dialog's decor view. It returns null if every step fails.
     */
    public static final NavController findNavController(Fragment fragment) {
        for (Fragment currentFragment = fragment; currentFragment != null; currentFragment = currentFragment.getParentFragment()) {
            if (currentFragment instanceof NavHostFragment) {
                return ((NavHostFragment) currentFragment).getNavController();
            }
            Fragment primaryFragment = currentFragment.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primaryFragment instanceof NavHostFragment) {
                return ((NavHostFragment) primaryFragment).getNavController();
            }
        }
        // A non-null view ends the search here even if no tag is found. The dialog window is tried
        // only when getView() is null.
        View view = fragment.getView();
        if (view != null) {
            return findNavControllerFromView(view);
        }
        Dialog dialog = null;
        if (fragment instanceof DialogFragment) {
            dialog = ((DialogFragment) fragment).getDialog();
        }
        if (!(dialog == null || dialog.getWindow() == null)) {
            Window window = dialog.getWindow();
            return findNavControllerFromView(window.getDecorView());
        }
        return null;
    }

    // Walks up the view hierarchy until a view carries a NavController tag.
    public static final NavController findNavControllerFromView(View view) {
        while (view != null) {
            NavController controller = getTagController(view);
            if (controller != null) {
                return controller;
            }
            Object parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    private static final NavController getTagController(View view) {
        Object tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag);
        // The tag may hold the controller directly or inside a WeakReference. A cleared reference
        // yields null, and the walk continues upward.
        return tag instanceof WeakReference ? (NavController) ((WeakReference) tag).get()
                : tag instanceof NavController ? (NavController) tag : null;
    }
}
