// Stand-in for the IM SDK's caller tag (an outside SDK): a tracer that names the caller of an operation.
package com.bytedance.im.core.internal.utils;

public final class CallerTag extends Tracer {
    private final String tag;

    public CallerTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
