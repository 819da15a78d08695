package proxybase;

/** One item of a proxied list. */
public class ProxyItem {
}
