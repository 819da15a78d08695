/*
 * Adds nothing to Placeholder, so matches still returns false for every object.
 */
package app.component.model;

public final class Popup extends Placeholder {
}
