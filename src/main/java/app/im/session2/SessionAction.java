/*
 * The actions a session offers: block, report and opening its settings page.
 */
package app.im.session2;

public enum SessionAction {
    BLOCK,
    REPORT,
    SETTING_PAGE
}
