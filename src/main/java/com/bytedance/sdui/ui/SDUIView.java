/*
 * Hosts server-driven UI content in an Android container view by forwarding lifecycle, measure,
 * layout, draw, touch, data and event calls to one SDUIViewRender built from a SDUIViewBuilder.
 * Only the builder constructor creates that render. The other two constructors leave it null, and
 * destroy() sets it back to null. So each forwarding method first checks for null and then does
 * nothing, returns an empty or default value, or falls back to the base view. Touch handling keeps
 * per-gesture state in mCanDispatchTouchEvent, which also gates the intercept and touch callbacks.
 */
package com.bytedance.sdui.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Keep;

import client.ViewStateListener;
import sdui.client.SDUIViewClient;
import client.TimingHandler.ExtraTiming;

import com.bytedance.sdui.render.tasm.base.TraceEvent;
import com.bytedance.sdui.render.tasm.behavior.ui.UIContainer;

import common.SDUIError;
import common.SDUISwitch;
import log.ErrorReporter;
import render.node.RenderContext;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@Keep
public class SDUIView extends UIContainer.ContainerView {

    private static final String TAG = "SDUIView";

    /**
     * getTag() always returns this fixed string, whatever tag was stored on the view.
     */
    private static final String VIEW_TAG = "lynxview";

    // 当前触摸序列是否分发给渲染层，按下时置为 true，抬起或取消时置为 false
    private boolean mCanDispatchTouchEvent;

    /**
     * Null both before builder initialisation and after destroy(), so every use below is guarded.
     */
    protected SDUIViewRender mSDUIViewRender;

    public SDUIView(Context context) {
        super(context);
    }

    public static SDUIViewBuilder builder() {
        return new SDUIViewBuilder();
    }

    public SDUIView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This is the only constructor that creates a render. A view made with the other constructors
     * ignores data, events and load calls.
     */
    @Keep
    public SDUIView(Context context, SDUIViewBuilder builder) {
        super(context);
        ErrorReporter.log(TAG, "new lynxview  " + this.toString());
        initialize(context, builder);
    }

    protected void initialize(Context context, SDUIViewBuilder builder) {
        // setOnClickListener later switches this off while a click listener is set.
        setFocusableInTouchMode(true);
        mSDUIViewRender = new SDUIViewRender(context, this, builder);
    }

    public RenderContext getSDUIContext() {
        if (mSDUIViewRender != null) {
            return mSDUIViewRender.getSDUIContext();
        }
        return null;
    }

    public void addStateListener(ViewStateListener listener) {
        if (mSDUIViewRender != null) {
            mSDUIViewRender.addStateListener(listener);
        }
    }

    public void removeStateListener(ViewStateListener listener) {
        if (mSDUIViewRender != null) {
            mSDUIViewRender.removeStateListener(listener);
        }
    }

    /**
     * Returns a fresh empty map when there is no render, so callers need no null check.
     */
    public HashMap<String, Object> getAllTimingInfo() {
        if (mSDUIViewRender == null) {
            return new HashMap<>();
        }
        return mSDUIViewRender.getAllTimingInfo();
    }

    /**
     * Copies only the five known keys into an ExtraTiming and ignores any others. For example,
     * {"open_time": 100, "foo": 5} sets only openTime to 100. The object is still built when there
     * is no render, but it is then discarded.
     */
    public void setExtraTiming(Map<String, Long> timing) {
        if (null == timing) {
            return;
        }
        ExtraTiming extraTiming = new ExtraTiming();
        if (timing.containsKey("open_time")) {
            extraTiming.openTime = timing.get("open_time");
        }
        if (timing.containsKey("container_init_start")) {
            extraTiming.containerInitStart = timing.get("container_init_start");
        }
        if (timing.containsKey("container_init_end")) {
            extraTiming.containerInitEnd = timing.get("container_init_end");
        }
        if (timing.containsKey("prepare_template_start")) {
            extraTiming.prepareTemplateStart = timing.get("prepare_template_start");
        }
        if (timing.containsKey("prepare_template_end")) {
            extraTiming.prepareTemplateEnd = timing.get("prepare_template_end");
        }
        if (mSDUIViewRender != null) {
            mSDUIViewRender.setExtraTiming(extraTiming);
        }
    }


    /**
     * 业务执行，需要监听 Activity 的生命周期，并将 Activity 的生命周期传递给 SDUIView
     *
     */
    public void onEnterForeground() {
        ErrorReporter.log(TAG, "onEnterForeground " + this.toString());
        if (mSDUIViewRender != null) {
            mSDUIViewRender.onEnterForeground();
        }
    }

