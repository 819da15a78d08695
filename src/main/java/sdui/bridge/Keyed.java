/*
 * Supplies the string key under which ModuleRegistry stores an object in its map.
 */
package sdui.bridge;

public interface Keyed {
    String getKey();
}
