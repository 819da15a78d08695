/*
 * Exposes its own class name in slash form and creates plain Objects.
 */
package app.reflect2;

public class ClassNameHolder {

    public static final String classPath = ClassNameHolder.class.getName().replace('.', '/');

    public static Object newObject() {
        return new Object();
    }
}
