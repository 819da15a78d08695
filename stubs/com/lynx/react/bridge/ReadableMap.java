// Stand-in for the Lynx bridge's read-only map (com.lynx.react.bridge): the parameters of a page's call.
package com.lynx.react.bridge;

public interface ReadableMap {
}
