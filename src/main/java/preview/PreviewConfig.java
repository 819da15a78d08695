/*
 * Holds one set of preview gesture settings: which gestures (snap, rotate, scale, drag) are
 * switched on, the step thresholds and distances that go with them, a PreviewPanelMode handed out
 * as the refresh operation, a lock flag and an optional callback. Fields are set only in a
 * constructor and the class has no setters, so changing settings means building a new instance and
 * passing it to PreviewPanel.applyConfig. The second constructor takes a bit mask, swaps each
 * flagged argument for a default and then delegates to the first.
 */
package preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mode.PreviewPanelMode;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.DimensionUtils;

public final class PreviewConfig {

    /**
     * 是否开启吸附
     */
    private boolean snapEnabled;

    private boolean rotateEnabled;

    public boolean isSnapEnabled() {
        return this.snapEnabled;
    }

    public boolean isRotateEnabled() {
        return this.rotateEnabled;
    }

    public boolean isScaleEnabled() {
        return this.scaleEnabled;
    }

    public boolean isDragEnabled() {
        return this.dragEnabled;
    }

    public int getStepCount() {
        return this.stepCount;
    }

    public float getScaleStep() {
        return this.scaleStep;
    }

    public int getSnapDistance() {
        return this.snapDistance;
    }

    public float getRotateStep() {
        return this.rotateStep;
    }

    public float getDragStep() {
        return this.dragStep;
    }

    /**
     * 是否开启拖动
     */
    private boolean dragEnabled;

    /**
     * 是否开启缩放
     */
    private boolean scaleEnabled;

    /**
     * Only refreshLevelDurationOperation is checked with Intrinsics.checkNotNullParameter; callback may be null.
     */
    public PreviewConfig(boolean snapEnabled, boolean rotateEnabled, boolean scaleEnabled, boolean dragEnabled, int stepCount, float scaleStep, int snapDistance, float rotateStep, float dragStep, int alignDistance, float alignStep, PreviewPanelMode refreshLevelDurationOperation, boolean isLocked, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(refreshLevelDurationOperation, "refreshLevelDurationOperation");

        this.snapEnabled = snapEnabled;
        this.rotateEnabled = rotateEnabled;
        this.scaleEnabled = scaleEnabled;
        this.dragEnabled = dragEnabled;
        this.stepCount = stepCount;
        this.scaleStep = scaleStep;
        this.snapDistance = snapDistance;
        this.rotateStep = rotateStep;
        this.dragStep = dragStep;
        this.alignDistance = alignDistance;
        this.alignStep = alignStep;
        this.refreshLevelDurationOperation = refreshLevelDurationOperation;

        this.locked = isLocked;
        this.callback = callback;

    }

    /**
     * Defaults to -1 through mask bit 16; PreviewPanel.applyConfig passes it to
     * RotateHelper.setStepCount.
     */
    private int stepCount;

    /**
     * 缩放系数步进阈值
     */
    private float scaleStep;

    /**
     * 吸附系数
     */
    private int snapDistance;

    /**
     * 旋转角度步进阈值
     */
    private float rotateStep;

    /**
     * 拖动位移步进阈值
     */
    private float dragStep;

    /**
     * Defaults to -1 through mask bit 512 and is passed to AlignHelper.setDistance.
     */
    private int alignDistance;


    /**
     * Defaults to DimensionUtils.dpToPx(2.0F) through mask bit 1024, so the value is in pixels,
     * not dp.
     */
    private float alignStep;

    public float getAlignStep() {
        return alignStep;
    }

    public int getAlignDistance() {
        return alignDistance;
    }


    /**
     * Returns the field named refreshLevelDurationOperation; PreviewPanel forwards it with every
     * rotateSlot and moveSlot call.
     */
    public PreviewPanelMode getRefreshOperation() {
        return refreshLevelDurationOperation;
    }

    /**
     * 刷新当前slot的level and duration
     */
    private PreviewPanelMode refreshLevelDurationOperation;

    public final boolean isLocked() {
        return this.locked;
    }

    /**
     * Taken from the constructor's isLocked argument and defaulted to false by mask bit 4096;
     * PreviewPanel forwards it to the view model with each slot edit.
     */
    private boolean locked;

    /**
     * Forwarded as-is to the view model on each rotate or drag; mask bit 8192 sets it to null.
     */
    private Function0<Unit> callback;

    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public PreviewConfig(boolean snapEnabled, boolean rotateEnabled, boolean scaleEnabled, boolean dragEnabled, int stepCount, float scaleStep, int snapDistance, float rotateStep, float dragStep, int alignDistance, float alignStep, PreviewPanelMode refreshLevelDurationOperation, boolean isLocked, Function0 callback, int mask, DefaultConstructorMarker marker) {
        // Flagged booleans become true, flagged int distances become -1 and flagged float steps
        // become pixel values from dpToPx. For example, mask 80 (16 | 64) keeps every argument
        // except stepCount and snapDistance, which both become -1. Mask 0 passes all arguments
        // through. Bit 8 is tested as == 0 with the branches swapped, which gives the same result
        // as the other bits.
        this(
                (mask & 1) != 0 ? true : snapEnabled,
                (mask & 2) != 0 ? true : rotateEnabled,
                (mask & 4) != 0 ? true : scaleEnabled,
                (mask & 8) == 0 ? (dragEnabled) : true,
                (mask & 16) != 0 ? -1 : stepCount,
                (mask & 32) != 0 ? DimensionUtils.dpToPx(1.0F) : scaleStep,
                (mask & 64) != 0 ? -1 : snapDistance,
                (mask & 128) != 0 ? DimensionUtils.dpToPx(2.0F) : rotateStep,
                (mask & 256) != 0 ? DimensionUtils.dpToPx(20.0F) : dragStep,
                (mask & 512) == 0 ? alignDistance : -1,
                (mask & 1024) != 0 ? DimensionUtils.dpToPx(2.0F) : alignStep,
                (mask & 2048) != 0 ? PreviewPanelMode.ALL : refreshLevelDurationOperation,
                (mask & 4096) != 0 ? false : isLocked,
                (mask & 8192) != 0 ? null : callback
        );
    }
}
