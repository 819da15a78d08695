// Stand-in for the XBridge SDK's IDL dynamic value types (an outside SDK, not here): the kinds of
// value a bridge call's dynamic parameter can hold.
package com.bytedance.sdk.dalnelio.registry.core.model.idl;

public enum XDynamicType {
    Null,
    Boolean,
    Int,
    Long,
    Number,
    String,
    Map,
    Array,
    ByteArray
}
