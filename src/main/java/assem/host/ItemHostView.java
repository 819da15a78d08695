package assem.host;

import android.view.View;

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
}
