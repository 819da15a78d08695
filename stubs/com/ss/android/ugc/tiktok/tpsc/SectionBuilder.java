// Stand-in for the privacy-settings component's (tpsc, an outside SDK) section builder: for each
// setting group of a page's config, the first registered factory that knows the group makes its
// section (page.config.SingleViewFactory) or sections (page.config.MultiViewFactory). Groups that
// no factory knows show nothing.
package com.ss.android.ugc.tiktok.tpsc;

import android.content.Context;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import page.config.MultiViewFactory;
import page.config.PageConfig;
import page.config.SingleViewFactory;
import page.helper.ToastHolder;

import privacycallback.PrivacyCallback;

import settingitems.SettingItem;

public final class SectionBuilder {
    private final List<PageConfig> factories = new CopyOnWriteArrayList<>();

    public void register(PageConfig factory) {
        factories.add(factory);
    }

    public List<SettingItem> createAdapters(Context context, ViewModelStoreOwner owner, Fragment page, SheetConfigs configs, PrivacyCallback callback) {
        List<SettingItem> sections = new ArrayList<>();
        ToastHolder toasts = text -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        for (Parcelable group : configs.getGroups()) {
            for (PageConfig factory : factories) {
                if (factory instanceof SingleViewFactory) {
                    SettingItem section = ((SingleViewFactory) factory).createView(context, owner, page, group, toasts);
                    if (section != null) {
                        sections.add(section);
                        break;
                    }
                } else if (factory instanceof MultiViewFactory) {
                    List<SettingItem> made = ((MultiViewFactory) factory).createViews(context, owner, page, group, toasts);
                    if (made != null && !made.isEmpty()) {
                        sections.addAll(made);
                        break;
                    }
                }
            }
        }
        return sections;
    }
}
