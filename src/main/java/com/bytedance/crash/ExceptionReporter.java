/*
 * Static facade that drops null and network-related throwables and forwards everything else to the
 * module returned by ModuleRegistry.get(). Each throwable-reporting method runs isIgnoredException
 * first and returns silently when it answers true. reportEventWithTags has no such filter. The
 * deprecated allow-check methods ignore their arguments and return false, and the deprecated
 * filter is one shared empty ReportConfig created at class load.
 */
package com.bytedance.crash;

import errors.IgnorableException;
import monitor.ModuleRegistry;

import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Map;

import javax.net.ssl.SSLException;

public class ExceptionReporter {
    /**
     * Set through setDebugEnabled, or directly since the field is public; nothing in this class
     * reads it.
     */
    public static boolean debugEnabled = false;

    @Deprecated
    private static final ReportConfig filter = new ReportConfig();

    private static int counter = 0;

    @Deprecated
    public static ReportConfig getDefaultFilter() {
        return filter;
    }

    /**
     * A null or ignorable throwable returns before ModuleRegistry.get() is called, so filtered
     * reports cost only the instanceof checks.
     */
    public static void reportThrowable(Throwable e) {
        if (isIgnoredException(e)) {
            return;
        }
        ModuleRegistry.get().reportThrowable(e);
    }

    public static void reportEventWithTags(String domain, String service, String status, String message, Map<String, String> info) {
        // Not filtered: arguments are forwarded as given, with null passed as the final argument
        // to reportEvent.
        ModuleRegistry.get().reportEvent(domain, service, status, message, info, null);
    }

    public static void reportThrowableWithMessage(Throwable th, String message) {
        if (isIgnoredException(th)) {
            return;
        }
        ModuleRegistry.get().reportThrowableWithMessage(th, message);
    }

    public static void reportThrowableWithData(Throwable th, String message, Map<String, String> data) {
        if (isIgnoredException(th)) {
            return;
        }
        ModuleRegistry.get().reportThrowableWithData(th, message, data);
    }

    /**
     * null 及网络类异常不上报
     */
    public static boolean isIgnoredException(Throwable e) {
        if (e == null) {
            return true;
        }

        // Only the throwable's own class is tested, not its cause chain, so a RuntimeException
        // wrapping a ConnectException returns false and is reported. BindException,
        // ConnectException, NoRouteToHostException and PortUnreachableException all extend
        // SocketException, so the SocketException test would also catch them.
        // SocketTimeoutException, UnknownHostException, ProtocolException and SSLException need
        // their own tests.
        try {
            if (e instanceof IgnorableException) {
                return true;
            }

            if (e instanceof SocketTimeoutException) {
                return true;
            }
            if (e instanceof BindException) {
                return true;
            }
            if (e instanceof ConnectException) {
                return true;
            }
            if (e instanceof NoRouteToHostException) {
                return true;
            }

            if (e instanceof PortUnreachableException) {
                return true;
            }

            if (e instanceof SocketException) {
                return true;
            }
            if (e instanceof UnknownHostException) {
                return true;
            }
            if (e instanceof ProtocolException) {
                return true;
            }
            if (e instanceof SSLException) {
                return true;
            }
        } catch(Throwable err) {
                // If a check throws, the trace is printed and control falls through to false, so
                // the throwable is reported rather than dropped.
                err.printStackTrace();
        }
        return false;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    @Deprecated
    public static boolean isNotifyAllowed(boolean fatal) {
        return false;
    }

    @Deprecated
    public static boolean isNotifyAllowedFor(boolean fatal, String scene) {
        return false;
    }

    @Deprecated
    public static boolean isNotifyAllowedWith(boolean fatal, String scene, Map<String, String> custom) {
        return false;
    }

    @Deprecated
    public static boolean isCollectionAllowed(Collection collection) {
        return false;
    }

    @Deprecated
    public static boolean isObjectAllowed(Object object) {
        return false;
    }

    @Deprecated
    public static boolean isObjectAllowedFor(Object object, String scene) {
        return false;
    }

    @Deprecated
    public static boolean isFlagAllowed(boolean flag) {
        return false;
    }

    @Deprecated
    public static boolean isFlagAllowedFor(boolean flag, String scene) {
        return false;
    }

    @Deprecated
    public static boolean isFlagAllowedWith(boolean flag, String scene, Map<String, String> custom) {
        return false;
    }

}
