package keyboard;

import com.bytedance.keva.Keva;

/** The last soft keyboard height, kept across launches, that chat panels open at. */
public final class KeyboardHeightStore {
    private static final String REPO = "im_keyboard";
    private static final String KEY = "keyboard_height";

    private KeyboardHeightStore() {
    }

    /** The saved height, or defaultHeight when none was saved. */
    public static int getKeyboardHeight(int defaultHeight) {
        return Keva.getRepo(REPO).getInt(KEY, defaultHeight);
    }

    public static void saveKeyboardHeight(int height) {
        if (height > 0) {
            Keva.getRepo(REPO).storeInt(KEY, height);
        }
    }
}
