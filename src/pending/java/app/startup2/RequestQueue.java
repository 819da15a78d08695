/*
 * Holds per-RequestType lists of RequestParam objects and runs each queued request once when
 * dispatch is called for it. dispatch only executes a request that is still in its type's list,
 * removing it first, and records wall-clock and thread CPU time around the attempt. init must run
 * before any other method, since it creates the list for every RequestType.
 */
package app.startup2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import task.RequestParam;
import task.RequestType;
import task.TaskManager;

import app.meta.AppContext;

import debug.DebugSwitch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.AlbumGridAttachLogger;

/**
 * 💖 请求类任务队列
 */
public final class RequestQueue {

  /** 请求队列映射 */
  private final Map<RequestType, List<RequestParam>> queues = new HashMap<>();

  /** 应用 Context */
  private Context appContext;

  /**
   * 💖 初始化队列
   *
   * @param context 应用 Context
   */
  public void init(Context context) {
    this.appContext = context;
    for (RequestType type : RequestType.values()) {
      queues.put(type, new ArrayList<>());
    }
  }

  /**
   * 💖 处理请求
   *
   * @param request 请求参数
   * @param isFirst 是否冷启动
   */
  @SuppressLint("CI_ByteDanceKotlinRules_List_Contains_Not_Allow")
  public void dispatch(RequestParam request, boolean isFirst) {
    if (!AlbumGridAttachLogger.isEnabled(AppContext.INSTANCE.getContext())) {
      Log.d("taskprocess", request.getId() + " " + request.getSource());
    }

    // Timing covers the whole attempt, including waiting for the lock, and is logged even when the
    // request was not queued and nothing ran.
    long start = System.currentTimeMillis();
    long cpuStart = SystemClock.currentThreadTimeMillis();

    // Locking on the request and removing it before execute means a second dispatch of the same
    // request, concurrent or later, finds it gone and does nothing.
    synchronized (request) {
      if (queues.get(request.type()).contains(request)) {
        removeRequest(request);
        TaskManager taskManager = TaskManager.INSTANCE;
        taskManager.checkpoint();
        // Execution happens after removal, so a request whose execute throws is not left in the
        // queue.
        request.execute(appContext, isFirst);
        taskManager.checkpoint();
      }
    }

    long duration = System.currentTimeMillis() - start;
    long cpuDuration = SystemClock.currentThreadTimeMillis() - cpuStart;

    if (DebugSwitch.isEnabled(AppContext.INSTANCE.getContext())) {
      Log.d(
          "ReqTrigger",
          request.getId()
              + ", time: "
              + duration
              + ", cpuTime: "
              + cpuDuration
              + ", isEvraVio: "
              + isFirst
              + ", isBootfinish: "
              + TaskManager.INSTANCE.isBootFinished());
    }
  }

  /**
   * 💖 检查是否有待处理请求
   *
   * @param type 请求类型
   * @return 是否有待处理请求
   */
  public boolean hasPending(RequestType type) {
    return !queues.get(type).isEmpty();
  }

  /**
   * 💖 移除指定请求
   *
   * @param request 请求参数
   */
  private void removeRequest(RequestParam request) {
    synchronized (queues) {
      // List.remove by object deletes only the first element equal to request.
      queues.get(request.type()).remove(request);
    }
  }

  /**
   * 💖 添加请求到队列
   *
   * @param type 请求类型
   * @param request 请求参数
   */
  public void enqueue(RequestType type, RequestParam request) {
    synchronized (queues) {
      queues.get(type).add(request);
    }
  }

  /**
   * 💖 获取第一个待处理请求
   *
   * @param type 请求类型
   * @return 请求参数，队列为空时返回 null
   */
  public RequestParam peek(RequestType type) {
    synchronized (queues) {
      if (queues.get(type).isEmpty()) {
        return null;
      }
      // Returns the oldest request without removing it; dispatch is what takes it out.
      return queues.get(type).get(0);
    }
  }
}
