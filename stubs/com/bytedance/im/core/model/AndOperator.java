// Stand-in for the IM SDK's key-value query operator "And" (an outside SDK).
package com.bytedance.im.core.model;

public final class AndOperator extends KvOperator {
    public static final AndOperator INSTANCE = new AndOperator();

    private AndOperator() {
        super("And");
    }
}
