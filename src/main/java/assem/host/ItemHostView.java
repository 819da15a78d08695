package assem.host;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import ability.scope.VScopeable;

/**
 * A lifecycle owner that also exposes its activity, view lifecycle owner and item view.
 */
public interface  ItemHostView extends LifecycleOwner, VScopeable {
    FragmentActivity getFragmentActivity();

    LifecycleOwner getViewLifecycleOwner();

    View getItemView();

    /** The fragment the item is shown in (its list's), or null. */
    default Fragment getHostFragment() {
        return null;
    }
}
