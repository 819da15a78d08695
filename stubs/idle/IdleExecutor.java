// Stand-in for the hybrid kit's idle executor: runs a task once the main thread's queue is idle.
package idle;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class IdleExecutor {
    public static final IdleExecutor INSTANCE = new IdleExecutor();

    private IdleExecutor() {
    }

    public void post(Function0<?> task) {
        new Handler(Looper.getMainLooper()).post(() -> Looper.myQueue().addIdleHandler(() -> {
            task.invoke();
            return false;
        }));
    }
}
