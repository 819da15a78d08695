/*
 * Holds one animation's timing, easing and ordering settings and builds them from a flat 13-entry
 * bridge array. parse reads the entries in a fixed order and hands the six easing entries to
 * readFields, which returns the next index so parsing can continue. InterpolatorFactory later
 * reads the interpolator kind and control values from a spec, and getSteps reads controlX1 as a
 * step count. removeLowerPriority compares the priorities of two specs held in a sparse array
 * keyed by int.
 */
package app.animation;

import android.util.SparseArray;

import com.bytedance.sdui.render.bridge.ReadableArray;

import app.report.ErrorReporter;

public class AnimationSpec implements Cloneable {


    private String tag;
    private long duration;
    private long delay;
    private int order;
    private int interpolator;
    private float controlX1;
    private float controlY1;
    private float controlX2;
    private float controlY2;
    private int stepMode;
    private int repeatCount;
    private int fillMode;
    /**
     * type, zOrder and priority start at -1. parse sets type and zOrder, while priority changes
     * only through setPriority.
     */
    private int type = -1;
    private int zOrder = -1;
    private int flags;
    private int priority = -1;

    public AnimationSpec() {

    }

    /**
     * Copies every field of the given spec, including order, flags and priority, which parse never
     * sets.
     */
    public AnimationSpec(AnimationSpec spec) {
        this.tag = spec.tag;
        this.duration = spec.duration;
        this.delay = spec.delay;
        this.order = spec.order;
        this.interpolator = spec.interpolator;
        this.controlX1 = spec.controlX1;
        this.controlY1 = spec.controlY1;
        this.controlX2 = spec.controlX2;
        this.controlY2 = spec.controlY2;
        this.stepMode = spec.stepMode;
        this.repeatCount = spec.repeatCount;
        this.type = spec.type;
        this.fillMode = spec.fillMode;
        this.zOrder = spec.zOrder;
        this.flags = spec.flags;
        this.priority = spec.priority;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public String getTag() {
        return tag;
    }

    public long getDuration() {
        return duration;
    }

    public long getDelay() {
        return delay;
    }

    public int getOrder() {
        return order;
    }

    public int getInterpolator() {
        return interpolator;
    }

    public float getControlX1() {
        return controlX1;
    }

    public float getControlY1() {
        return controlY1;
    }

    public float getControlX2() {
        return controlX2;
    }

    public float getControlY2() {
        return controlY2;
    }

    public int getStepMode() {
        return stepMode;
    }

    public int getType() {
        return type;
    }

    /**
     * Step interpolators keep their step count in controlX1, and the cast truncates, so 4.9 gives
     * 4 steps.
     */
    public int getSteps() {
        return (int) controlX1;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDuration(long i) {
        this.duration = i;
    }

    public void setDelay(long i) {
        this.delay = i;
    }

    public void setInterpolator(int i) {
        this.interpolator = i;
    }

    public void setControlX1(float controlX1) {
        this.controlX1 = controlX1;
    }

    public void setControlY1(float controlY1) {
        this.controlY1 = controlY1;
    }

    public void setControlX2(float controlX2) {
        this.controlX2 = controlX2;
    }

    public void setControlY2(float controlY2) {
        this.controlY2 = controlY2;
    }

    public void setStepMode(int i) {
        this.stepMode = i;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFillMode(int fillMode) {
        this.fillMode = fillMode;
    }

    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
    }

    /**
     * Reads the interpolator kind, step mode and four control values from six consecutive entries
     * starting at index, and returns the index after them, so index 2 returns 8. When the array is
     * null or has fewer than six entries in total, all six fields are zeroed and index comes back
     * unchanged.
     */
    public int readFields(ReadableArray array, int index) {
        if (array == null  || array.size() < 6) {
            setInterpolator(0);
            setStepMode(0);
            setControlX1(0f);
            setControlY1(0f);
            setControlX2(0f);
            setControlY2(0f);
        } else {
            setInterpolator(array.getInt(index++));
            setStepMode(array.getInt(index++));
            setControlX1((float) array.getDouble(index++));
            setControlY1((float) array.getDouble(index++));
            setControlX2((float) array.getDouble(index++));
            setControlY2((float) array.getDouble(index++));
        }
        return index;
    }

    public static AnimationSpec parse(ReadableArray array) {
        if (array == null) {
            return null;
        }
        // The size is compared only after the null check. Thirteen is the number of entries read
        // below: tag, duration, six easing values, delay, repeat count, fill mode, type and z
        // order.
        if (array.size() != 13) {
            ErrorReporter.fail();
        }

        int index = 0;
        AnimationSpec animationSpec = new AnimationSpec();
        animationSpec.setTag(array.getString(index++));
        animationSpec.setDuration(array.getLong(index++));
        index = animationSpec.readFields(array, index);
        animationSpec.setDelay(array.getLong(index++));
        // The stored repeat count is one less than the array value, so 1 becomes 0 and 0 becomes
        // -1.
        animationSpec.setRepeatCount(array.getInt(index++) - 1);
        animationSpec.setFillMode(array.getInt(index++));
        animationSpec.setType(array.getInt(index++));
        animationSpec.setZOrder(array.getInt(index++));

        return animationSpec;
    }

    /**
     * True only for type 1 or 3, so a default spec, whose type is -1, is never exclusive.
     */
    public static boolean isExclusive(AnimationSpec propertySpec) {
        return propertySpec.getType() == 1
                || propertySpec.getType() == 3;
    }

    /**
     * 移除两者中优先级较低的 config
     */
    public static void removeLowerPriority(SparseArray<AnimationSpec> configs, int targetKey,
            int key) {
        // Acts only when both keys are present. The spec with the lower priority is removed, and
        // on equal priorities the spec under key goes: 3 vs 3 removes key, while 2 vs 5 removes
        // targetKey.
        if (configs.indexOfKey(targetKey) >= 0 &&
                configs.indexOfKey(key) >= 0) {
            if (configs.get(targetKey).getPriority() < configs.get(key).getPriority()) {
                configs.remove(targetKey);
            } else {
                configs.remove(key);
            }
        }
    }
}
