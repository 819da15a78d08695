// Stand-in for the Lynx bridge's read-only array (com.lynx.react.bridge): the values a Lynx
// element's style sends (lengths, colours), read by index.
package com.lynx.react.bridge;

import java.util.ArrayList;

public interface ReadableArray {
    int size();

    int getInt(int index);

    double getDouble(int index);

    ReadableArray getArray(int index);

    ArrayList<Object> asArrayList();
}
