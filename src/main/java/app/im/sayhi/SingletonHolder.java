/*
 * Exposes a single shared, stateless instance that nothing else can construct.
 */
package app.im.sayhi;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {}
}
