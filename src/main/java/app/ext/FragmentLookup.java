package app.ext;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/** Finding fragments (in a manager, or around a view) and reading and making their arguments. */
public final class FragmentLookup {
    private FragmentLookup() {
    }

    /** The last added fragment of the manager that is shown and not on its way out, or null. */
    public static Fragment findTopFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.isAdded() && !fragment.isHidden() && !fragment.isRemoving()) {
                return fragment;
            }
        }
        return null;
    }

    /** The manager's primary navigation fragment, else its top fragment. */
    public static Fragment findCurrentFragment(FragmentManager fragmentManager) {
        Fragment primary = fragmentManager.getPrimaryNavigationFragment();
        return primary != null ? primary : findTopFragment(fragmentManager);
    }

    /** The fragment whose view holds this view, or null when there is none. */
    public static Fragment findFragment(View view) {
        try {
            return FragmentManager.findFragment(view);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /**
     * The fragment a swipe back reveals under this one: the nearest fragment added to the same
     * manager before it that is not on its way out, or null (fragment.lifecycle.SwipeListener moves
     * its view with the drag).
     */
    public static Fragment findBackFragment(Fragment fragment) {
        List<Fragment> fragments = fragment.getParentFragmentManager().getFragments();
        for (int i = fragments.indexOf(fragment) - 1; i >= 0; i--) {
            Fragment back = fragments.get(i);
            if (back.isAdded() && !back.isRemoving()) {
                return back;
            }
        }
        return null;
    }

    /** The fragment under the manager's top fragment (findBackFragment of it), or null. */
    public static Fragment findBackFragmentIn(FragmentManager fragmentManager) {
        Fragment top = findTopFragment(fragmentManager);
        return top == null ? null : findBackFragment(top);
    }

    /** The fragment itself or the nearest fragment around it that is a DialogFragment, or null. */
    public static Fragment findHostFragment(Fragment fragment) {
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof androidx.fragment.app.DialogFragment) {
                return f;
            }
        }
        return null;
    }

    public static boolean getBoolean(Fragment fragment, String key, boolean defaultValue) {
        Bundle arguments = fragment.getArguments();
        return arguments == null ? defaultValue : arguments.getBoolean(key, defaultValue);
    }

    /** The fragment's arguments; a fragment with none gets the given bundle (or a new one) first. */
    public static Bundle getOrCreateArguments(Fragment fragment, Bundle initial) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = initial != null ? initial : new Bundle();
            fragment.setArguments(arguments);
        }
        return arguments;
    }

    /** Kotlin default-argument bridge: bit 1 of mask leaves initial at null. */
    public static Bundle getOrCreateArguments$default(Fragment fragment, Bundle initial, int mask, Object marker) {
        if ((mask & 1) != 0) {
            initial = null;
        }
        return getOrCreateArguments(fragment, initial);
    }

    /**
     * The bundle under key in bundle; when it holds none, the given one (or a new one) is put there
     * first. Kotlin default-argument form: bit 2 of mask leaves initial at null.
     */
    public static Bundle getBundle(Bundle bundle, String key, Bundle initial, int mask, Object marker) {
        if ((mask & 2) != 0) {
            initial = null;
        }
        Bundle child = bundle.getBundle(key);
        if (child == null) {
            child = initial != null ? initial : new Bundle();
            bundle.putBundle(key, child);
        }
        return child;
    }
}
