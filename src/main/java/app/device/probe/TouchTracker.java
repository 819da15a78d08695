/*
 * Records touch events from the app's activities into a bounded in-memory list and serves them
 * back as gesture strings or JSON. init registers the singleton for activity lifecycle callbacks
 * once and posts CallbackInstallTask; that task and onActivityCreated wrap window callbacks in a
 * WindowCallbackWrapper. recordTouch, the two readers and shouldFlush share the list under a
 * ReentrantLock, while the flags are changed under synchronized(this). When a reader finds the
 * list full it calls unregister, and a later init turns recording back on.
 */
package app.device.probe;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Window;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;

import app.compat.CompatHelper;

public class TouchTracker implements Application.ActivityLifecycleCallbacks {
    private static volatile TouchTracker inst;
    /**
     * Caps both the events stored and the events read back; init overwrites it with tapAction the
     * first time it runs after construction or after unregister.
     */
    public static int sampleLimit = 200;

    /**
     * initFlag gates recording, regFlag tracks whether the callbacks and receiver are registered,
     * pauseFlag is set by the suspend action, and upper_limit latches once shouldFlush reports a
     * full list.
     */
    private boolean initFlag = false;
    private boolean regFlag = false;
    private boolean pauseFlag = false;
    private boolean upper_limit = false;
    private Application app;
    /**
     * 已经被包装过的 Activity 集合
     */
    HashSet<Activity> wrappedActivities = new HashSet<>();

    private long lastMove = 0;
    /**
     * Every acquisition of this lock uses tryLock, so callers drop work or give up instead of
     * blocking without limit.
     */
    private final Lock lock = new ReentrantLock();
    private final LinkedList<TouchEvent> list = new LinkedList<>();

    public void init(Application application, int tapAction) {
        boolean firstRegistration;
        synchronized (this) {
            firstRegistration = !regFlag;
            if (firstRegistration) {
                regFlag = true;
                app = application;
            }
        }
        if (firstRegistration) {
            // 注入 Activity 生命周期监听
            application.registerActivityLifecycleCallbacks(this);
            // Posted to the main thread so that registering the receiver and changing the top
            // activity's window both happen there.
            new Handler(Looper.getMainLooper()).post(new CallbackInstallTask(this, application));
        }
        if (!initFlag && application != null) {
            synchronized (this) {
                if (!initFlag) {
                    initFlag = true;
                    upper_limit = false;
                    TouchTracker.sampleLimit = tapAction;
                }
            }
        }
        // Clears the stored events only if the lock is free at that moment; otherwise the old
        // events stay.
        if (lock.tryLock()) {
            list.clear();
            unlockQuietly();
        }
    }

    private TouchTracker() {

    }

    public static TouchTracker getInstance() {
        if (inst == null) {
            synchronized (TouchTracker.class) {
                if (inst == null) {
                    inst = new TouchTracker();
                }
            }
        }
        return inst;
    }


    /**
     * 构建触摸事件数组
     * 
     * @param jsonArray 用于收集事件数据的JSON数组
     * @return 事件字符串数组
     */
    private Object[] buildEventArray(JSONArray jsonArray) {
        // Callers hold the lock. Events are grouped into gestures that end at an UP event. Each
        // gesture becomes one string of timestamp,type,x,y records joined by ';', with the label
        // only on DOWN records. It also becomes one JSON array of [timestamp,type,x,y,label]
        // entries added to jsonArray. Events after the last UP are not emitted, so DOWN, MOVE, UP,
        // DOWN gives one string.
        List<String> temp = new ArrayList<>(16);
        if (list.size() > 0) {
            StringBuilder result = new StringBuilder();
            JSONArray jsonItem = new JSONArray();
            int cnt = 0;
            Locale locale = Locale.ENGLISH;
            for (TouchEvent event : list) {
                // cnt also counts null slots, so at most sampleLimit positions of the list are
                // read.
                cnt++;
                if (cnt > sampleLimit) {
                    break;
                }
                if (event == null) {
                    continue;
                }
                // Formatting with Locale.ENGLISH keeps the decimal separator the same whatever the
                // device locale is.
                String x = String.format(locale, (String) NativeBridge2.dispatch(0x1000001, 0, 0L, "", new byte[]{}), Double.valueOf(event.x));
                String y = String.format(locale, (String) NativeBridge2.dispatch(0x1000001, 0, 0L, "", new byte[]{}), Double.valueOf(event.y));
                result.append(event.timestamp).append(',').append(event.type).append(',')
                        .append(x).append(',').append(y).append(',');
                if (TouchActionType.DOWN.getValue() == event.type) {
                    result.append(event.label);
                }
                JSONArray jsonArray1 = new JSONArray();
                jsonArray1.put(event.timestamp);
                jsonArray1.put(event.type);
                jsonArray1.put(x);
                jsonArray1.put(y);
                jsonArray1.put(event.label);
                jsonItem.put(jsonArray1);

                if (TouchActionType.UP.getValue() == event.type) {
                    temp.add(result.toString());
                    // Resets the builder for each gesture; a ';' is added only after records that
                    // are not UP.
                    result.delete(0, result.length());
                    jsonArray.put(jsonItem);
                    jsonItem = new JSONArray();
                    continue;
                }
                result.append(';');
            }
        }
        return temp.toArray();
    }


