/*
 * A do-nothing ModuleBridge singleton: initialize ignores its context, enable always reports
 * false, and lookup returns null for every class name.
 */
package im.fallback;

import android.content.Context;

import app.plugin.bridge.ModuleBridge;

public class NoOpProvider implements ModuleBridge {
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    private NoOpProvider() {
    }

    @Override
    public void initialize(Context context) {
    }

    @Override
    public boolean enable() {
        return false;
    }

    @Override
    public Object lookup(String className) {
        return null;
    }
}
