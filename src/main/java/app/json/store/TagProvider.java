/*
 * Single-method contract exposing a string key from its implementer.
 */
package app.json.store;

public interface TagProvider {
    String getKey();
}
