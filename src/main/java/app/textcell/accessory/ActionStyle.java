/*
 * The two styles an action can take: normal or destructive.
 */
package app.textcell.accessory;

public enum ActionStyle {
    NORMAL,
    DESTRUCTIVE
}
