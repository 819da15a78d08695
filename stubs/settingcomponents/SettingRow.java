// Stand-in for the privacy-settings component's (tpsc, an outside SDK) setting row: shows a
// setting's title and text or subtitle (or a hint's text), a check when it is the option its view
// model has selected (a range row, e.g. 1 on / 2 off: when its current option is the first of its range), greyed
// when it cannot be changed, hidden when it must not show; a tap goes to the setting's listeners with the row's
// option (a range row: the next option of its range; with no view model, its current option is the first its
// RangeBuilder's interceptListener answers true for).
package settingcomponents;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import page.config.ConfigBuilder;
import page.config.ExtraStatesGetter;

import kotlin.jvm.functions.Function0;

public class SettingRow {
    private final ConfigBuilder config;
    private final Function0<? extends CharSequence> hint;

    public SettingRow(ConfigBuilder config) {
        this(config, null);
    }

    public SettingRow(ConfigBuilder config, Function0<? extends CharSequence> hint) {
        this.config = config;
        this.hint = hint;
    }

    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.addView(new TextView(context));
        row.addView(new TextView(context));
        row.addView(new TextView(context));
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public void bind(View view) {
        LinearLayout row = (LinearLayout) view;
        TextView title = (TextView) row.getChildAt(0);
        TextView text = (TextView) row.getChildAt(1);
        if (config == null) {
            CharSequence hintText = hint == null ? null : hint.invoke();
            title.setVisibility(View.GONE);
            text.setText(hintText);
            row.setVisibility(hintText == null || hintText.length() == 0 ? View.GONE : View.VISIBLE);
            return;
        }
        ExtraStatesGetter states = config.getExtraStatesGetter();
        boolean visible = states == null || states.isVisible();
        boolean enabled = config.isEnabled() && (states == null || states.isEnabled());
        row.setVisibility(visible ? View.VISIBLE : View.GONE);
        Integer titleRes = config.getTitleRes();
        title.setText(titleRes != null && titleRes != 0 ? row.getContext().getText(titleRes) : config.getTitle());
        CharSequence value = config.getTextProvider() != null ? config.getTextProvider().invoke() : config.getText();
        Integer subtitleRes = config.getSubtitleRes();
        if (value == null && subtitleRes != null && subtitleRes != 0) {
            value = row.getContext().getText(subtitleRes);
        }
        text.setText(value);
        text.setVisibility(value == null ? View.GONE : View.VISIBLE);
        TextView check = (TextView) row.getChildAt(2);
        boolean picked = isRange() ? Integer.valueOf(((ConfigBuilder.RangeBuilder) config).getStartIndex()).equals(rangeOption())
                : config instanceof ConfigBuilder.ViewModelBuilder && config.getMode() != null
                && ((ConfigBuilder.ViewModelBuilder) config).getSelectedIndexLiveData() != null
                && config.getMode().equals(((ConfigBuilder.ViewModelBuilder) config).getSelectedIndexLiveData().getValue());
        check.setText(picked ? "\u2713" : "");
        row.setSelected(picked);
        row.setAlpha(enabled ? 1f : 0.4f);
        if (!config.isInteractive()) {
            row.setOnClickListener(null);
            return;
        }
        row.setOnClickListener(v -> onClick(enabled));
    }

    private boolean isRange() {
        return config instanceof ConfigBuilder.RangeBuilder && ((ConfigBuilder.RangeBuilder) config).getCount() > 1;
    }

    /** A range row's current option: its view model's selected one, else the first its listener answers true for; null outside the range. */
    private Integer rangeOption() {
        ConfigBuilder.RangeBuilder range = (ConfigBuilder.RangeBuilder) config;
        Integer selected = range.getSelectedIndexLiveData() == null ? null : range.getSelectedIndexLiveData().getValue();
        int start = range.getStartIndex();
        if (range.getSelectedIndexLiveData() == null && range.getInterceptListener() != null) {
            for (int i = start; i < start + range.getCount() && selected == null; i++) {
                selected = Boolean.TRUE.equals(range.getInterceptListener().invoke(i)) ? i : null;
            }
        }
        return selected == null || selected < start || selected >= start + range.getCount() ? null : selected;
    }

    private void onClick(boolean enabled) {
        if (!enabled) {
            if (config.getOnDisabledClickListener() != null) {
                config.getOnDisabledClickListener().invoke();
            }
            return;
        }
        int option = config.getMode() == null ? 0 : config.getMode();
        if (isRange()) {
            // A range row (options start .. start + count - 1, e.g. 1 on / 2 off) switches to the option after
            // its current one; with none of the range current yet, to the first.
            ConfigBuilder.RangeBuilder range = (ConfigBuilder.RangeBuilder) config;
            Integer selected = rangeOption();
            int start = range.getStartIndex();
            option = selected == null ? start : start + (selected - start + 1) % range.getCount();
        }
        if (config.getOnInterceptClickListener() != null && Boolean.TRUE.equals(config.getOnInterceptClickListener().invoke(option))) {
            return;
        }
        if (config.getOnSelectListener() != null) {
            config.getOnSelectListener().invoke(option);
        }
    }
}
