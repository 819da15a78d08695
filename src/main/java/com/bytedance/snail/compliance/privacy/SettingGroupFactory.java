package com.bytedance.snail.compliance.privacy;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.NavHostFragment;

import app.compliance.suggest.SuggestAccountDialog;
import app.contacts.removal.RemoveContactsSection;
import app.safemode.SafeModePage;

import com.bytedance.snail.R;
import com.bytedance.snail.compliance.privacy.sdk.item.removecontacts.SnailContactsViewModel;
import com.bytedance.snail.compliance.privacy.sdk.item.safemode.SnailSafeModeViewModel;
import com.bytedance.snail.compliance.privacy.sdk.item.suggestaccount.SnailSuggestAccountViewModel;

import decorations.SpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import page.config.ConfigBuilder;
import page.config.MultiViewFactory;
import page.helper.ToastHolder;

import settingitems.SettingItem;
import settings.SettingGroup;

import snail.contacts.SnailContactsSyncAdapter;

/**
 * The sections of a privacy main page group (settings.SettingGroup, DefaultGroupFactory): the group's top
 * spacing, then the section of each of its settings that the app has: "snail_safe_mode" the safe mode
 * options (SafeModePage on the page's SnailSafeModeViewModel), "snail_sync_contacts" the contacts sync switch
 * (SnailContactsSyncAdapter on the page's SnailContactsViewModel), "snail_suggest_account" the account suggestion
 * setting (SuggestAccountDialog on the page's SnailSuggestAccountViewModel), "snail_remove_contacts" the row that
 * removes synced contacts (RemoveContactsSection on the page's SnailContactsViewModel), "snail_blocked_accounts" a row that opens
 * the blocked accounts page (BlockListPage) in the page's navigation graph. A group none of whose settings
 * has a section gives none.
 */
public final class SettingGroupFactory implements MultiViewFactory {
    public static final SettingGroupFactory INSTANCE = new SettingGroupFactory();

    private SettingGroupFactory() {
    }

    @Override
    public List<SettingItem> createViews(Context context, ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner lifecycleOwner, Parcelable config, ToastHolder toastHolder) {
        if (!(config instanceof SettingGroup)) {
            return null;
        }
        SettingGroup group = (SettingGroup) config;
        List<SettingItem> sections = new ArrayList<>();
        for (core.SettingItem setting : group.getItems()) {
            SettingItem section = createSection(setting.getKey(), context, viewModelStoreOwner, lifecycleOwner, toastHolder);
            if (section != null) {
                sections.add(section);
            }
        }
        if (!sections.isEmpty() && group.getTopSpacing() > 0) {
            SettingItem spacing = new SettingItem(context);
            spacing.addItem(new SpacingDecoration(group.getTopSpacing()));
            sections.add(0, spacing);
        }
        return sections;
    }

    private static SettingItem createSection(String key, Context context, ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner lifecycleOwner, ToastHolder toastHolder) {
        if ("snail_safe_mode".equals(key)) {
            SnailSafeModeViewModel viewModel = new ViewModelProvider(viewModelStoreOwner).get(SnailSafeModeViewModel.class);
            viewModel.setToastHolder(toastHolder);
            return new SafeModePage(viewModel, context, lifecycleOwner, toastHolder);
        }
        if ("snail_sync_contacts".equals(key)) {
            return new SnailContactsSyncAdapter(new ViewModelProvider(viewModelStoreOwner).get(SnailContactsViewModel.class), context, lifecycleOwner);
        }
        if ("snail_suggest_account".equals(key)) {
            return new SuggestAccountDialog(new ViewModelProvider(viewModelStoreOwner).get(SnailSuggestAccountViewModel.class), context, lifecycleOwner, toastHolder);
        }
        if ("snail_remove_contacts".equals(key)) {
            return new RemoveContactsSection(new ViewModelProvider(viewModelStoreOwner).get(SnailContactsViewModel.class), context, lifecycleOwner);
        }
        if ("snail_blocked_accounts".equals(key) && lifecycleOwner instanceof Fragment) {
            Fragment page = (Fragment) lifecycleOwner;
            ConfigBuilder row = new ConfigBuilder.TextBuilder().setTitleRes(R.string.compliance_blocked_accounts);
            row.setOnSelectListener(option -> {
                NavHostFragment.findNavController(page).navigate(R.id.blockListPage);
                return Unit.INSTANCE;
            });
            SettingItem section = new SettingItem(context);
            section.addItem(row.build());
            return section;
        }
        return null;
    }
}
