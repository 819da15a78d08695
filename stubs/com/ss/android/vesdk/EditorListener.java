// Stand-in for the VE SDK's editor listener (an outside SDK): told the scroll hook the editor is
// given (null when it is taken away).
package com.ss.android.vesdk;

import contract.ScrollHook;

public interface EditorListener {
    void a(ScrollHook scrollHook);
}
