// Stand-in for the Tux design kit's toggle interception (an outside UI library): a toggle button
// that asks the listener before it changes state.
package com.bytedance.tux.input;

import kotlin.jvm.functions.Function0;

public interface InterceptableToggleButton {
    /** listener returns true to keep the button from toggling; null lets every toggle through. */
    void setInterceptToggleListener(Function0<Boolean> listener);
}
