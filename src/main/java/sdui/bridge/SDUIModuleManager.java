/*
 * Bridges method calls from the render side to a pluggable MethodCallHandler. Each call is logged
 * and posted as a MethodCallTask through ThreadUtils, and the task runs the handler if one is set.
 * The handler's reply travels back through MethodCallTaskCallback to the engine's event
 * dispatcher, carrying the original method name and callback id.
 */
package sdui.bridge;

import android.util.Log;

import com.bytedance.sdui.render.tasm.utils.ThreadUtils;

import render.node.RenderContext;

public class SDUIModuleManager {

  public static final Long NO_CALLBACK_ID = -1L;
  MethodCallHandler handler = null;

  private RenderContext engine;

  public SDUIModuleManager(RenderContext engine) {
    this.engine = engine;
  }

  public void setHandler(MethodCallHandler handler) {
    this.handler = handler;
  }

  public void onMethodCall(String methodName, String params, Long callbackId) {
      Log.i("SDUIModuleManager", "onMethodCall, methodName: " + methodName + "; callbackId: " + callbackId + "; params: " + params);
      ThreadUtils.post(new MethodCallTask(this, methodName, params, callbackId));
  }

  static class MethodCallTask implements Runnable {
    final SDUIModuleManager manager;
    final Long callbackId;
    final String methodName;
    final String params;

    MethodCallTask(SDUIModuleManager manager, String methodName, String params, Long callbackId) {
      this.manager = manager;
      this.methodName = methodName;
      this.params = params;
      this.callbackId = callbackId;
    }

    @Override
    public void run() {
      // If no handler is set when the task runs, the call is dropped and no reply is ever sent.
      if (manager.handler != null) {
        manager.handler.invoke(methodName, params, new MethodCallTaskCallback(this));
      }
    }
  }

  final void onMessageCallback(String methodName, Long callbackId, String message) {
    Log.i("SDUIModuleManager", "onMessageCallback, callbackId: " + callbackId + "; response: " + message);
    // Replies are discarded when there is no engine or it has no event dispatcher.
    if (this.engine != null && this.engine.getEventDispatcher() != null) {
      this.engine.getEventDispatcher().dispatchCallback(methodName, message, callbackId);
    }
  }

  static class MethodCallTaskCallback implements ResultCallback {
    final MethodCallTask task;

    MethodCallTaskCallback(MethodCallTask task) {
      this.task = task;
    }

    @Override
    public void onResult(String result) {
      final Long callbackId = task.callbackId;
      // Calls made with the NO_CALLBACK_ID marker get no reply forwarded.
      if (callbackId != NO_CALLBACK_ID) {
        task.manager.onMessageCallback(task.methodName, task.callbackId, result);
      }
    }

  }
}
