/*
 * Read-only, index-based view over a bridge array whose elements may be of mixed types. Callers
 * can use getType and isNull to choose the right typed getter, and toArrayList returns the
 * contents as a plain Java list.
 */
package com.bytedance.sdui.render.bridge;

import androidx.annotation.Keep;

import ba0.DynamicValue;

import java.util.ArrayList;

@Keep
public interface ReadableArray {
    ReadableArray getArray(int index);

    boolean getBoolean(int index);

    byte getByte(int index);

    byte[] getByteArray(int index);

    char getChar(int index);

    double getDouble(int index);

    DynamicValue getDynamic(int index);

    int getInt(int index);

    long getLong(int index);

    ReadableMap getMap(int index);

    short getShort(int index);

    String getString(int index);

    /**
     * Check this before a typed getter when the element type is unknown.
     */
    ReadableType getType(int index);

    boolean isNull(int index);

    int size();

    ArrayList<Object> toArrayList();
}
