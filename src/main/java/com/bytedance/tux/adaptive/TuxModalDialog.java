package com.bytedance.tux.adaptive;

import android.content.Context;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The dialog a TuxModal shows in: cancelable (back press and outside taps) as the modal says, and
 * dimming what is behind it by dimAmount when one is given (else the theme's dim).
 */
public class TuxModalDialog extends AppCompatDialog {
    public TuxModalDialog(Context context, boolean cancelable, Float dimAmount) {
        super(context);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        Window window = getWindow();
        if (dimAmount != null && window != null) {
            window.setDimAmount(dimAmount);
        }
    }
}
