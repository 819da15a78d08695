// Stand-in for the IM SDK's key-value table query (an outside SDK): the extra conversation filter a
// list query can carry, an expression over the conversation's key-value entries.
package com.bytedance.im.core.model;

import java.util.Objects;

public class KvTableQueryInfo {
    private final KvExpression expression;

    public KvTableQueryInfo() {
        this(null);
    }

    public KvTableQueryInfo(KvExpression expression) {
        this.expression = expression;
    }

    public KvExpression getExpression() {
        return expression;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KvTableQueryInfo && Objects.equals(expression, ((KvTableQueryInfo) other).expression);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(expression);
    }

    @Override
    public String toString() {
        return "KvTableQueryInfo(expression=" + expression + ")";
    }
}
