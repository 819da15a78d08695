package ud0;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.bytedance.snail.R;
import com.bytedance.snail.common.base.appinst.App;

import cz1.I18nItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The languages the app offers (the string array app_languages, in its order) and the switch of the app's
 * language, kept as the app's own locale by AppCompat (per-app language).
 */
public final class I18nManager {
    private static final I18nManager INSTANCE = new I18nManager();

    private Map<String, I18nItem> items;

    private I18nManager() {
    }

    public static I18nManager get() {
        return INSTANCE;
    }

    /** By locale tag, in the order the app lists them. */
    public synchronized Map<String, I18nItem> getI18nItemMap() {
        if (items == null) {
            items = new LinkedHashMap<>();
            for (String tag : App.get().getResources().getStringArray(R.array.app_languages)) {
                items.put(tag, new I18nItem(tag));
            }
        }
        return items;
    }

    /** The same languages in the same order as getI18nItemMap's values. */
    public List<I18nItem> getI18nItems() {
        return new ArrayList<>(getI18nItemMap().values());
    }

    /**
     * Makes localeStr the app's language (an empty one: the system's again), then runs onSwitched. AppCompat
     * keeps the choice and recreates the open activities in it.
     */
    public void switchLanguage(String localeStr, String iso639, Context context, Runnable onSwitched) {
        AppCompatDelegate.setApplicationLocales(localeStr == null || localeStr.isEmpty() ? LocaleListCompat.getEmptyLocaleList() : LocaleListCompat.forLanguageTags(localeStr));
        onSwitched.run();
    }
}
