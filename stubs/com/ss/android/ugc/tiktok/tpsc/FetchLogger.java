// Stand-in for the privacy-settings component's (tpsc, an outside SDK) section builder: for each
// setting group of a page's config, the first registered factory that knows the group makes its
// section. Groups that no factory knows show nothing.
package com.ss.android.ugc.tiktok.tpsc;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import privacycallback.PrivacyCallback;

import settingitems.SettingItem;

public final class FetchLogger {
    private final List<SectionFactory> factories = new CopyOnWriteArrayList<>();

    public void register(SectionFactory factory) {
        factories.add(factory);
    }

    public List<SettingItem> createAdapters(Context context, ViewModelStoreOwner owner, Fragment page, SheetConfigs configs, PrivacyCallback callback) {
        List<SettingItem> sections = new ArrayList<>();
        for (Parcelable group : configs.getGroups()) {
            for (SectionFactory factory : factories) {
                SettingItem section = factory.create(context, owner, page, group, callback);
                if (section != null) {
                    sections.add(section);
                    break;
                }
            }
        }
        return sections;
    }

    /** Makes the section of a setting group, or null for a group it does not know. */
    public interface SectionFactory {
        SettingItem create(Context context, ViewModelStoreOwner owner, Fragment page, Parcelable group, PrivacyCallback callback);
    }
}
