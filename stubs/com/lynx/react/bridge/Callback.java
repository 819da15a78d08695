// Stand-in for the Lynx bridge's callback (com.lynx.react.bridge): the answer to a page's call.
package com.lynx.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
