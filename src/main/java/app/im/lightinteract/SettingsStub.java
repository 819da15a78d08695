/*
 * Empty singleton reached through INSTANCE, since the constructor is private.
 */
package app.im.lightinteract;

public final class SettingsStub {

    public static final SettingsStub INSTANCE = new SettingsStub();

    private SettingsStub() {
    }
}
