// Stand-in for the IM SDK's state tracker (an outside SDK): it tracks the messaging server's sync
// states, which are not here, so it holds none and reset has nothing to drop.
package com.bytedance.im.core.internal.utils;

public class StateTracker {
    public void reset() {
    }
}
