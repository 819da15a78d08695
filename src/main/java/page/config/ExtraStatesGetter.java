/*
 * Supplies two extra boolean states, enabled and visible, that a ConfigBuilder can hold.
 */
package page.config;

public interface ExtraStatesGetter {
    boolean isEnabled();

    boolean isVisible();
}
