// Stand-in for the IM SDK's key operand of a key-value query (an outside SDK): the stored key whose
// value is compared.
package com.bytedance.im.core.model;

import java.util.Objects;

public final class KvKeyOperand extends KvOperand {
    private final String key;

    public KvKeyOperand(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KvKeyOperand && Objects.equals(key, ((KvKeyOperand) other).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }

    @Override
    public String toString() {
        return "KvKeyOperand(key=" + key + ")";
    }
}
