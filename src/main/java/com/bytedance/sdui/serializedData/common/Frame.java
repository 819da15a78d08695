/*
 * Model of one timestamp plus an ordered list of host operations, exposed only through getters.
 * operations may be null, which the builder treats as empty.
 */
package com.bytedance.sdui.serializedData.common;

import com.bytedance.sdui.serializedData.AbsSerializedData;
import com.bytedance.sdui.serializedData.common.operations.HostOperation;

import java.util.List;

public final class Frame extends AbsSerializedData {
    private long timestamp;
    private List<HostOperation> operations;

    public final long getTimestamp() {
        return timestamp;
    }

    public final List<HostOperation> getOperations() {
        return operations;
    }
}
