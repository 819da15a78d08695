/*
 * Stateless singleton; the private constructor keeps INSTANCE as its only object.
 */
package im.bridge;

public final class ImEmptyHolder {
    public static final ImEmptyHolder INSTANCE = new ImEmptyHolder();

    private ImEmptyHolder() {
    }
}
