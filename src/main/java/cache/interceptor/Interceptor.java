package cache.interceptor;

/** Keeps matching files out of a cleaning: LanvetixRepo asks each one whether a path is intercepted. */
public interface Interceptor {
    boolean matches(String path);
}
