package fragments;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Finds the fragment whose views hold a view.
 */
public final class FragmentResolver {
    public static final FragmentResolver INSTANCE = new FragmentResolver();

    private FragmentResolver() {
    }

    /** The fragment that holds view, or null when it is in no fragment. */
    public Fragment findFragment(View view) {
        try {
            return FragmentManager.findFragment(view);
        } catch (IllegalStateException notInFragment) {
            return null;
        }
    }
}
