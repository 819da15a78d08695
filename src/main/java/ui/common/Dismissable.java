/*
 * Single-method contract for anything that can be dismissed.
 */
package ui.common;

public interface Dismissable {
    void dismiss();
}
