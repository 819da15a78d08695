// Stand-in for the video-editing engine's (TTVE) native editor-info bridge: with no native engine here, init
// has nothing to start.
package com.ss.android.ttve.editorInfo;

public final class TEEditorInfoInvoker {
    private TEEditorInfoInvoker() {
    }

    public static void nativeInit() {
    }
}
