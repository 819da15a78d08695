package com.bytedance.sdui.render.bridge;

/** The kind of a value in a readable array or map of the render bridge. */
public enum ReadableType {
    Null, Boolean, Number, String, Map, Array
}
