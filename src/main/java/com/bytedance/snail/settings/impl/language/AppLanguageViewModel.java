/*
 * Holds the list of languages for the language screen and marks which entry is selected.
 * loadLanguages fills the LiveData from the I18nManager item map and returns the index of the
 * current app language; selectLanguage then moves the selected flag from one index to another.
 * getLanguageList must be called first, because it creates the LiveData that the other two methods
 * read through the field.
 */
package com.bytedance.snail.settings.impl.language;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bytedance.common.utility.collection.CollectionUtils;

import cz1.I18nItem;

import java.util.ArrayList;
import java.util.Iterator;

import ud0.I18nManager;
import languagemodel.LanguageItem;
import ud0.LocaleUtils;

public class AppLanguageViewModel extends ViewModel {
    private MutableLiveData<ArrayList<LanguageItem>> languageList;
    private int selectedPosition = -1;

    /**
     * Created on first access and returned unchanged afterwards, so observers attached here
     * receive the list set by loadLanguages.
     */
    public MutableLiveData<ArrayList<LanguageItem>> getLanguageList() {
        if (this.languageList == null) {
            this.languageList = new MutableLiveData<>();
        }
        return this.languageList;
    }

    // Builds the language list and returns the position of the current app language, or -1.
    public int loadLanguages(Context context) {
        String currentLanguage = LocaleUtils.getAppLanguage(context);
        ArrayList<LanguageItem> arrayList = new ArrayList<>();
        Iterator<I18nItem> it = I18nManager.get().getI18nItemMap().values().iterator();
        int currentPosition = -1;
        while (it.hasNext()) {
            I18nItem next = it.next();
            // Items whose language equals the app language are marked selected; with several
            // matches the returned index is the last one, and with none it stays -1.
            if (TextUtils.equals(next.getLanguage(), currentLanguage)) {
                arrayList.add(new LanguageItem(next, true));
                currentPosition = arrayList.size() - 1;
            } else {
                arrayList.add(new LanguageItem(next, false));
            }
        }
        this.languageList.setValue(arrayList);
        return currentPosition;
    }

    public void selectLanguage(int oldPosition, int newPosition) {
        MutableLiveData<ArrayList<LanguageItem>> liveData = this.languageList;
        // Does nothing when the list is null or empty; a negative oldPosition means nothing to
        // clear, while newPosition must be a valid index.
        if (CollectionUtils.isEmpty(liveData.getValue())) {
            return;
        }
        if (oldPosition >= 0) {
            liveData.getValue().get(oldPosition).setSelected(false);
        }
        // Flags are changed on the existing items without posting a new value, so observers are
        // not notified and the caller must refresh the view.
        liveData.getValue().get(newPosition).setSelected(true);
        this.selectedPosition = newPosition;
    }
}
