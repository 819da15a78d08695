/*
 * Base settings adapter for privacy pages whose rows are enabled, shown and explained according to
 * a RestrictionConfig looked up by the subclass's privacy title. The two autoConfig methods wire a
 * ConfigBuilder so that intercept and select callbacks reach interceptSelect and onSelect,
 * disabled clicks show a restriction toast, and state getters consult the current config on every
 * query. While attached to a RecyclerView, the adapter listens for RestrictionChangeEvent on the
 * default EventBus and reloads the config, so wired rows and the top hint follow the newest
 * restrictions.
 */
package app.privacy;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.tiktok.tpsc.RestrictionManager;
import com.ss.android.ugc.tiktok.tpsc.SettingItemFactory;
import com.ss.android.ugc.tiktok.tpsc.TpscStrings;
import com.ss.android.ugc.tiktok.tpsc.base.BasePrivacySettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import page.adapter.BaseSettingAdapter;
import page.config.ConfigBuilder;
import page.config.ExtraStatesGetter;
import page.helper.PrivacyEnv;
import page.helper.RestrictionHelper;
import page.helper.ToastHolder;
import page.model.RestrictionChangeEvent;
import page.model.RestrictionConfig;
import page.model.RestrictionConfigs;


import org.greenrobot.eventbus.Subscribe;

public abstract class PrivacySettingAdapter<VM extends BasePrivacySettingViewModel> extends BaseSettingAdapter {
    private final VM viewModel;
    private ToastHolder toastHolder;
    private RestrictionConfig config;

    public PrivacySettingAdapter(VM viewModel, Context context, ToastHolder toastHolder) {
        super(context);
        this.viewModel = viewModel;
        this.toastHolder = toastHolder;
        // getPrivacyTitle is abstract and is called from this constructor. A subclass override
        // therefore runs before the subclass's own fields are initialised and must not rely on
        // them.
        this.config = RestrictionManager.INSTANCE.getConfig(0, getPrivacyTitle());
    }

    public abstract String getPrivacyTitle();

    public final VM getViewModel() {
        return viewModel;
    }

    public final ToastHolder getToastHolder() {
        return toastHolder;
    }

    public final RestrictionConfig getConfig() {
        return config;
    }

    @Override
    public boolean isDisclosureEnabled() {
        return RestrictionHelper.INSTANCE.getItemState(config).isDisclosureEnabled();
    }

    /**
     * A hint is returned only when a config exists and its status equals 1; a null config, a null
     * status or any other status gives null.
     */
    public String getTopHint() {
        Integer status;
        RestrictionConfig current = config;
        if (current != null) {
            status = current.getStatus();
        } else {
            status = null;
        }
        if (status != null && status.intValue() == 1) {
            return getContext().getString(TpscStrings.restrictionHint);
        }
        return null;
    }

    public boolean interceptSelect(int option) {
        return false;
    }

    public void onSelect(int option) {
        viewModel.onOptionSelected(option);
    }

