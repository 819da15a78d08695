// Stand-in for the Lynx bridge's value kinds (com.lynx.react.bridge).
package com.lynx.react.bridge;

public enum ReadableType {
    Null,
    Boolean,
    Int,
    Number,
    String,
    Map,
    Array
}
