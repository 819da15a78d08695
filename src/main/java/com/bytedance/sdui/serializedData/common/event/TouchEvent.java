/*
 * Touch event model with a target id, a touch id, x and y coordinates as floats, and a duration in
 * milliseconds, each settable. The target id starts empty and the numeric fields start at 0,
 * except durationMillis.
 */
package com.bytedance.sdui.serializedData.common.event;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class TouchEvent extends AbsSerializedData {
    private String targetId = "";
    private long touchId;
    private float touchX;
    private float touchY;
    /**
     * Starts at -1, not 0, so a touch whose duration was never set is written as -1 and differs
     * from a touch of zero length.
     */
    private long durationMillis = -1;

    public final String getTargetId() {
        return this.targetId;
    }

    public final void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public final long getTouchId() {
        return this.touchId;
    }

    public final void setTouchId(long touchId) {
        this.touchId = touchId;
    }

    public final float getTouchX() {
        return this.touchX;
    }

    public final void setTouchX(float touchX) {
        this.touchX = touchX;
    }

    public final float getTouchY() {
        return this.touchY;
    }

    public final void setTouchY(float touchY) {
        this.touchY = touchY;
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }

    public final void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