    /**
     * Fills in the default for respectRestriction: when bit 1 of mask is set, it becomes false, so
     * mask 1 with true still passes false. A non-null marker always throws.
     */
    public static /* synthetic */ ConfigBuilder autoConfigItemContext$default(PrivacySettingAdapter adapter, ConfigBuilder configBuilder, boolean respectRestriction, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 1) != 0) {
                respectRestriction = false;
            }
            return adapter.autoConfigItemContext(configBuilder, respectRestriction);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: autoConfigItemContext");
    }

    /**
     * The default for respectRestriction is signalled by mask value 2: mask 2 forces false, and
     * mask 0 keeps the value passed in. A non-null marker always throws.
     */
    public static /* synthetic */ ConfigBuilder autoConfigOptionContext$default(PrivacySettingAdapter adapter, ConfigBuilder configBuilder, int optionValue, boolean respectRestriction, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                respectRestriction = false;
            }
            return adapter.autoConfigOptionContext(configBuilder, optionValue, respectRestriction);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: autoConfigOptionContext");
    }

    /**
     * Wires a whole-row item. It binds the view model when the builder supports it, then sets the
     * disabled-click, intercept, select and state callbacks. All of these read getConfig() lazily,
     * so a later config reload changes their answers without a rebuild.
     */
    public final ConfigBuilder autoConfigItemContext(ConfigBuilder configBuilder, boolean respectRestriction) {
        ConfigBuilder.ViewModelBuilder viewModelBuilder = null;
        if (configBuilder instanceof ConfigBuilder.ViewModelBuilder) {
            viewModelBuilder = (ConfigBuilder.ViewModelBuilder) configBuilder;
        }
        if (viewModelBuilder != null) {
            viewModelBuilder.bindViewModel(viewModel);
        }
        configBuilder.setOnDisabledClickListener(new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                // The toast is chosen from the item-level config that is current at click time.
                RestrictionHelper.INSTANCE.showItemToast(PrivacySettingAdapter.this.getConfig(), PrivacySettingAdapter.this.getToastHolder());
                return Unit.INSTANCE;
            }
        });
        configBuilder.setOnInterceptClickListener(new Function1() {
            @Override
            public Object invoke(Object obj) {
                // Listener arguments arrive as Object and are unboxed through Number to the int
                // option value.
                return PrivacySettingAdapter.this.interceptSelect(((Number) obj).intValue());
            }
        });
        configBuilder.setOnSelectListener(new Function1() {
            @Override
            public Object invoke(Object obj) {
                PrivacySettingAdapter.this.onSelect(((Number) obj).intValue());
                return Unit.INSTANCE;
            }
        });
        configBuilder.setExtraStatesGetter(new ExtraStatesGetter() {
            @Override
            public boolean isEnabled() {
                // Enabled requires the item state to be enabled. When respectRestriction is true,
                // PrivacyEnv must also not report a restriction; when it is false, the environment
                // check is skipped.
                return RestrictionHelper.INSTANCE.getItemState(PrivacySettingAdapter.this.getConfig()).isEnabled()
                        && (!respectRestriction || !PrivacyEnv.isRestricted());
            }

            @Override
            public boolean isVisible() {
                return RestrictionHelper.INSTANCE.getItemState(PrivacySettingAdapter.this.getConfig()).isVisible();
            }
        });
        return configBuilder;
    }

    /**
     * Same wiring as autoConfigItemContext, but for one option identified by optionValue. State
     * and toasts use that option's entry within the config, and a null config passes null to the
     * helper.
     */
    public final ConfigBuilder autoConfigOptionContext(ConfigBuilder configBuilder, int optionValue, boolean respectRestriction) {
        ConfigBuilder.ViewModelBuilder viewModelBuilder = null;
        if (configBuilder instanceof ConfigBuilder.ViewModelBuilder) {
            viewModelBuilder = (ConfigBuilder.ViewModelBuilder) configBuilder;
        }
        if (viewModelBuilder != null) {
            viewModelBuilder.bindViewModel(viewModel);
        }
        configBuilder.setOnDisabledClickListener(new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                RestrictionHelper helper = RestrictionHelper.INSTANCE;
                RestrictionConfig current = PrivacySettingAdapter.this.getConfig();
                helper.showOptionToast(current != null ? RestrictionConfigs.getOption(current, Integer.valueOf(optionValue)) : null,
                        PrivacySettingAdapter.this.getToastHolder());
                return Unit.INSTANCE;
            }
        });
        configBuilder.setOnInterceptClickListener(new Function1() {
            @Override
            public Object invoke(Object obj) {
                return PrivacySettingAdapter.this.interceptSelect(((Number) obj).intValue());
            }
        });
        configBuilder.setOnSelectListener(new Function1() {
            @Override
            public Object invoke(Object obj) {
                PrivacySettingAdapter.this.onSelect(((Number) obj).intValue());
                return Unit.INSTANCE;
            }
        });
        configBuilder.setExtraStatesGetter(new ExtraStatesGetter() {
            @Override
            public boolean isEnabled() {
                RestrictionHelper helper = RestrictionHelper.INSTANCE;
                RestrictionConfig current = PrivacySettingAdapter.this.getConfig();
                // An option is enabled only if its own state is enabled, the item allows options,
                // and the environment check passes when respectRestriction is set. For example, an
                // enabled option under an item whose options are disabled stays disabled.
                return helper.getOptionState(current != null ? RestrictionConfigs.getOption(current, Integer.valueOf(optionValue)) : null).isEnabled()
                        && helper.getItemState(PrivacySettingAdapter.this.getConfig()).isOptionsEnabled()
                        && (!respectRestriction || !PrivacyEnv.isRestricted());
            }

            @Override
            public boolean isVisible() {
                RestrictionHelper helper = RestrictionHelper.INSTANCE;
                RestrictionConfig current = PrivacySettingAdapter.this.getConfig();
                return helper.getOptionState(current != null ? RestrictionConfigs.getOption(current, Integer.valueOf(optionValue)) : null).isVisible();
            }
        });
        return configBuilder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Registering on attach and unregistering on detach keeps the subscription tied to the
        // RecyclerView attachment; EventBus throws if the same subscriber registers twice without
        // unregistering.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public final void onRestrictionChange(RestrictionChangeEvent event) {
        // The config is fetched again with the same key as in the constructor, and then the view
        // model's loading state is set to false.
        config = RestrictionManager.INSTANCE.getConfig(0, getPrivacyTitle());
        viewModel.getLoadingState().setValue(Boolean.FALSE);
    }

    public final void observeTopHint() {
        // The hint text comes from a function that calls getTopHint on each use, so it follows
        // config reloads instead of fixing the text once.
        addItem(SettingItemFactory.INSTANCE.hintItem().withText(new kotlin.jvm.functions.Function0<String>() {
            @Override
            public final String invoke() {
                return PrivacySettingAdapter.this.getTopHint();
            }
        }));
    }
}
