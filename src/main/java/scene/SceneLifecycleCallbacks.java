/*
 * Listener contract with one method per lifecycle event of a `com.bytedance.scene.Scene`. Every
 * method receives the affected scene, and the creation, restore and save events also receive the
 * `Bundle` for that step. An implementer must provide all of the methods, so it receives every
 * event even when it only cares about a few.
 */
package scene;

import android.os.Bundle;

import com.bytedance.scene.Scene;

public interface SceneLifecycleCallbacks {
    void onActivityCreated(final Scene scene, final Bundle bundle);

    void onAttach(final Scene scene);

    void onCreate(final Scene scene, final Bundle bundle);

    void onCreateView(final Scene scene, final Bundle bundle);

    void onDestroy(final Scene scene);

    void onDestroyView(final Scene scene);

    void onDetach(final Scene scene);

    void onHide(final Scene scene);

    void onPause(final Scene scene);

    /**
     * Declared alongside `onRestoreInstanceState` and marked deprecated, but it is still abstract,
     * so implementers must still define it.
     */
    @Deprecated
    void onRestoreInstanceStateLegacy(final Scene scene, final Bundle bundle);

    void onResume(final Scene scene);

    void onRestoreInstanceState(final Scene scene, final Bundle bundle);

    void onSaveInstanceState(final Scene scene, final Bundle bundle);

    void onShow(final Scene scene);

    void onStart(final Scene scene);

    void onStop(final Scene scene);

    void onViewCreated(final Scene scene);

    void onViewStateRestored(final Scene scene, final Bundle bundle);

    void onPostDestroy(final Scene scene);
}
