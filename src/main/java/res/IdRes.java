package res;

import com.bytedance.snail.R;

/** View ids and view tag keys by the names the code gives them (constants = R.id.<name>, upper-case names in lower case). */
public final class IdRes {
    private IdRes() {
    }

    public static final int BOTTOM_SHEET = R.id.bottom_sheet;
    public static final int PREVIEW_IMAGE = R.id.preview_image;
    public static final int album_button = R.id.album_button;
    /** The tag under which an edit preview container keeps its material (ui.keyboard.MaterialTagger). */
    public static final int material_tag = R.id.material_tag;
    public static final int border_view = R.id.border_view;
    /** The shutter image: CameraTabFragment hands it to the shutter assem's container, which reads it as shutterImage. */
    public static final int cameraAnchorTag = R.id.shutterImage;
    /** The camera frame image: CameraTabFragment hands it to the camera assem's container, which reads it as cameraFrame. */
    public static final int cameraAssemAnchorTag = R.id.cameraFrame;
    public static final int cameraFrame = R.id.cameraFrame;
    public static final int cameraSurface = R.id.cameraSurface;
    /* Tag keys that UgcEditFragment sets on the edit page's views (its tag_* ids), read here under these names. */
    public static final int containerTag = R.id.tag_text_sticker_edit;
    public static final int icon = R.id.icon;
    public static final int iconContainer = R.id.tag_text_sticker_edit;
    public static final int iconView = R.id.iconView;
    public static final int permissionSlotContainer = R.id.permissionSlotContainer;
    public static final int pinchImageTag = R.id.tag_preview;
    public static final int pinch_image_view = R.id.pinch_image_view;
    public static final int recycler_view = R.id.recycler_view;
    public static final int album_photos = R.id.album_photos;
    public static final int shutterImage = R.id.shutterImage;
    /** The zoom hint: CameraTabFragment hands it to the switch assem's container, which reads it as tux_camera_zoom_text_hint. */
    public static final int statusContainerTag = R.id.tux_camera_zoom_text_hint;
    public static final int text_sticker_border_line = R.id.text_sticker_border_line;
    public static final int text_sticker_container = R.id.text_sticker_container;
}
