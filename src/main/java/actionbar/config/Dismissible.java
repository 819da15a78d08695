/*
 * Declares a single dismiss operation for objects that can be dismissed.
 */
package actionbar.config;

public interface Dismissible {
    void dismiss();
}
