/*
 * Keeps named LazyComponent tasks added by register and initializes each one at most once, on its
 * first load call, then caches it in loadedTasks. init must run first: it stores the Context that
 * load passes on, and hooks an ActivityTracker into the Application so that activityRefs holds an
 * Activity for each created Activity class. load asks LaunchGate whether initialization may
 * happen, wraps the Context in the task's theme, finds the host Activity, and brackets initialize
 * with TaskManager checkpoints.
 */
package app.startup2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.ContextThemeWrapper;

import com.ss.android.ugc.aweme.utils.ThreadPriorityBooster;

import task.LazyComponent;
import task.TaskManager;

import app.boot.flags.ThreadPriorityFlags;
import app.meta.AppContext;

import gate.LaunchGate;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.monitor.DebugSwitch;

/**
 * 💖 延迟启动任务注册中心
 *
 * @see LaunchGate#isAllowed
 */
public final class LazyTaskRegistry {

  /** 已加载的任务缓存 */
  private final Map<String, LazyComponent> loadedTasks = new ConcurrentHashMap<>();

  /** 待加载的任务注册表 */
  private final Map<String, LazyComponent> pendingTasks = new ConcurrentHashMap<>();

  /** Activity 弱引用缓存 */
  private final Map<Class<? extends Activity>, WeakReference<Activity>> activityRefs =
      Collections.synchronizedMap(new HashMap<Class<? extends Activity>, WeakReference<Activity>>());

  /** 应用 Context */
  private Context appContext;

  /**
   * 💖 初始化注册中心
   *
   * @param context 应用 Context
   */
  public void init(Context context) {
    // The context is cast to Application to register lifecycle callbacks, so it must be the
    // Application object itself.
    this.appContext = context;
    ((Application) context).registerActivityLifecycleCallbacks(new ActivityTracker());
  }

  /**
   * 💖 注册任务
   *
   * @param name 任务名称
   * @param response 任务响应内容
   */
  public void register(String name, LazyComponent response) {
    // The first registration under a name wins; a later register with the same name is ignored.
    if (!pendingTasks.containsKey(name)) {
      pendingTasks.put(name, response);
    }
  }

  /**
   * 💖 检查任务是否已加载
   *
   * @param name 任务名称
   * @return 是否已加载
   */
  public boolean isLoaded(String name) {
    return loadedTasks.containsKey(name);
  }

  /**
   * 💖 加载指定任务
   *
   * @param name 任务名称
   * @return 已加载的任务响应内容
   */
  public LazyComponent load(String name) {
    // The name must have been registered: an unknown name gives null here, and the synchronized
    // block below then throws NullPointerException.
    LazyComponent response = pendingTasks.get(name);

    if (!DebugSwitch.isEnabled(AppContext.INSTANCE.getContext())) {
      Log.d("taskprocess", response.getId() + " " + response.getSource());
    }

    // Locking on the task itself serializes concurrent loads of the same task, so initialize runs
    // once, while different tasks can load in parallel.
    synchronized (response) {
      if (!loadedTasks.containsKey(name)) {
        // 使用 LaunchGate 判断是否允许创建
        if (LaunchGate.INSTANCE.isReady() || LaunchGate.INSTANCE.isAllowed(response)) {

          Context context = appContext;

          // 应用主题
          if (response.getThemeResId() != 0) {
            // A theme id of zero means no theme; any other id wraps the application context so the
            // task sees that theme.
            context = new ContextThemeWrapper(appContext, response.getThemeResId());
          }

          // 获取宿主 Activity
          Activity activity = null;
          // Null when no Activity of the task's class has been created, when it was destroyed, or
          // when the weak reference was cleared; initialize then receives a null activity.
          WeakReference<Activity> reference = activityRefs.get(response.getActivityClass());
          if (reference != null) {
            activity = reference.get();
          }

          // 初始化任务
          TaskManager taskManager = TaskManager.INSTANCE;
          taskManager.checkpoint();

          // 启动未完成且不在主线程时，包裹初始化过程
          if (ThreadPriorityFlags.INSTANCE.isFlagGEnabled()
              && !taskManager.isBootFinished()
              && !Looper.getMainLooper().equals(Looper.myLooper())) {
            // Boosting applies only while boot is unfinished and the call is off the main thread;
            // the same condition is checked again after initialize to end it.
            ThreadPriorityBooster.INSTANCE.begin();
          }

          response.initialize(context, activity);

          if (ThreadPriorityFlags.INSTANCE.isFlagGEnabled()
              && !taskManager.isBootFinished()
              && !Looper.getMainLooper().equals(Looper.myLooper())) {
            ThreadPriorityBooster.INSTANCE.end();
          }

          taskManager.checkpoint();
        }

        synchronized (loadedTasks) {
          // The name is recorded even when the gate refused, so later loads return the task
          // without calling initialize.
          loadedTasks.put(name, response);
        }
      }
      return loadedTasks.get(name);
    }
  }

  /** Activity 生命周期追踪器 */
  private final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      // One weak reference per Activity class: a newer instance of the same class replaces the
      // older entry.
      activityRefs.put(activity.getClass(), new WeakReference<Activity>(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
      activityRefs.remove(activity.getClass());
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}
  }
}
