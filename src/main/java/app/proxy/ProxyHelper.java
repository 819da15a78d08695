/*
 * Holds two static helpers. One wraps an InvocationHandler in a JDK dynamic proxy for a single
 * interface. The other tests whether a collection holds a string, and on eng and userdebug system
 * builds also accepts the string's ":dev" form.
 */
package app.proxy;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collection;

public class ProxyHelper {

    /**
     * 使用JDK动态代理创建InvocationHandler的代理实现
     *
     * @param clazz   代理类型
     * @param handler InvocationHandler实现
     * @return clazz的代理对象，handler为null时返回null
     */
    public static <T> T newProxy(Class<T> clazz, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        // The proxy is defined in ProxyHelper's class loader, which must be able to see clazz, and
        // clazz must be an interface or Proxy throws IllegalArgumentException.
        return clazz.cast(Proxy.newProxyInstance(ProxyHelper.class.getClassLoader(),
                new Class<?>[]{clazz}, handler));
    }


    //判断当前手机是不是开发版内部版
    private static boolean isDebugBuild() {
        String buildType = Build.TYPE;
        if ("eng".equals(buildType) || "userdebug".equals(buildType)) { // in debug
            return true;
        }
        return false;
    }


    /**
     * 判断集合是否包含该值；开发版系统中也接受带:dev后缀的值
     */
    public static boolean containsWithDevSuffix(Collection<String> A, String B) {
        if (A.contains(B)) {
            return true;
        }
        // Example: with A holding only "x:dev", B "x" gives true on a userdebug build and false on
        // a user build.
        return isDebugBuild() && A.contains(B + ":" + "dev");
    }
}
