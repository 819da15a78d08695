// Stand-in for the VE SDK's editor state (an outside SDK): whether a scroll hook is set on it; c()
// clears it.
package com.ss.android.vesdk;

public class EditorState {
    boolean hooked;

    public void c() {
        hooked = false;
    }
}
