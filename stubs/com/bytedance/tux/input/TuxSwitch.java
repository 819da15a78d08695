// Stand-in for the Tux design kit's switch (an outside UI library): a SwitchCompat that can ignore
// its own touches, report clicks made while it is disabled, and let a listener keep it from toggling.
package com.bytedance.tux.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.functions.Function0;

public class TuxSwitch extends SwitchCompat implements InterceptableToggleButton {
    private boolean enableTouch = true;
    private View.OnClickListener disableListener;
    private Function0<Boolean> interceptToggle;

    public TuxSwitch(Context context) {
        super(context);
    }

    public TuxSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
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
    public void setInterceptToggleListener(Function0<Boolean> listener) {
        this.interceptToggle = listener;
    }

    /** A toggle that the listener takes (it answers true) leaves the switch as it is. */
    @Override
    public void toggle() {
        if (interceptToggle != null && Boolean.TRUE.equals(interceptToggle.invoke())) {
            return;
        }
        super.toggle();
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
