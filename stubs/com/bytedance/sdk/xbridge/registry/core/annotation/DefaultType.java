// Stand-in for the XBridge registry SDK's default-value kind: which of a bridge parameter's default values
// (dalnelio.DefaultValue's string, int, long, double or bool value) applies; NONE = no default.
package com.bytedance.sdk.xbridge.registry.core.annotation;

public enum DefaultType {
    NONE,
    STRING,
    INT,
    LONG,
    DOUBLE,
    BOOL
}
