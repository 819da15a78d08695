package res;

import com.bytedance.snail.R;

/** Layouts the camera tab's code names (and its album chooser's). */
public final class LayoutRes {
    public static final int permissionLayout = R.layout.ugc_camera_record_request_permission_layout;

    /** The album chooser (MvChooseAlbumFragment): its album list. */
    public static final int layout = R.layout.ugc_album_choose_fragment;

    private LayoutRes() {
    }
}
