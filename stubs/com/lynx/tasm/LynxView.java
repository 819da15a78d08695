// Stand-in for the Lynx engine's view (an outside renderer): where a Lynx page shows; nothing renders here.
package com.lynx.tasm;

import android.content.Context;
import android.widget.FrameLayout;

public class LynxView extends FrameLayout {
    public LynxView(Context context) {
        super(context);
    }
}
