package proxybase;

/** The scope a ProxyBinder binds its items in. */
public interface ProxyScope {
}
