// Stand-in for the launch-protector SDK (a crash-protection host that is not rebuilt): started with
// the app's store and crash callback, it counts the launches in the store and keeps the callback;
// it has no crash detection of its own, so it never calls the callback.
package hf;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    public static final a_2 f = new a_2();

    private volatile e_2 store;
    private volatile Function2<Object, Object, Unit> onLaunchCrash;

    private a_2() {
    }

    public void e(Context context, e_2 launchStore, Function2<Object, Object, Unit> callback) {
        store = launchStore;
        onLaunchCrash = callback;
        launchStore.a("launch_count", launchStore.getInt("launch_count", 0) + 1);
        launchStore.commit();
    }
}
