/*
 * Callback contract with a single method that takes no arguments and returns nothing.
 */
package app.popup;

public interface Reloadable {

    void reload();

}
