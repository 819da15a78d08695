package scene;

import android.os.Bundle;

import com.bytedance.scene.h_2;

/**
 * Receives lifecycle events for scenes. Every method gets the scene the event concerns, and the
 * state methods also get its Bundle.
 */
public interface SceneLifecycleCallbacks {
    void onActivityCreated(final h_2 scene, final Bundle bundle);

    void onAttach(final h_2 scene);

    void onCreate(final h_2 scene, final Bundle bundle);

    void onCreateView(final h_2 scene, final Bundle bundle);

    void onDestroy(final h_2 scene);

    void onDestroyView(final h_2 scene);

    void onDetach(final h_2 scene);

    void onHide(final h_2 scene);

    void onPause(final h_2 scene);

    /**
     * Deprecated. onRestoreInstanceState takes the same arguments.
     */
    @Deprecated
    void onRestoreInstanceStateLegacy(final h_2 scene, final Bundle bundle);

    void onResume(final h_2 scene);

    void onRestoreInstanceState(final h_2 scene, final Bundle bundle);

    void onSaveInstanceState(final h_2 scene, final Bundle bundle);

    void onShow(final h_2 scene);

    void onStart(final h_2 scene);

    void onStop(final h_2 scene);

    void onViewCreated(final h_2 scene);

    void onViewStateRestored(final h_2 scene, final Bundle bundle);

    void onPostDestroy(final h_2 scene);
}