    /**
     * Swallows the IllegalMonitorStateException thrown when this thread does not hold the lock, as
     * happens in the finally blocks whenever tryLock failed or was never reached.
     */
    private void unlockQuietly() {
        try {
            lock.unlock();
        } catch (Throwable ignored) {
        }
    }


    public void recordTouch(MotionEvent motionEvent, String label) {
        try {
            if (initFlag && !pauseFlag) {
                int eventType = motionEvent.getAction();
                // Only ACTION_DOWN, ACTION_UP and ACTION_MOVE (0, 1, 2) are recorded, and only
                // while the list is below sampleLimit; if the lock is busy the event is dropped.
                if ((eventType == 0 || eventType == 1 || eventType == 2) && lock.tryLock() && list.size() < sampleLimit) {
                    // 类型
                    TouchActionType type = TouchActionType.UNKNOWN;
                    long now = System.currentTimeMillis();
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            type = TouchActionType.DOWN;
                            break;
                        case MotionEvent.ACTION_UP:
                            type = TouchActionType.UP;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Throttles MOVE events: with lastMove at 1000, a move at 1050 is
                            // dropped, while one at 1100 is stored and becomes the new lastMove.
                            if (now - lastMove < 100) {
                                return;
                            } else {
                                lastMove = now;
                                type = TouchActionType.MOVE;
                            }
                            break;
                    }
                    if (type.getValue() != TouchActionType.UNKNOWN.getValue()) {
                        TouchEvent touch = new TouchEvent(type.getValue(), motionEvent.getX(), motionEvent.getY(), now, label);
                        list.add(touch);
                    }
                }
                
            }
        } catch (Throwable e) {
        } finally {
            unlockQuietly();
        }
    }

    public Object[] getEventsArray() {
        try {
            // Waits up to 5 seconds for the lock and returns null on timeout or on any error. A
            // full list also unregisters tracking, and the list is read but never cleared here.
            if (!lock.tryLock(5, TimeUnit.SECONDS)) {
                return null;
            } else {
                if (list.size() >= sampleLimit) {
                    synchronized (this) {
                        this.unregister();
                    }
                }
                return this.buildEventArray(new JSONArray());
            }
        } catch (Throwable e) {
            return null;
        } finally {
            unlockQuietly();
        }
    }

    public String getEventsJson() {
        try {
            if (!lock.tryLock(5, TimeUnit.SECONDS)) {
                return null;
            } else {
                // Returns the JSON array of gestures instead of the strings.
                if (list.size() >= sampleLimit) {
                    synchronized (this) {
                        this.unregister();
                    }
                }
                JSONArray jsonArray = new JSONArray();
                this.buildEventArray(jsonArray);
                return jsonArray.toString();
            }
        } catch (Throwable e) {
            return null;
        } finally {
            unlockQuietly();
        }
    }

    
    public boolean shouldFlush() {
        try {
            // Returns true only once after the list fills; upper_limit stays set until init runs
            // again after unregister.
            if (lock.tryLock(5, TimeUnit.SECONDS) && list.size() >= sampleLimit && !upper_limit) {
                upper_limit = true;
                return true;
            }
            return false;
        } catch (Throwable e) {
            return false;
        } finally {
            unlockQuietly();
        }
    }

    public void suspend() {
        synchronized (this) {
            pauseFlag = true;
        }
    }

    public void resume() {
        synchronized (this) {
            pauseFlag = false;
        }
    }

    /**
     * The flags are checked twice, so an unlocked fast path skips the monitor when tracking is
     * already off.
     */
    public void unregister() {
        // is init finish?
        if (initFlag && app != null) {
            synchronized (this) {
                if (initFlag && app != null) {
                    initFlag = false;
                    if (regFlag) {
                        app.unregisterActivityLifecycleCallbacks(this);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Unregisters the receiver on the main thread, where
                                // CallbackInstallTask registered it.
                                CompatHelper.unregisterAppReceiver(app, receiver);
                            }
                        });
                        regFlag = false;
                    }
                }
            }
        }
    }
    public class PauseResumeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The first matching action suspends recording and the second resumes it; any other
            // action is ignored.
            if (action.equals((String) NativeBridge2.dispatch(0x1000001, 0, 0L, "", new byte[]{}))) {
                suspend();
            } else if (action.equals((String) NativeBridge2.dispatch(0x1000001, 0, 0L, "", new byte[]{}))) {
                resume();
            }
        }
    }
    final PauseResumeReceiver receiver = new PauseResumeReceiver();

    @Override
    public void onActivityDestroyed(Activity activity) {
        wrappedActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Window.Callback cb = activity.getWindow().getCallback();
        // Once shouldFlush has reported a full list, newly created activities are no longer
        // wrapped.
        if (cb != null && !upper_limit && !wrappedActivities.contains(activity)) {
            String name = activity.getClass().getName();
            Window.Callback wrapped = new WindowCallbackWrapper(cb, name);
            activity.getWindow().setCallback(wrapped);
            wrappedActivities.add(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

}
