package res;

import com.bytedance.snail.R;

/** Layouts the camera tab's code names. */
public final class LayoutRes {
    public static final int permissionLayout = R.layout.ugc_camera_record_request_permission_layout;

    private LayoutRes() {
    }
}
