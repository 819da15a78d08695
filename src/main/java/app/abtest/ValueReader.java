/*
 * Looks up a named value and returns it as the requested reflective Type.
 */
package app.abtest;

import java.lang.reflect.Type;

public interface ValueReader {
    <T> T read(String name, Type type);
}