    /**
     * 业务执行，需要监听 Activity 的生命周期，并将 Activity 的生命周期传递给 SDUIView
     *
     */
    public void onEnterBackground() {
        ErrorReporter.log(TAG, "onEnterBackground" + this.toString());
        if (mSDUIViewRender != null) {
            mSDUIViewRender.onEnterBackground();
        }
    }

    public void addSDUIViewClient(SDUIViewClient viewClient) {

        if (mSDUIViewRender == null) {
            return;
        }

        mSDUIViewRender.addSDUIViewClient(viewClient);
    }

    public void removeSDUIViewClient(SDUIViewClient client) {
        if (mSDUIViewRender == null) {
            return;
        }
        mSDUIViewRender.removeSDUIViewClient(client);

    }

    public void sendGlobalEvent(String name, JSONObject params) {
        if (mSDUIViewRender == null) {
            return;
        }

        mSDUIViewRender.sendGlobalEvent(name, params);
    }

    /**
     * Delegates with a null processor name, like the map overload below.
     */
    public void updateData(String data) {
        updateData(data, null);
    }

    public void updateData(String data, String processorName) {
        ErrorReporter.log(TAG, "updateData with json in " + this.toString());
        if (mSDUIViewRender == null) {
            return;
        }
        mSDUIViewRender.updateData(data, processorName);
    }

    @Keep
    public void updateData(Map<String, Object> data) {
        updateData(data, null);
    }

