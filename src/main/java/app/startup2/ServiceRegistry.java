/*
 * Holds named Service instances and initializes each one lazily on its first getService call,
 * after which the cached instance is returned. Initialization is gated by LaunchGate, wrapped in
 * TaskManager checkpoints, and hands any components the service reports to a TaskManager batch.
 * Separately, per-TaskType queues of service names let callers add names and take them back one at
 * a time or all at once; init must run before those queue methods because it creates one list per
 * TaskType.
 */
package app.startup2;

import android.content.Context;
import android.util.Log;

import component.Component;
import task.Service;
import task.TaskManager;
import tasks.TaskType;

import app.meta.AppContext;

import gate.LaunchGate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.monitor.DebugSwitch;

/**
 * 💖 服务注册中心
 *
 * <p>管理服务类任务的生命周期，支持延迟初始化</p>
 *
 * @see LaunchGate#isAllowed
 */
public final class ServiceRegistry {

  /** 已加载的服务缓存 */
  private final Map<String, Service> loadedServices = new ConcurrentHashMap<>();

  /** 已注册的服务 */
  private final Map<String, Service> registeredServices = new ConcurrentHashMap<>();

  /** 待加载的服务名称队列 */
  private final Map<TaskType, List<String>> pendingNames = new HashMap<>();

  /** 应用 Context */
  private Context appContext;

  /**
   * 💖 初始化注册中心
   *
   * @param context 应用 Context
   */
  public void init(Context context) {
    this.appContext = context;
    for (TaskType type : TaskType.values()) {
      // Without this step pendingNames.get(type) returns null and hasPending, addPending, pollName
      // and drainNames throw NullPointerException.
      pendingNames.put(type, new ArrayList<>());
    }
  }

  /**
   * 💖 注册服务
   *
   * @param name 服务名称
   * @param service 服务实例
   */
  public void register(String name, Service service) {
    if (!registeredServices.containsKey(name)) {
      registeredServices.put(name, service);
    }
  }

  /**
   * 💖 获取指定服务
   *
   * @param name 服务名称
   * @return 已加载的服务实例
   */
  public Service getService(String name) {
    Service service = registeredServices.get(name);

    if (!DebugSwitch.isEnabled(AppContext.INSTANCE.getContext())) {
      Log.d("taskprocess", service.getId() + " " + service.getSource());
    }

    // Per-service lock: concurrent callers for the same name wait here, and only the first one
    // initializes.
    synchronized (service) {
      if (!loadedServices.containsKey(name)) {
        // 使用 LaunchGate 判断是否允许创建
        if (LaunchGate.INSTANCE.isReady() || LaunchGate.INSTANCE.isAllowed(service)) {
          TaskManager taskManager = TaskManager.INSTANCE;
          taskManager.checkpoint();
          service.initialize(appContext);

          // Components returned by the service are added to one batch and committed together; a
          // null or empty list skips the batch.
          List<Component> triggeredComponents = service.triggerOtherComponents();
          if (triggeredComponents != null && triggeredComponents.size() > 0) {
            TaskManager.Batch batch = taskManager.batch();
            for (Component component : triggeredComponents) {
              batch.add(component);
            }
            batch.commit();
          }

          TaskManager.INSTANCE.checkpoint();
        }

        // Recorded as loaded whether or not the gate allowed initialization, so later calls return
        // it without initializing.
        loadedServices.put(name, service);
      }
      return loadedServices.get(name);
    }
  }

  /**
   * 💖 检查是否有待处理的服务
   *
   * @param type 任务类型
   * @return 是否有待处理服务
   */
  public boolean hasPending(TaskType type) {
    return !pendingNames.get(type).isEmpty();
  }

  /**
   * 💖 添加待加载服务
   *
   * @param type 任务类型
   * @param names 服务名称列表
   */
  public void addPending(TaskType type, List<String> names) {
    synchronized (pendingNames) {
      pendingNames.get(type).addAll(names);
    }
  }

  /**
   * 💖 获取下一个待处理服务名称
   *
   * @param type 任务类型
   * @return 服务名称，队列为空时返回 null
   */
  public String pollName(TaskType type) {
    synchronized (pendingNames) {
      if (pendingNames.get(type).isEmpty()) {
        return null;
      }
      // Removing index 0 makes each list first-in, first-out: names added as [a, b] are polled a,
      // then b.
      return pendingNames.get(type).remove(0);
    }
  }

  /**
   * 💖 获取所有待处理服务名称并清空
   *
   * @param type 任务类型
   * @return 服务名称列表
   */
  public List<String> drainNames(TaskType type) {
    synchronized (pendingNames) {
      // The copy is taken before clearing, under the same lock as addPending, so no name is lost
      // or returned twice.
      List<String> result = new ArrayList<>(pendingNames.get(type));
      pendingNames.get(type).clear();
      return result;
    }
  }
}
