// Stand-in for the A/B SDK's config provider: the current int value of an experiment key, read from
// the client's experiment values (app.abtest2.AbTestManager; 0 when the client holds none).
package abconfig;

import app.abtest2.AbTestManager;

public final class ABConfigProvider {
    private static final ABConfigProvider INSTANCE = new ABConfigProvider();

    private ABConfigProvider() {
    }

    public static ABConfigProvider getInstance() {
        return INSTANCE;
    }

    public int getValue(String key) {
        return AbTestManager.getInstance().getIntValue(false, key, 0);
    }
}
