// Stand-in for the IM SDK's key-value query operator "Is" (an outside SDK).
package com.bytedance.im.core.model;

public final class IsOperator extends KvOperator {
    public static final IsOperator INSTANCE = new IsOperator();

    private IsOperator() {
        super("Is");
    }
}
