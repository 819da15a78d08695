// Stand-in for the VE SDK's editor (an outside SDK, not here): the editor instance the app's
// editor callbacks keep; no member is called by the built code.
package com.ss.android.vesdk;

public class m_2 {
}
