/*
 * Holds a lifecycle listener and a weakly held render context, and forwards monitor events and
 * state changes by letting each object dispatch itself. destroy() releases the listener and then
 * marks this object as destroyed.
 */
package com.bytedance.sdui.ui;

import render.node.NodeLifecycle;
import render.node.RenderContext;

import java.lang.ref.WeakReference;

import monitor.LifecycleStateChange;
import monitor.MonitorEvent;

public class SDUIViewLifecycle {

    /**
     * Weak, so this object does not keep the render context alive.
     */
    private WeakReference<RenderContext> contextRef;

    private NodeLifecycle listener;
    /**
     * Volatile, so a destroy() on one thread is visible to reads on other threads.
     */
    private volatile boolean destroyed;

    SDUIViewLifecycle(NodeLifecycle listener) {
        this.listener = listener;
        this.destroyed = false;
    }


    /**
     * 处理事件的调度
     * @param event 事件
     */
    public void dispatchEvent(MonitorEvent event) {
        event.dispatch();
    }

    /**
     * 处理状态的调度
     */
    public void dispatchState(LifecycleStateChange state) {
        state.dispatch();
    }

    // 空实现
    public void onTimingEvent(int key, int value1, int value2) {
    }

    void setContext(RenderContext context) {
        contextRef = new WeakReference<>(context);
    }

    void destroy() {
        if (listener != null) {
            listener.release();
        }
        destroyed = true;
    }
}
