// Stand-in for the Tux design kit's switch (an outside UI library): a SwitchCompat that can ignore
// its own touches and report clicks made while it is disabled.
package com.bytedance.tux.input;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public class TuxSwitch extends SwitchCompat {
    private boolean enableTouch = true;
    private View.OnClickListener disableListener;

    public TuxSwitch(Context context) {
        super(context);
    }

    /** With touch off, the switch changes only through setChecked or a click performed on it. */
    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    /** Told about clicks on the switch while it is disabled. */
    public void setDisableListener(View.OnClickListener listener) {
        this.disableListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            if (event.getAction() == MotionEvent.ACTION_UP && disableListener != null) {
                disableListener.onClick(this);
            }
            return false;
        }
        return enableTouch && super.onTouchEvent(event);
    }
}
