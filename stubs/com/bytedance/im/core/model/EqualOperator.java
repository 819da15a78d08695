// Stand-in for the IM SDK's key-value query operator "Equal" (an outside SDK).
package com.bytedance.im.core.model;

public final class EqualOperator extends KvOperator {
    public static final EqualOperator INSTANCE = new EqualOperator();

    private EqualOperator() {
        super("Equal");
    }
}
