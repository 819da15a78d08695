/*
 * Declares a single query reporting whether an object is currently enabled.
 */
package actionbar.config;

public interface Toggleable {
    boolean isEnabled();
}
