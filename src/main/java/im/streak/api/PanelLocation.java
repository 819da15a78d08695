/*
 * Names the screens passed to the streak manager when it builds a panel opener or checks whether
 * to show the streak button.
 */
package im.streak.api;

public enum PanelLocation {
    CHAT_LIST,
    SHARE_PANEL,
    DM_IN_APP_PUSH,
    NOTICE_IN_APP_PUSH,
    CHAT_PAGE
}
