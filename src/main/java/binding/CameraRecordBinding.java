/*
 * Binds the camera tab's fourteen required views to fields. inflate builds the layout without
 * attaching it, adds it to the parent when asked, and hands the root to bind. bind looks up each
 * id in a fixed order into an array, and the constructor then reads that array by position. Any id
 * the layout lacks stops the binding with a NullPointerException.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;

/**
 * View binding of res/layout/ugc_camera_record_fragment.xml: the camera tab's containers and anchors.
 */
public final class CameraRecordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout cameraAssemContainer;

    @NonNull
    public final View cameraAssemAnchor;

    @NonNull
    public final FrameLayout cameraContainer;

    @NonNull
    public final View cameraAnchor;

    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    public final FrameLayout layoutHeightContainer;

    @NonNull
    public final FrameLayout secondaryLayoutContainer;

    @NonNull
    public final FrameLayout homeShootContainer;

    @NonNull
    public final FrameLayout previewPanelContainer;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final FrameLayout statusContainer;

    @NonNull
    public final FrameLayout switchContainer;

    @NonNull
    public final ImageView flashContainer;

    @NonNull
    public final FrameLayout beautyPanelContainer;

    /**
     * Index i must be the view found for the i-th id in bind's ids array; for example views[12] is
     * the R.id.flashContainer view, cast to ImageView. Reordering one list without the other puts
     * a view in the wrong field or throws ClassCastException.
     */
    private CameraRecordBinding(@NonNull FrameLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.cameraAssemContainer = (FrameLayout) views[0];
        this.cameraAssemAnchor = views[1];
        this.cameraContainer = (FrameLayout) views[2];
        this.cameraAnchor = views[3];
        this.layoutContainer = (FrameLayout) views[4];
        this.layoutHeightContainer = (FrameLayout) views[5];
        this.secondaryLayoutContainer = (FrameLayout) views[6];
        this.homeShootContainer = (FrameLayout) views[7];
        this.previewPanelContainer = (FrameLayout) views[8];
        this.overlayContainer = (FrameLayout) views[9];
        this.statusContainer = (FrameLayout) views[10];
        this.switchContainer = (FrameLayout) views[11];
        this.flashContainer = (ImageView) views[12];
        this.beautyPanelContainer = (FrameLayout) views[13];
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false, so it only supplies layout params and the
        // addView below is the one attach; attachToParent true with a null parent makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.ugc_camera_record_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraRecordBinding bind(@NonNull View rootView) {
        // This order fixes each view's index in the constructor.
        int[] ids = {R.id.cameraAssemContainer, R.id.cameraAssemAnchor, R.id.cameraContainer, R.id.cameraAnchor, R.id.layoutContainer, R.id.layoutHeightContainer, R.id.secondaryLayoutContainer, R.id.homeShootContainer, R.id.previewPanelContainer, R.id.overlayContainer, R.id.statusContainer, R.id.switchContainer, R.id.flashContainer, R.id.beautyPanelContainer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // The loop stops at the first id not found, so later ids are not checked, and the
            // message carries that id's full resource name.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The cast assumes the layout's root is a FrameLayout; any other root type throws
        // ClassCastException.
        return new CameraRecordBinding((FrameLayout) rootView, views);
    }
}
