// Stand-in for the IM SDK's binary key-value query expression (an outside SDK): left, operator,
// right.
package com.bytedance.im.core.model;

import java.util.Objects;

public final class KvBinaryExpression extends KvExpression {
    private final KvExpression left;
    private final KvOperator operator;
    private final KvExpression right;

    public KvBinaryExpression(KvExpression left, KvOperator operator, KvExpression right) {
        this.left = left;
        this.operator = operator;
        this.right = right;
    }

    public KvExpression getLeft() {
        return left;
    }

    public KvOperator getOperator() {
        return operator;
    }

    public KvExpression getRight() {
        return right;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof KvBinaryExpression)) {
            return false;
        }
        KvBinaryExpression that = (KvBinaryExpression) other;
        return Objects.equals(left, that.left) && operator == that.operator && Objects.equals(right, that.right);
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, operator, right);
    }

    @Override
    public String toString() {
        return "KvBinaryExpression(" + left + " " + operator + " " + right + ")";
    }
}
