/*
 * Declares one action, run by perform, that takes no argument and returns nothing.
 */
package app.flow2;

public interface Task {
    void perform();
}
