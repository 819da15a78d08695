// Stand-in for the IM SDK's value operand of a key-value query (an outside SDK): the literal SQL
// value text a key is compared with.
package com.bytedance.im.core.model;

import java.util.Objects;

public final class KvValueOperand extends KvOperand {
    private final String value;

    public KvValueOperand(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KvValueOperand && Objects.equals(value, ((KvValueOperand) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "KvValueOperand(value=" + value + ")";
    }
}
