/*
 * Shows and hides the soft keyboard through the window insets controller, picking the right window
 * for a fragment. The fragment paths look up a host fragment first. When it is a DialogFragment
 * with a live dialog, the dialog's window is used and the activity is left alone; otherwise the
 * activity's window is used. The EditText path posts itself, takes focus, finds the owning
 * fragment and then joins the fragment path. Hiding clears the current focus before closing the
 * keyboard.
 */
package app.ext;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class KeyboardUtilsKt {
    // Uses the hosting dialog's window when there is one, otherwise the activity's window.
    public static final void showKeyboard(Fragment fragment) {
        // handled is set only when the dialog exists, so a DialogFragment whose getDialog()
        // returns null still falls through to the activity window.
        boolean handled = false;
        // The dialog test applies to the looked-up host fragment, while the activity fallback
        // below uses the argument itself.
        Fragment hostFragment = FragmentLookup.findHostFragment(fragment);
        DialogFragment dialogFragment = null;
        if (hostFragment instanceof DialogFragment) {
            dialogFragment = (DialogFragment) hostFragment;
        }
        if (dialogFragment != null) {
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null) {
                showImeForDialog(dialog);
                handled = true;
            }
            if (handled) {
                return;
            }
        }
        // If getActivity() returns null, the call does nothing.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            showImeForActivity(activity);
        }
    }

    public static final void showKeyboard(EditText editText) {
        // Deferred through the view's queue, so the focus and show run later on the UI thread
        // rather than inside the caller.
        editText.post(new Runnable() {
            @Override
            public final void run() {
                focusAndShowKeyboard(editText);
            }
        });
    }

    private static final void focusAndShowKeyboard(EditText editText) {
        // Focus is requested first so the keyboard has a focused editor when it is shown.
        editText.requestFocus();
        Fragment fragment = FragmentLookup.findFragment(editText);
        // A view with no owning fragment keeps the focus, but no keyboard is shown.
        if (fragment != null) {
            showKeyboard(fragment);
        }
    }

    // Uses the hosting dialog's window when there is one, otherwise the activity's window.
    public static final void clearFocusAndHideKeyboard(Fragment fragment) {
        boolean handled = false;
        Fragment hostFragment = FragmentLookup.findHostFragment(fragment);
        DialogFragment dialogFragment = null;
        if (hostFragment instanceof DialogFragment) {
            dialogFragment = (DialogFragment) hostFragment;
        }
        if (dialogFragment != null) {
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null) {
                hideImeForDialog(dialog);
                handled = true;
            }
            if (handled) {
                return;
            }
        }
        // With no attached activity, nothing is hidden.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            hideImeForActivity(activity);
        }
    }

    public static final void showImeForDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        // A dialog without a window is skipped silently.
        if (window != null) {
            WindowCompat.getInsetsController(window, window.getDecorView()).show(WindowInsetsCompat.Type.ime());
        }
    }

    public static final void hideImeForDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            // Focus is dropped before hiding so no field in the dialog stays focused once the
            // keyboard is gone.
            View currentFocus = dialog.getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
            WindowCompat.getInsetsController(window, window.getDecorView()).hide(WindowInsetsCompat.Type.ime());
        }
    }

    public static final void showImeForActivity(Activity activity) {
        // Unlike the dialog path, the activity's window is used without a null check.
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).show(WindowInsetsCompat.Type.ime());
    }

    public static final void hideImeForActivity(Activity activity) {
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).hide(WindowInsetsCompat.Type.ime());
    }
}
