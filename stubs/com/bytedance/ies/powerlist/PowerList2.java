// Stand-in for the PowerList library's list view under its other name in the code (an outside SDK):
// the same list as PowerList.
package com.bytedance.ies.powerlist;

import android.content.Context;
import android.util.AttributeSet;

public class PowerList2 extends PowerList {
    public PowerList2(Context context) {
        super(context);
    }

    public PowerList2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
