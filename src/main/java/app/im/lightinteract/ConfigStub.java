/*
 * Stateless singleton: the private constructor leaves INSTANCE as its sole instance.
 */
package app.im.lightinteract;

public final class ConfigStub {

    public static final ConfigStub INSTANCE = new ConfigStub();

    private ConfigStub() {
    }
}
