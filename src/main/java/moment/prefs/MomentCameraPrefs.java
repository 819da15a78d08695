/*
 * Singleton over the "moment_camera" Keva repository from UserKevaProvider, with a setter and a
 * getter for each key; each getter returns a default until its key has been written.
 */
package moment.prefs;

import app.storage3.UserKevaProvider;

import com.bytedance.keva.Keva;

public final class MomentCameraPrefs {

    public static final MomentCameraPrefs INSTANCE = new MomentCameraPrefs();

    /**
     * Fetched once during class initialization and shared by every call.
     */
    private static final Keva store = UserKevaProvider.instance.getRepo("moment_camera");

    private MomentCameraPrefs() {
    }

    public final void setCameraFacingFront(boolean facingFront) {
        store.storeBoolean("camera_facing_front", facingFront);
    }

    public final boolean getCameraFacingFront(boolean defaultValue) {
        return store.getBoolean("camera_facing_front", defaultValue);
    }

    public final void setSelectedFilter(int filterId) {
        store.storeInt("selected_filter", filterId);
    }

    /**
     * Returns filter id 0 when no filter has been stored.
     */
    public final int getSelectedFilter() {
        return store.getInt("selected_filter", 0);
    }

    public final void setFilterGuideShow(boolean shown) {
        store.storeBoolean("filter_guide_show", shown);
    }

    /**
     * Defaults to false, so the guide counts as not shown on a fresh store.
     */
    public final boolean isFilterGuideShow() {
        return store.getBoolean("filter_guide_show", false);
    }

    public final void setBeautyToggle(boolean enabled) {
        store.storeBoolean("beauty_toggle", enabled);
    }

    public final boolean getBeautyToggle(boolean defaultValue) {
        return store.getBoolean("beauty_toggle", defaultValue);
    }

    /**
     * Reads true until clearPermissionFirstRequest writes false; nothing here sets it back to
     * true.
     */
    public final boolean isPermissionFirstRequest() {
        return store.getBoolean("permission_first_request", true);
    }

    public final void clearPermissionFirstRequest() {
        store.storeBoolean("permission_first_request", false);
    }
}
