/*
 * Routes log calls by reflection to a logger class loaded by name, and returns true only when the
 * message was delivered. Each level method looks up a static method with two String parameters by
 * name, caches that lookup, and invokes it only after the target logger reports that it has
 * initialized. A false result, whether from an uninitialized logger, a missing method or a failed
 * call, lets the caller write the message somewhere else instead.
 */
package app.logging2;

import util.CrashLogger;
import util.MethodFinder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

class ALogReflector {
    /**
     * Keyed by method name; a failed lookup is stored as null, so containsKey stays true and the
     * load is never retried.
     */
    private static final HashMap<String, Method> methodCache = new HashMap<>();
    /**
     * Only a true result is kept for good; while it is false, every log call queries the logger
     * again.
     */
    private static boolean initSuccess = false;

    /**
     * Synchronized so that two threads cannot load and insert the same name at the same time.
     */
    private static synchronized Method getMethod(String methodName) {
        if (methodCache.containsKey(methodName)) {
            return methodCache.get(methodName);
        } else {
            Method method = loadMethod(methodName);
            methodCache.put(methodName, method);
            return method;
        }
    }

    private static Method loadMethod(String methodName) {
        try {
            // Loading the class by name also initializes it
            Class<?> aLogClass = Class.forName("com.ss.android.agilelogger.ALog");
            Method method = MethodFinder.findMethod(aLogClass, methodName, new Class[]{String.class, String.class});
            return method;
        } catch (ClassNotFoundException e) {
            CrashLogger.report(e);
        }

        return null;
    }

    private static boolean checkInitSuccess() {
        if (initSuccess) {
            return true;
        }
        try {
            Class<?> aLogClass = Class.forName("com.ss.android.agilelogger.ALog");
            Method method = MethodFinder.findMethod(aLogClass, "isInitSuccess", null);
            method.setAccessible(true);
            // The method is static, so the receiver is null; the boxed Boolean result is unboxed
            // into the shared flag.
            initSuccess = (boolean) method.invoke(null);
            return initSuccess;
        } catch (ClassNotFoundException e) {
            CrashLogger.report(e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return initSuccess;
    }

    private static boolean invokeLog(Method method, String msgTag, String msgText) {
        if (!checkInitSuccess()) {
            return false;
        }
        if (method != null) {
            try {
                method.invoke(null, msgTag, msgText);
                return true;
            } catch (Throwable e) {
                CrashLogger.report(e);
                return false;
            }
        } else {
            return false;
        }
    }

    static boolean debug(String msgTag, String msgText) {
        return invokeLog(getMethod("d"), msgTag, msgText);
    }

    static boolean info(String msgTag, String msgText) {
        return invokeLog(getMethod("i"), msgTag, msgText);
    }

    static boolean warn(String msgTag, String msgText) {
        return invokeLog(getMethod("w"), msgTag, msgText);
    }

    static boolean error(String msgTag, String msgText) {
        return invokeLog(getMethod("e"), msgTag, msgText);
    }

    static boolean errorWithThrowable(String msgTag, String msgText, Throwable throwable) {
        if (throwable == null) {
            return invokeLog(getMethod("e"), msgTag, msgText);
        }
        // With a throwable, its stack trace is appended after a newline, so the whole trace goes
        // out as one error-level message.
        StringWriter stackTrace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stackTrace));
        return invokeLog(getMethod("e"), msgTag, msgText + "\n" + stackTrace);
    }
}
