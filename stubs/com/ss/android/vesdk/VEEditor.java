// Stand-in for the VE SDK's editor (an outside SDK, not here): the editor instance the app's
// editor callbacks keep: it holds the scroll hook it is given (F), and marks the given state hooked.
package com.ss.android.vesdk;

public class VEEditor {
    private contract.ScrollHook scrollHook;

    public void F(contract.ScrollHook hook, EditorState state) {
        scrollHook = hook;
        state.hooked = hook != null;
    }
}
