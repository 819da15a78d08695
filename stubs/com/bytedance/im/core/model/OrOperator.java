// Stand-in for the IM SDK's key-value query operator "Or" (an outside SDK).
package com.bytedance.im.core.model;

public final class OrOperator extends KvOperator {
    public static final OrOperator INSTANCE = new OrOperator();

    private OrOperator() {
        super("Or");
    }
}
