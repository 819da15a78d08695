/*
 * Checks at runtime whether the Android main looper and the components class can be loaded, and
 * builds that class reflectively. Each method reports failure as false or null instead of
 * throwing.
 */
package mainthread;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public class AndroidEnvironment {

    /**
     * Reaches Looper through reflection, so this runs even without Android classes. Returns false
     * when the class or method is missing or the call fails.
     */
    public static boolean isMainLooperAvailable() {
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Method getMainLooper = looperClass.getDeclaredMethod("getMainLooper");
            return getMainLooper.invoke(null) != null;
        } catch (ClassNotFoundException ignored) {
        } catch (NoSuchMethodException ignored) {
        } catch (IllegalAccessException ignored) {
        } catch (InvocationTargetException ignored) {
        }
        return false;
    }

    public static boolean isAndroidComponentsAvailable() {
        try {
            // Only lets the compiler accept the catch below
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Returns true only when this class loads successfully.
            Class.forName(AndroidComponentsImpl.class.getName());
            return true;
        } catch (ClassNotFoundException e) {

        }
        return false;
    }

    /**
     * Any Throwable from loading, construction or the cast makes this method return null.
     */
    public static MainThreadSupport newAndroidComponents() {
        try {
            // Loads the implementation class before the constructor lookup.
            Class<?> impl = Class.forName(AndroidComponentsImpl.class.getName());
            Constructor<?> componentsConstructor = impl.getConstructor();
            return (MainThreadSupport)componentsConstructor.newInstance();
        } catch (Throwable e) {
        }
        return null;
    }
}
