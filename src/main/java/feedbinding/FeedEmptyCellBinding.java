/*
 * Binds the empty-feed cell layout. inflate builds the view tree detached, adds it to the parent
 * only when asked, and passes the root to bind. bind requires the camera button and wraps it with
 * the root, which it casts to a ConstraintLayout.
 */
package feedbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;

/** View binding of the empty moments feed's cell (layout feed_empty_cell): a title and the camera button. */
public final class FeedEmptyCellBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button cameraButton;

    private FeedEmptyCellBinding(ConstraintLayout rootView, Button cameraButton) {
        this.rootView = rootView;
        this.cameraButton = cameraButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FeedEmptyCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false still returns the cell's own root, which
        // bind casts.
        View root = inflater.inflate(R.layout.feed_empty_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedEmptyCellBinding bind(View rootView) {
        Button cameraButton = rootView.findViewById(R.id.feed_empty_camera_button);
        // Without the button no binding is built, and the message gives the missing id's resource
        // name.
        if (cameraButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.feed_empty_camera_button));
        }
        return new FeedEmptyCellBinding((ConstraintLayout) rootView, cameraButton);
    }
}
