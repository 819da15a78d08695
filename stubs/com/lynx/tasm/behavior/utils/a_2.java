// Stand-in for the Lynx renderer's UI method invoker (an outside SDK; obfuscated name as the code names it):
// runs a method a page calls on an element, by name.
package com.lynx.tasm.behavior.utils;

import com.lynx.react.bridge.Callback;
import com.lynx.react.bridge.ReadableMap;

public interface a_2<T> {
    void invoke(T ui, String method, ReadableMap params, Callback callback);
}
