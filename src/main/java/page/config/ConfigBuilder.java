/*
 * Collects the settings of one settings row through chained setters that each return the same
 * builder, then passes the whole builder to the content factory in build, which makes a SettingRow
 * from it. The base class holds the title, text, icon, mode, enabled flag and listeners;
 * subclasses add view-model LiveData, an index range, or a loading LiveData with its lifecycle
 * owner. The enabled flag is shared state: setMode, setText and ofRange each overwrite it, so the
 * last of them called decides it. The $default statics fill in Kotlin-style default arguments
 * before calling the real setter.
 */
package page.config;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.textcell.accessory.ActionStyle;

import com.ss.android.ugc.tiktok.tpsc.SettingComponentProvider;
import com.ss.android.ugc.tiktok.tpsc.base.BasePrivacySettingViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import settingcomponents.SettingRow;

public abstract class ConfigBuilder {
    /**
     * Starts true; mode starts at 0 and interactive at true, while the other references start null
     * until a setter writes them.
     */
    private boolean enabled = true;
    private Integer iconRes;
    private Integer mode = 0;
    private Function1<? super Integer, Boolean> onInterceptClickListener;
    private ExtraStatesGetter extraStatesGetter;
    private CharSequence title;
    private Integer subtitleRes;
    private Integer titleRes;
    private String text;
    /**
     * Read by getTextProvider; TextBuilder declares its own separate textProvider, which this
     * getter does not see.
     */
    private Function0<? extends CharSequence> textProvider;
    private boolean interactive = true;
    private boolean highlighted;
    private ActionStyle variant;
    private Function1<? super Integer, Unit> onSelectListener;
    private Function0<Unit> onDisabledClickListener;

    public final ActionStyle getVariant() {
        return this.variant;
    }

    public final Integer getIconRes() {
        return this.iconRes;
    }

