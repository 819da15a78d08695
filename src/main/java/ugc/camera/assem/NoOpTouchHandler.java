/*
 * Touch callback for the gesture layout that returns false for every event, shared through a
 * single static instance.
 */
package ugc.camera.assem;

import android.view.MotionEvent;

import app.feed.callbacks.OneArgFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 空的touchEvent处理器，不消费触摸事件
 */
final class NoOpTouchHandler extends Lambda<Boolean> implements OneArgFunction<MotionEvent, Boolean> {
    public static final NoOpTouchHandler INSTANCE;

    @Override  
    public final Boolean invoke2(MotionEvent view) {
        // Only a null event changes the outcome: it throws here instead of returning false.
        Intrinsics.checkNotNullParameter(view, "it");
        return false;
    }

    static {
        NoOpTouchHandler noOpTouchHandler = new NoOpTouchHandler();
        INSTANCE = noOpTouchHandler;
    }

    NoOpTouchHandler() {
        super(1);
    }
}
