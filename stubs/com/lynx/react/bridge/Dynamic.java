// Stand-in for the Lynx bridge's dynamically typed value (com.lynx.react.bridge): its kind and
// its value read as a boolean, a string, a number or an array.
package com.lynx.react.bridge;

public interface Dynamic {
    ReadableType getType();

    boolean asBoolean();

    String asString();

    double asDouble();

    ReadableArray asArray();
}
