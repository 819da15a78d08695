/*
 * Load event model with one read-only page name that starts as the empty string.
 */
package com.bytedance.sdui.serializedData.common.event;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class LoadEvent extends AbsSerializedData {
    private String pageName = "";

    public final String getPageName() {
        return this.pageName;
    }
}
