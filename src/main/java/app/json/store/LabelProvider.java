/*
 * Single-method contract exposing a string tag from its implementer.
 */
package app.json.store;

public interface LabelProvider {
    String getTag();
}
