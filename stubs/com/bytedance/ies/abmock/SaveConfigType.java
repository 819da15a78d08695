// Stand-in for the A/B SDK's (com.bytedance.ies.abmock) config kinds: how an experiment key's value is stored
// (its Java type).
package com.bytedance.ies.abmock;

public final class SaveConfigType {
    private SaveConfigType() {
    }

    public enum ConfigType {
        INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, OBJECT, STRING_ARRAY
    }
}
