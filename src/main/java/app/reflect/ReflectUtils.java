/*
 * Looks up declared methods, constructors and classes. On API level 29 and above it first goes
 * through Method handles for Class's own lookup methods, which are captured once when the class
 * loads. When a handle is null, or its call returns null, the ordinary direct reflection call is
 * used instead. Exceptions from either path reach the caller.
 */
package app.reflect;

import android.os.Build;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ReflectUtils {

    private static Method getDeclaredFieldMethod;

    private static Method getDeclaredMethodMethod;

    private static Method getDeclaredConstructorMethod;

    private static Method forNameMethod;

    static {
        // Handles are fetched in order, and a failure is swallowed. The failing handle and every
        // later one are then left null, so each compat method must cope with a null handle.
        try {
            getDeclaredFieldMethod = Class.class.getDeclaredMethod(
                    "getDeclaredField", String.class);
            getDeclaredMethodMethod = Class.class.getDeclaredMethod(
                    "getDeclaredMethod", String.class, Class[].class);
            getDeclaredConstructorMethod = Class.class.getDeclaredMethod(
                    "getDeclaredConstructor", Class[].class);
            forNameMethod = Class.class.getDeclaredMethod(
                    "forName", String.class);
        } catch (Throwable e) {
        }
    }

    public static Method getDeclaredMethodCompat(Class<?> clazz, String name, Class<?>... parameterTypes) throws Exception {
        Method method = null;
        if (Build.VERSION.SDK_INT >= 29) {
            if (getDeclaredMethodMethod != null) {
                // Exceptions thrown through invoke, such as an InvocationTargetException wrapping
                // a missing method, propagate rather than falling back to the direct call.
                method = (Method) getDeclaredMethodMethod.invoke(clazz, name, parameterTypes);
            }
        }
        if (method == null) {
            method = clazz.getDeclaredMethod(name, parameterTypes);
        }
        return method;
    }

    public static Constructor getDeclaredConstructorCompat(Class<?> clazz, Class<?>... parameterTypes) throws Exception {
        Constructor constructor = null;
        if (Build.VERSION.SDK_INT >= 29) {
            if (getDeclaredConstructorMethod != null) {
                // The Class array is wrapped because Class<?>[] is itself an Object[]. Unwrapped,
                // invoke would take it as its whole varargs list and pass each type as a separate
                // argument.
                constructor = (Constructor) getDeclaredConstructorMethod.invoke(clazz, new Object[]{parameterTypes});
            }
        }
        if (constructor == null) {
            constructor = clazz.getDeclaredConstructor(parameterTypes);
        }
        return constructor;
    }


    public static Class<?> forNameCompat(String className) throws Exception {
        Class<?> clazz = null;
        if (Build.VERSION.SDK_INT >= 29) {
            if (forNameMethod != null) {
                // forName is static, so invoke gets a null receiver.
                clazz = (Class) forNameMethod.invoke(null, className);
            }
        }
        if (clazz == null) {
            clazz = Class.forName(className);
        }
        return clazz;
    }
}
