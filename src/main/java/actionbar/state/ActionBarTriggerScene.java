/*
 * Lists the situations that can cause the action bar to be shown.
 */
package actionbar.state;

public enum ActionBarTriggerScene {
    BOTTOM_BANNER_DISPLAYED,
    MESSAGE_LONG_PRESS,
    CHAT_PANEL_STATE,
    EMPTY_ACTION_BAR_CONFIG,
    BUSINESS_CHAT_ACTION_BAR
}
