/*
 * Keeps one shared static executor and offers a synchronized shutdown that stops it from taking
 * new work while already submitted tasks finish, ignoring any exception it raises.
 */
package app.executor3;

import android.annotation.SuppressLint;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.concurrent.ExecutorService;

public class TaskExecutor {

    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static ExecutorService executor;

    public synchronized static void shutdownExecutor(Context context, String tag) {
        try {
            // Does nothing while no executor has been assigned.
            if (executor != null) {
                executor.shutdown();
            }
        } catch (Exception ignored) {
        }
    }

}
