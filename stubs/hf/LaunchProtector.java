// Stand-in for the launch-protector SDK (a crash-protection host that is not rebuilt): started with
// the app's store and crash callback, it counts the launches in the store and keeps the callback;
// it has no crash detection of its own, so it never calls the callback.
package hf;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchProtector {
    public static final LaunchProtector INSTANCE = new LaunchProtector();

    private volatile LaunchStore store;
    private volatile Function2<Object, Object, Unit> onLaunchCrash;

    private LaunchProtector() {
    }

    public void start(Context context, LaunchStore launchStore, Function2<Object, Object, Unit> callback) {
        store = launchStore;
        onLaunchCrash = callback;
        launchStore.putInt("launch_count", launchStore.getInt("launch_count", 0) + 1);
        launchStore.commit();
    }
}
