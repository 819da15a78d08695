/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks and notifies
 * registered DelayedTask listeners. A pause while in the foreground posts each task's runnable,
 * after that task's delay, on a shared main-looper handler. A resume removes every pending post,
 * so a short pause never reaches a task. When a runnable fires, it clears the static foreground
 * flag and calls onDelayed. The next resume sets the flag again, resets each task and calls
 * onResumed. The flag and the handler are static, so all instances share them.
 */
package app.lifecycle.tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Its message handler does nothing; the handler is used only to post and cancel the task
     * runnables.
     */
    private static WeakHandler handler;
    /**
     * Shared by all instances. It is false after a task fires, and true after a resume or when
     * construction finds a resumed activity.
     */
    private static boolean isForeground;
    /**
     * Copy-on-write list, so a task added while a callback is looping is seen only by later
     * callbacks.
     */
    private List<DelayedTask> listeners;

    public static abstract class DelayedTask {
        private int delayMillis;
        private Runnable runnable;
        /**
         * Read and written by ForegroundTracker directly, which resets it to false on each return
         * to the foreground.
         */
        private boolean delayed;

        public abstract void onDelayed();

        public abstract void onResumed();

        public int getDelayMillis() {
            return this.delayMillis;
        }

        public void setDelayMillis(int delayMillis2) {
            this.delayMillis = delayMillis2;
        }

        public Runnable getRunnable() {
            return this.runnable;
        }

        public DelayedTask() {
            // Defaults to 30000 ms when no delay is given.
            this.delayMillis = 30000;
            this.runnable = new Runnable() {
                @Override
                public void run() {
                    // Each task is told once per background stay; the first to fire clears the
                    // shared flag. With delays of 10 s and 30 s, both tasks are told.
                    if (!delayed) {
                        ForegroundTracker.isForeground = false;
                        delayed = true;
                        onDelayed();
                    }
                }
            };
        }

        public DelayedTask(int delayMillis2) {
            this.delayMillis = 30000;
            this.runnable = new Runnable() {
                @Override
                public void run() {
                    if (!delayed) {
                        ForegroundTracker.isForeground = false;
                        delayed = true;
                        onDelayed();
                    }
                }
            };
            // The default is set first and then replaced by the given delay.
            this.delayMillis = delayMillis2;
        }
    }

    static boolean isForeground() {
        return isForeground;
    }

    public ForegroundTracker() {
        this.listeners = new CopyOnWriteArrayList<>();
        // Seeds the flag, so a tracker created while an activity is already resumed starts in the
        // foreground.
        if (findResumedActivity() != null) {
            isForeground = true;
        }
    }

    /**
     * Reads ActivityThread's internal activity records by reflection and returns the first one
     * whose paused field is false. Any failure is printed and yields null, as does a null map or
     * one where every record is paused.
     */
    private static Activity findResumedActivity() {
        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Object currentActivityThread = clazz.getMethod("currentActivityThread", new Class[0]).invoke((Object) null, new Object[0]);
            Field activitiesField = clazz.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map collection = (Map) activitiesField.get(currentActivityThread);
            if (collection == null) {
                return null;
            }
            // Map order decides which record is returned if several are not paused. The
            // constructor only checks for non-null.
            for (Object activityRecord : collection.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
            return null;
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    public void addListener(DelayedTask listener) {
        this.listeners.add(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Listeners are told only on the switch from background to foreground, not on every
        // resume.
        if (!isForeground) {
            isForeground = true;
            for (DelayedTask listener : this.listeners) {
                listener.delayed = false;
                listener.onResumed();
            }
        }
        // Runs on every resume, so a resume within the delay cancels the pending posts. With a
        // 30000 ms delay, resuming after 5 s means onDelayed is never called.
        handler.removeCallbacksAndMessages((Object) null);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Nothing is posted while the flag is false. Each pause in foreground posts again, but
        // only each task's first runnable to fire changes the state.
        if (isForeground) {
            for (DelayedTask listener : this.listeners) {
                handler.postDelayed(listener.getRunnable(), (long) listener.getDelayMillis());
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    static {
        // Built once when the class loads, on the main looper, so the posted runnables run on the
        // main thread.
        WeakHandler weakHandler = new WeakHandler(Looper.getMainLooper(), new WeakHandler.IHandler() {
            @Override
            public void handleMsg(Message msg) {
            }
        });
        handler = weakHandler;
    }
}
