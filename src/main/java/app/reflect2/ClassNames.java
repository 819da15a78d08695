/*
 * A static-only holder whose throwing private constructor blocks every instance; it offers its
 * slash-form name, a no-op and an Object factory.
 */
package app.reflect2;

public final class ClassNames {

    public static final String classPath = ClassNames.class.getName().replace('.', '/');
    private ClassNames() {
        throw new AssertionError();
    }

    public static void noOp() {
    }

    public static Object newObject() {
        return new Object();
    }
}
