// Stand-in for the IM SDK's key-value query operator (an outside SDK): and, or, equal, is; one
// instance each.
package com.bytedance.im.core.model;

public abstract class KvOperator {
    private final String name;

    KvOperator(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