    public final Integer getMode() {
        return this.mode;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final Integer getTitleRes() {
        return this.titleRes;
    }

    public final Integer getSubtitleRes() {
        return this.subtitleRes;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    /**
     * The cast only narrows the wildcard type for callers; generics are erased, so it does no
     * runtime check.
     */
    public final Function0<CharSequence> getTextProvider() {
        return (Function0<CharSequence>) this.textProvider;
    }

    public final ExtraStatesGetter getExtraStatesGetter() {
        return this.extraStatesGetter;
    }

    public final Function1<Integer, Unit> getOnSelectListener() {
        return (Function1<Integer, Unit>) this.onSelectListener;
    }

    public final Function0<Unit> getOnDisabledClickListener() {
        return this.onDisabledClickListener;
    }

    public final Function1<Integer, Boolean> getOnInterceptClickListener() {
        return (Function1<Integer, Boolean>) this.onInterceptClickListener;
    }

    public final boolean isInteractive() {
        return this.interactive;
    }

    public final boolean isHighlighted() {
        return this.highlighted;
    }

    public final ConfigBuilder setVariant(ActionStyle variant) {
        // Each setter follows this pattern: it stores into this and returns this, so calls chain
        // on one object.
        ConfigBuilder builder = this;
        Intrinsics.checkNotNullParameter(variant, "variant");
        builder.variant = variant;
        return builder;
    }

    /**
     * Boxed so the field can stay null until this is called.
     */
    public final ConfigBuilder setIconRes(int iconRes) {
        ConfigBuilder builder = this;
        builder.iconRes = Integer.valueOf(iconRes);
        return builder;
    }

    /**
     * Fills Kotlin-style default arguments: bit value 2 in mask marks enabled as omitted, which
     * then becomes true, so mask 2 with enabled false calls setMode(mode, true). A non-null
     * handler throws UnsupportedOperationException.
     */
    public static ConfigBuilder setMode$default(ConfigBuilder configBuilder, int mode, boolean enabled, int mask, Object handler) {
        if (handler == null) {
            if ((mask & 2) != 0) {
                enabled = true;
            }
            return configBuilder.setMode(mode, enabled);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: title");
    }

    /**
     * Writes both mode and the shared enabled flag, so a later setText or ofRange overrides the
     * enabled value set here.
     */
    public final ConfigBuilder setMode(int mode, boolean enabled) {
        ConfigBuilder builder = this;
        builder.mode = Integer.valueOf(mode);
        builder.enabled = enabled;
        return builder;
    }

    /**
     * Same bridge as setMode$default, here for setText: setText$default(b, "x", false, 2, null)
     * becomes setText("x", true).
     */
    public static ConfigBuilder setText$default(ConfigBuilder configBuilder, String str, boolean enabled, int mask, Object handler) {
        if (handler == null) {
            if ((mask & 2) != 0) {
                enabled = true;
            }
            return configBuilder.setText(str, enabled);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: title");
    }

    /**
     * A null str throws through the Kotlin null check before any field changes; enabled then
     * overwrites the flag that setMode may have set.
     */
    public final ConfigBuilder setText(String str, boolean enabled) {
        ConfigBuilder builder = this;
        Intrinsics.checkNotNullParameter(str, "str");
        builder.text = str;
        builder.enabled = enabled;
        return builder;
    }

    public final ConfigBuilder setTitleRes(int titleRes) {
        ConfigBuilder builder = this;
        builder.titleRes = Integer.valueOf(titleRes);
        return builder;
    }

    /**
     * Unlike setTitleRes, this takes a nullable Integer, so passing null clears an earlier
     * subtitle.
     */
    public final ConfigBuilder setSubtitleRes(Integer subtitleRes) {
        ConfigBuilder builder = this;
        builder.subtitleRes = subtitleRes;
        return builder;
    }

    /**
     * titleRes lives in its own field, so a title and a titleRes can both be set at once.
     */
    public final ConfigBuilder setTitle(CharSequence str) {
        ConfigBuilder builder = this;
        Intrinsics.checkNotNullParameter(str, "str");
        builder.title = str;
        return builder;
    }

    /**
     * Like the listener setters below, this rejects a null argument through the Kotlin parameter
     * check, throwing before the field is written.
     */
    public final ConfigBuilder setExtraStatesGetter(ExtraStatesGetter extraStatesGetter) {
        ConfigBuilder builder = this;
        Intrinsics.checkNotNullParameter(extraStatesGetter, "extraStatesGetter");
        builder.extraStatesGetter = extraStatesGetter;
        return builder;
    }

    public final ConfigBuilder setOnSelectListener(Function1<? super Integer, Unit> onSelectListener) {
        ConfigBuilder builder = this;
        Intrinsics.checkNotNullParameter(onSelectListener, "onSelectListener");
        builder.onSelectListener = onSelectListener;
        return builder;
    }

    public final ConfigBuilder setOnDisabledClickListener(Function0<Unit> onDisabledClickListener) {
        ConfigBuilder builder = this;
        Intrinsics.checkNotNullParameter(onDisabledClickListener, "onDisabledClickListener");
        builder.onDisabledClickListener = onDisabledClickListener;
        return builder;
    }

    public final ConfigBuilder setOnInterceptClickListener(Function1<? super Integer, Boolean> onInterceptClickListener) {
        ConfigBuilder builder = this;
        Intrinsics.checkNotNullParameter(onInterceptClickListener, "onInterceptClickListener");
        builder.onInterceptClickListener = onInterceptClickListener;
        return builder;
    }

    /**
     * Same bridge as setMode$default: bit value 2 in mask marks enabled as omitted, which then becomes true.
     */
    public static ConfigBuilder ofRange$default(ConfigBuilder rangeBuilder, int titleRes, boolean enabled, int mask, Object handler) {
        if (handler == null) {
            if ((mask & 2) != 0) {
                enabled = true;
            }
            return ofRange(rangeBuilder, titleRes, enabled);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ofRange");
    }

    /**
     * A range row (a RangeBuilder's run of options) titled titleRes, enabled as setMode and setText take it.
     */
    public static ConfigBuilder ofRange(ConfigBuilder rangeBuilder, int titleRes, boolean enabled) {
        // Calls setTitleRes but writes enabled directly, since no setter here sets only enabled;
        // the same builder comes back.
        rangeBuilder.setTitleRes(titleRes);
        rangeBuilder.enabled = enabled;
        return rangeBuilder;
    }

    /**
     * Adds two LiveData slots that stay null until bindViewModel fills them from a view model.
     */
    public static abstract class ViewModelBuilder extends ConfigBuilder {
        private MutableLiveData<Boolean> enabledLiveData;
        private MutableLiveData<Integer> selectedIndexLiveData;

        public final MutableLiveData<Integer> getSelectedIndexLiveData() {
            return this.selectedIndexLiveData;
        }

        public final MutableLiveData<Boolean> getEnabledLiveData() {
            return this.enabledLiveData;
        }

        /**
         * Stores whatever the view model's two getters return and replaces any earlier binding;
         * calling it again with another view model rebinds both.
         */
        public final ViewModelBuilder bindViewModel(BasePrivacySettingViewModel viewModel) {
            ViewModelBuilder builder = this;
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            builder.selectedIndexLiveData = viewModel.getSelectedIndexLiveData();
            builder.enabledLiveData = viewModel.getEnabledLiveData();
            return builder;
        }
    }

    /**
     * Describes a run of options: startIndex starts at 0 and count at 1, so an unset range covers
     * only the first index. interceptListener is its own field, apart from the base
     * onInterceptClickListener.
     */
    public static final class RangeBuilder extends ViewModelBuilder {
        private Function1<? super Integer, Boolean> interceptListener;
        private int startIndex;
        private int count = 1;

        public final Function1<Integer, Boolean> getInterceptListener() {
            return (Function1<Integer, Boolean>) this.interceptListener;
        }

        public final void setInterceptListener(Function1<? super Integer, Boolean> interceptListener) {
            this.interceptListener = interceptListener;
        }

        public final int getStartIndex() {
            return this.startIndex;
        }

        public final int getCount() {
            return this.count;
        }

        /**
         * Takes both values as given, with no check on sign or size; it returns the ConfigBuilder
         * type, so chaining a RangeBuilder-only call after it needs a cast.
         */
        public final ConfigBuilder setRange(int startIndex, int count) {
            RangeBuilder builder = this;
            builder.startIndex = startIndex;
            builder.count = count;
            return builder;
        }
    }

    /**
     * Declares its own textProvider and enabled fields, which hide the base fields of the same
     * names: isLocalEnabled reads this enabled, while isEnabled, setMode and setText use the base
     * one.
     */
    public static final class TextBuilder extends ConfigBuilder {
        private Function0<? extends CharSequence> textProvider;
        private boolean enabled = true;

        public final Function0<CharSequence> getLocalTextProvider() {
            return (Function0<CharSequence>) this.textProvider;
        }

        public final boolean isLocalEnabled() {
            return this.enabled;
        }
    }

    /**
     * Holds a loading LiveData together with a LifecycleOwner; both stay null until bindLoading
     * sets them together.
     */
    public static final class LoadingBuilder extends ConfigBuilder {
        private LiveData<Boolean> loadingState;
        private LifecycleOwner lifecycleOwner;

        public final LiveData<Boolean> getLoadingState() {
            return this.loadingState;
        }

        public final LifecycleOwner getLifecycleOwner() {
            return this.lifecycleOwner;
        }

        /**
         * Both arguments are checked before either is stored, so a null argument leaves the
         * earlier binding intact.
         */
        public final LoadingBuilder bindLoading(LifecycleOwner lifecycleOwner, LiveData<Boolean> isLoading) {
            LoadingBuilder builder = this;
            Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
            Intrinsics.checkNotNullParameter(isLoading, "isLoading");
            builder.loadingState = isLoading;
            builder.lifecycleOwner = lifecycleOwner;
            return builder;
        }
    }

    /**
     * Passes this builder itself to the content factory from SettingComponentProvider and looks
     * the factory up on every call; overriding build changes how rows are made.
     */
    public SettingRow build() {
        return SettingComponentProvider.INSTANCE.getContentFactory().createContent(this);
    }
}