    public void updateData(Map<String, Object> data, String processorName) {
        ErrorReporter.log(TAG, "updateData with map in " + this.toString());
        if (mSDUIViewRender == null) {
            return;
        }
        mSDUIViewRender.updateData(data, processorName);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ErrorReporter.log(
                "SDUI",
                "onMeasure:" + this.hashCode() + ", width" + MeasureSpec.toString(widthMeasureSpec) + ", height" + MeasureSpec.toString(heightMeasureSpec)
        );
        if (mSDUIViewRender == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        mSDUIViewRender.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    @Keep
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are positioned only by the render. Without one, the call does nothing.
        if (mSDUIViewRender == null) {
            return;
        }
        mSDUIViewRender.onLayout(changed, left, top, right, bottom);

        ErrorReporter.log("SDUI", "onLayout:" + this.hashCode() + left + " " + top + " " + right + " " + bottom);
    }

    public void updateViewport(int width, int height) {
        if (mSDUIViewRender == null) {
            return;
        }

        mSDUIViewRender.updateViewport(width, height);
    }

    /**
     * The render gets its detach callback and then destroy, in that order. Afterwards the field is
     * null, so a later real onDetachedFromWindow and every forwarding call become no-ops. A
     * repeated destroy() only logs and records the trace section.
     */
    public void destroy() {
        ErrorReporter.log(TAG, "sduiview destroy " + this.toString());
        TraceEvent.beginSection("DestroySDUIView");
        if (mSDUIViewRender != null) {
            //  执行对应的生命周期
            mSDUIViewRender.onDetachedFromWindow();
            mSDUIViewRender.destroy();
            mSDUIViewRender = null;
        }
        TraceEvent.endSection("DestroySDUIView");

    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    @Keep
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Trace of a DOWN, MOVE, UP gesture: DOWN sets the flag, each event goes to the render,
        // and UP clears the flag only after it has been delivered. If the render returns false,
        // this method returns false without calling super, so child views and onTouchEvent never
        // see the event. If it returns true, the base dispatch also runs and its result is
        // returned.
        try {
            ErrorReporter.log("SDUI", "SDUIView dispatchTouchEvent, this: " + this.hashCode());
            if (mSDUIViewRender == null) {
                return super.dispatchTouchEvent(event);
            }

            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                mCanDispatchTouchEvent = true;
            }

            boolean eventHandled = false;
            if (mCanDispatchTouchEvent) {
                // The assignment inside the condition keeps the render's answer for the return
                // decision below.
                if (eventHandled = mSDUIViewRender.dispatchTouchEvent(event)) {
                    if (mSDUIViewRender.shouldDisallowParentIntercept() && getParent() != null) {
                        // 事件被消费时，禁止父容器拦截后续触摸事件
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
            }

            // The flag is cleared after the render has seen UP or CANCEL, so the closing event of
            // a gesture is still delivered.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mCanDispatchTouchEvent = false;
            }
            if (eventHandled) {
                return super.dispatchTouchEvent(event);
            }
            return eventHandled;
        } catch (Throwable e) {
            if (mSDUIViewRender != null) {
                mSDUIViewRender.reportError(103, "An exception occurred during the execution of the dispatchTouchEvent function，and the error message is " + e.getMessage());
            }
            return false;
        }
    }

    @Override
    @Keep
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            ErrorReporter.log("SDUI", "SDUIView onInterceptTouchEvent, this: " + this.hashCode());

            // The render only observes the event. Its return value is ignored, and the base class
            // alone decides interception.
            if (mSDUIViewRender != null && mCanDispatchTouchEvent) {
                mSDUIViewRender.onInterceptTouchEvent(ev);
            }
            return super.onInterceptTouchEvent(ev);
        } catch (Throwable e) {
            if (mSDUIViewRender != null) {
                mSDUIViewRender.reportError(103, "An exception occurred during the execution of the onInterceptTouchEvent function，and the error message is " + e.getMessage());
            }
            return false;
        }

    }

    @Override
    @Keep
    public boolean onTouchEvent(MotionEvent event) {
        try {
            ErrorReporter.log("SDUI", "SDUIView onTouchEvent, this: " + this.hashCode());
            if (mSDUIViewRender != null && mCanDispatchTouchEvent) {
                mSDUIViewRender.onTouchEvent(event);
            }

            // Base touch handling such as click detection is skipped while the render asks to keep
            // the parent from intercepting and a parent exists. Outside the exception path the
            // event is always reported as consumed.
            if (mSDUIViewRender == null || !(mSDUIViewRender.shouldDisallowParentIntercept() && getParent() != null)) {
                super.onTouchEvent(event);
            }
            return true;
        } catch (Throwable e) {
            if (mSDUIViewRender != null) {
                mSDUIViewRender.reportError(103, "An exception occurred during the execution of the onTouchEvent function，and the error message is " + e.getMessage());
            }
            return false;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so anything the render draws appears on top of them.
        super.dispatchDraw(canvas);
        if (mSDUIViewRender != null) {
            mSDUIViewRender.dispatchDraw(canvas);
        }
    }

    @Override
    @Keep
    protected void onAttachedToWindow() {
        // The base view attaches before the render is told, while on detach below the render is
        // told before the base view detaches.
        super.onAttachedToWindow();
        ErrorReporter.log("SDUI", "onAttachedToWindow:" + this.hashCode());
        if (mSDUIViewRender != null) {
            mSDUIViewRender.onAttachedToWindow();
        }

    }

    @Override
    @Keep
    protected void onDetachedFromWindow() {
        ErrorReporter.log("SDUI", "onDetachedFromWindow:" + this.hashCode());
        if (mSDUIViewRender != null) {
            mSDUIViewRender.onDetachedFromWindow();
        }
        super.onDetachedFromWindow();
    }

    /**
     * setMeasuredDimension is protected in View, so this package-private hook lets other classes
     * in this package set the measured size.
     */
    void innerSetMeasuredDimension(int measuredWidth, int measuredHeight) {
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Deprecated
    public long getFirstMeasureTime() {
        // -1 means there is no render to ask.
        if (mSDUIViewRender == null) {
            return -1;
        }
        return mSDUIViewRender.getFirstMeasureTime();
    }

    @Override
    public Object getTag() {
        return VIEW_TAG;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // A view focusable in touch mode takes focus on the first tap instead of clicking. Passing
        // null restores focusability, and any listener removes it.
        setFocusableInTouchMode(l == null);
        super.setOnClickListener(l);
    }

    public void load(String url) {
        // Uses an empty JSONObject as the extra data.
        load(url, new JSONObject());
    }

    public void load(String url, JSONObject extraData) {
        // When the global switch is off, a -1 "not enabled" error goes to the context's error
        // handler if a context exists, and nothing is loaded.
        if (!SDUISwitch.isEnabled()) {
            SDUIError error = new SDUIError(-1, "not enabled");
            RenderContext context = getSDUIContext();
            if (context != null) {
                context.getErrorHandler().handleError(error);
            }
            return;
        }
        if (mSDUIViewRender != null) {
            mSDUIViewRender.load(url, extraData);
        }
    }

    public void setGlobalProps(JSONObject props) {
        RenderContext context = getSDUIContext();
        if (context != null) {
            // props must be non-null whenever a context exists, because it is serialized to a
            // string here.
            context.setGlobalProps(props.toString());
        }
    }

    public void reloadAndInit() {
        // Only the child views are removed. The render and its state stay in place.
        removeAllViews();
    }

}
