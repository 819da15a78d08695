// Stand-in for the XBridge SDK's action sheet entry (an outside hybrid-bridge SDK): title, subtitle, type.
package com.bytedance.ies.xbridge.base.runtime.depend;

public final class ActionSheetBuilderAction {
    private final String title;
    private final String subtitle;
    private final String type;

    public ActionSheetBuilderAction(String title, String subtitle, String type) {
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getType() {
        return type;
    }
}
