// Stand-in for the XBridge SDK's toast request (an outside hybrid-bridge SDK): what a page asks the
// host to show as a toast.
package com.bytedance.ies.xbridge.base.runtime.depend;

import android.content.Context;

public final class ToastBuilder {
    private final Context context;
    private final String message;
    private final String icon;
    private final String customIcon;
    private final Integer duration;

    public ToastBuilder(Context context, String message, String icon, String customIcon, Integer duration) {
        this.context = context;
        this.message = message;
        this.icon = icon;
        this.customIcon = customIcon;
        this.duration = duration;
    }

    public Context getContext() {
        return context;
    }

    public String getMessage() {
        return message;
    }

    public String getIcon() {
        return icon;
    }

    public String getCustomIcon() {
        return customIcon;
    }

    public Integer getDuration() {
        return duration;
    }
}
