/*
 * Container for one client event, with a slot per kind: load, touch, custom, global, module invoke
 * callback and response, plus an extra slot of any serialized type. All slots start null. The
 * builder writes every slot that is set, so callers decide which kinds appear by which setters
 * they call.
 */
package com.bytedance.sdui.serializedData.common.event;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class ClientEvent extends AbsSerializedData {
    private LoadEvent loadEvent;

    private TouchEvent touchEvent;

    private CustomEvent customEvent;

    /**
     * Typed as the base class, so any model can ride here and is written by its own builder.
     */
    private AbsSerializedData extraEvent;

    private GlobalEvent globalEvent;

    private ModuleInvokeCallback invokeCallback;

    /**
     * Has a getter but no setter in this class, as does loadEvent.
     */
    private ModuleInvokeCallback invokeResponse;

    public final LoadEvent getLoadEvent() {
        return this.loadEvent;
    }

    public final TouchEvent getTouchEvent() {
        return this.touchEvent;
    }

    public final void setTouchEvent(TouchEvent touchEvent) {
        this.touchEvent = touchEvent;
    }

    public final CustomEvent getCustomEvent() {
        return this.customEvent;
    }

    public final void setCustomEvent(CustomEvent customEvent) {
        this.customEvent = customEvent;
    }

    public final AbsSerializedData getExtraEvent() {
        return this.extraEvent;
    }

    public final void setExtraEvent(AbsSerializedData absSerializedData) {
        this.extraEvent = absSerializedData;
    }

    public final GlobalEvent getGlobalEvent() {
        return this.globalEvent;
    }

    public final void setGlobalEvent(GlobalEvent globalEvent) {
        this.globalEvent = globalEvent;
    }

    public final ModuleInvokeCallback getInvokeCallback() {
        return this.invokeCallback;
    }

    public final void setInvokeCallback(ModuleInvokeCallback moduleInvokeCallback) {
        this.invokeCallback = moduleInvokeCallback;
    }

    public final ModuleInvokeCallback getInvokeResponse() {
        return this.invokeResponse;
    }
}
