// Stand-in for the XBridge SDK's dialog request (an outside hybrid-bridge SDK): title, content, the
// confirm and cancel buttons with their listeners, and whether a tap outside cancels it.
package com.bytedance.ies.xbridge.base.runtime.depend;

import android.content.Context;
import android.content.DialogInterface;

public final class DialogBuilder {
    private final Context context;
    private final String title;
    private final String content;
    private final String confirmText;
    private final DialogInterface.OnClickListener confirmListener;
    private final String cancelText;
    private final DialogInterface.OnClickListener cancelListener;
    private final DialogInterface.OnCancelListener cancelMaskListener;
    private final boolean cancelable;

    public DialogBuilder(Context context, String title, String content, String confirmText,
            DialogInterface.OnClickListener confirmListener, String cancelText,
            DialogInterface.OnClickListener cancelListener, DialogInterface.OnCancelListener cancelMaskListener,
            boolean cancelable) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelText = cancelText;
        this.cancelListener = cancelListener;
        this.cancelMaskListener = cancelMaskListener;
        this.cancelable = cancelable;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public DialogInterface.OnClickListener getConfirmListener() {
        return confirmListener;
    }

    public String getCancelText() {
        return cancelText;
    }

    public DialogInterface.OnClickListener getCancelListener() {
        return cancelListener;
    }

    public DialogInterface.OnCancelListener getCancelMaskListener() {
        return cancelMaskListener;
    }

    public boolean getCancelable() {
        return cancelable;
    }
}
