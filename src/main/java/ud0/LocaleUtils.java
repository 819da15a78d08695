package ud0;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import locale.RegionManager;

/** The app's language. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** The language code of the language picked in the app (I18nManager.switchLanguage), else of the app's locale. */
    public static String getAppLanguage(Context context) {
        LocaleListCompat picked = AppCompatDelegate.getApplicationLocales();
        return picked.isEmpty() ? RegionManager.get().getAppLanguage() : picked.get(0).getLanguage();
    }
}
