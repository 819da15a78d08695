/*
 * Four side values; PopupConfig uses them for popup and arrow placement.
 */
package popup2;

public enum Placement {

    TOP,

    START,

    END,

    BOTTOM

}
