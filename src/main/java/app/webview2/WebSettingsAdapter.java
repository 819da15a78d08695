/*
 * Wraps a boundary interface fixed at construction and forwards the safe browsing switch to it
 * unchanged.
 */
package app.webview2;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public class WebSettingsAdapter {
    private final WebSettingsBoundaryInterface boundary;

    public WebSettingsAdapter(WebSettingsBoundaryInterface boundaryInterface) {
        this.boundary = boundaryInterface;
    }

    public void setSafeBrowsingEnabled(boolean enabled) {
        this.boundary.setSafeBrowsingEnabled(enabled);
    }
}
