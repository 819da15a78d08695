package request;

import com.ss.android.ugc.tiktok.tpsc.base.BasePrivacySettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import page.config.ConfigBuilder;

import settingcomponents.SettingRow;

/**
 * Builds one option row of a privacy setting: its value, title and subtitle; it shows as picked
 * when the setting's view model has that value selected, and a tap hands the value to onSelect.
 */
public final class PrivacyOptionRowBuilder {
    private int value;
    private int titleRes;
    private Integer subtitleRes;
    private BasePrivacySettingViewModel viewModel;
    private Function1<? super Integer, Unit> onSelect;

    public PrivacyOptionRowBuilder setValue(int value) {
        this.value = value;
        return this;
    }

    public PrivacyOptionRowBuilder setTitle(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public PrivacyOptionRowBuilder setSubtitle(int subtitleRes) {
        this.subtitleRes = subtitleRes;
        return this;
    }

    public void setViewModel(BasePrivacySettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setOnSelect(Function1<? super Integer, Unit> onSelect) {
        this.onSelect = onSelect;
    }

    public SettingRow build() {
        ConfigBuilder.RangeBuilder option = new ConfigBuilder.RangeBuilder();
        if (viewModel != null) {
            option.bindViewModel(viewModel);
        }
        option.setMode(value, true);
        option.setTitleRes(titleRes);
        option.setSubtitleRes(subtitleRes);
        if (onSelect != null) {
            option.setOnSelectListener(onSelect);
        }
        return option.build();
    }
}
