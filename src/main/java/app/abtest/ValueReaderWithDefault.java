/*
 * Looks up a named value as a given Type, with a caller-supplied default to fall back on.
 */
package app.abtest;

import java.lang.reflect.Type;

public interface ValueReaderWithDefault {
    <T> T readOrDefault(String name, Type type, T defaultValue);
}
