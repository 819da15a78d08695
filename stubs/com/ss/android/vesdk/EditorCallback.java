// Stand-in for the VE SDK's editor callback type (an outside SDK, not here): what an editor
// callback adapter implements; it declares no members that the app calls.
package com.ss.android.vesdk;

public interface EditorCallback {
}
