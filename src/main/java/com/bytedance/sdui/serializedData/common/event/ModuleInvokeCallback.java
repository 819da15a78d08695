/*
 * Model naming a module and a callback id; the id starts at 0 and the name as the empty string,
 * and both are settable. ClientEvent uses this one type for two slots, fields 6 and 7.
 */
package com.bytedance.sdui.serializedData.common.event;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class ModuleInvokeCallback extends AbsSerializedData {
    private long callbackId;
    private String moduleName = "";

    public final long getCallbackId() {
        return this.callbackId;
    }

    public final void setCallbackId(long callbackId) {
        this.callbackId = callbackId;
    }

    public final String getModuleName() {
        return this.moduleName;
    }

    public final void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
