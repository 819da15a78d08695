package app.lanvetix;

import android.text.TextUtils;

import com.bytedance.keva.Keva;

/**
 * The mocked settings values kept on the device: per settings key, whether its mock is on and the
 * mocked value. A blank key is refused.
 */
public final class MockSettings {
    public static final Companion Companion = new Companion();

    private static final MockSettings INSTANCE = new MockSettings();
    private static final String REPO = "lanvetix_mock";
    private static final String SWITCH_SUFFIX = "_mock_on";

    private MockSettings() {
    }

    /** Turns the mock of the key on or off; false when the key is blank. */
    public boolean setSwitch(String key, boolean open) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        Keva.getRepo(REPO).storeBoolean(key + SWITCH_SUFFIX, open);
        return true;
    }

    /** Keeps the mocked value of the key; false when the key is blank. */
    public boolean setMockValue(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        Keva.getRepo(REPO).storeString(key, value);
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public MockSettings getInstance() {
            return INSTANCE;
        }
    }
}
