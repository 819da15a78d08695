/*
 * An immutable, serializable description of one universal popup, filled once through the
 * constructor and read through getters. Only two fields get defaults: buttonText becomes empty and
 * launchConfigs an empty list when null. Every other reference field, buttons and cancelable among
 * them, is stored exactly as given and may be null.
 */
package popupmodel;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * What a universal popup shows: its business and style, title and content (whose button texts
 * become links), one main button, the listed entries, and the policy it asks the user to accept.
 */
public final class PopupData implements Serializable {
    private final String business;
    private final String style;
    private final String title;
    private final String content;
    private final List<PopupButton> buttons;
    private final String buttonText;
    private final String buttonUrl;
    private final List<LaunchConfig> launchConfigs;
    private final boolean subPopup;
    private final String policyVersion;
    private final String webviewUrl;
    /**
     * Boxed, so null (not given) stays distinct from false.
     */
    private final Boolean cancelable;

    public PopupData(String business, String style, String title, String content, List<PopupButton> buttons,
                     String buttonText, String buttonUrl, List<LaunchConfig> launchConfigs, boolean subPopup,
                     String policyVersion, String webviewUrl, Boolean cancelable) {
        this.business = business;
        this.style = style;
        this.title = title;
        this.content = content;
        // The button list is kept as passed, neither copied nor defaulted, so getButtons can
        // return null and later changes to the caller's list show through here.
        this.buttons = buttons;
        this.buttonText = buttonText == null ? "" : buttonText;
        this.buttonUrl = buttonUrl;
        // Collections.emptyList is immutable and serializable, so a popup with no entries still
        // serializes and readers can iterate without a null check, though they cannot add to it.
        this.launchConfigs = launchConfigs == null ? Collections.emptyList() : launchConfigs;
        this.subPopup = subPopup;
        this.policyVersion = policyVersion;
        this.webviewUrl = webviewUrl;
        this.cancelable = cancelable;
    }

    public final String getBusiness() {
        return business;
    }

    public final String getStyle() {
        return style;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }

    public final List<PopupButton> getButtons() {
        return buttons;
    }

    public final String getButtonText() {
        return buttonText;
    }

    public final String getButtonUrl() {
        return buttonUrl;
    }

    public final List<LaunchConfig> getLaunchConfigs() {
        return launchConfigs;
    }

    public final boolean isSubPopup() {
        return subPopup;
    }

    public final String getPolicyVersion() {
        return policyVersion;
    }

    public final String getWebviewUrl() {
        return webviewUrl;
    }

    public final Boolean getCancelable() {
        return cancelable;
    }
}
