// Stand-in for the SDUI render engine behind an SDUIView: it keeps the view's page context, its clients,
// listeners, global events and data, and sizes the view to what its measure specs allow; it renders no page.
package com.bytedance.sdui.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import client.ViewStateListener;
import client.TimingHandler.ExtraTiming;
import render.node.RenderContext;
import sdui.client.SDUIViewClient;
import sdui.error.ErrorInfo;

public class SDUIViewRender {
    private final SDUIView view;
    private final RenderContext context;
    private final List<ViewStateListener> stateListeners = new ArrayList<>();
    private final List<SDUIViewClient> clients = new ArrayList<>();
    private final Map<String, JSONObject> sentEvents = new HashMap<>();
    private final HashMap<String, Object> timing = new HashMap<>();
    private Object data;
    private String url;
    private long firstMeasureTime = -1;

    public SDUIViewRender(Context context, SDUIView view, SDUIViewBuilder builder) {
        this.view = view;
        this.context = new RenderContext(context, context.getResources().getDisplayMetrics()) {
        };
    }

    public RenderContext getSDUIContext() {
        return context;
    }

    public void addStateListener(ViewStateListener listener) {
        stateListeners.add(listener);
    }

    public void removeStateListener(ViewStateListener listener) {
        stateListeners.remove(listener);
    }

    public HashMap<String, Object> getAllTimingInfo() {
        return timing;
    }

    public void setExtraTiming(ExtraTiming extraTiming) {
        timing.put("open_time", extraTiming.openTime);
        timing.put("container_init_start", extraTiming.containerInitStart);
        timing.put("container_init_end", extraTiming.containerInitEnd);
        timing.put("prepare_template_start", extraTiming.prepareTemplateStart);
        timing.put("prepare_template_end", extraTiming.prepareTemplateEnd);
    }

    public void onEnterForeground() {
    }

    public void onEnterBackground() {
    }

    public void addSDUIViewClient(SDUIViewClient client) {
        clients.add(client);
    }

    public void removeSDUIViewClient(SDUIViewClient client) {
        clients.remove(client);
    }

    public void sendGlobalEvent(String name, JSONObject params) {
        sentEvents.put(name, params);
    }

    /** The last params sent with the global event name, or null. */
    public JSONObject getSentEvent(String name) {
        return sentEvents.get(name);
    }

    public void updateData(String data, String processorName) {
        this.data = data;
    }

    public void updateData(Map<String, Object> data, String processorName) {
        this.data = data;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (firstMeasureTime < 0) {
            firstMeasureTime = System.currentTimeMillis();
        }
        view.innerSetMeasuredDimension(View.getDefaultSize(0, widthMeasureSpec), View.getDefaultSize(0, heightMeasureSpec));
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public void updateViewport(int width, int height) {
    }

    public void onAttachedToWindow() {
    }

    public void onDetachedFromWindow() {
    }

    public void destroy() {
        clients.clear();
        stateListeners.clear();
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public boolean shouldDisallowParentIntercept() {
        return false;
    }

    public void dispatchDraw(Canvas canvas) {
    }

    /** Tells every client of the error. */
    public void reportError(int code, String message) {
        for (SDUIViewClient client : new ArrayList<>(clients)) {
            client.onReceivedError(new ErrorInfo(code, message));
        }
    }

    public long getFirstMeasureTime() {
        return firstMeasureTime;
    }

    /** Takes the page's url; the engine that would render it is not here, so the state listeners hear nothing. */
    public void load(String url, JSONObject extraData) {
        this.url = url;
        context.setSourceUrl(url);
    }
}
