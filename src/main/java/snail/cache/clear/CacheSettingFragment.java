/*
 * Hosts the cache settings screen. When attached, it adds one CacheClearItem to a UnitList built
 * on the screen's PowerList, subscribes to the loading and cacheSize fields of
 * CacheSettingViewModel's state, and asks the view model to refresh. A true loading value shows a
 * non-cancelable LoadingDialog. A false value dismisses that dialog and refreshes again, so the
 * state is re-read after each load ends. Each cacheSize value is forwarded to the item's
 * updateSize. The list, controller and item are created lazily because they read the container
 * view, which only exists once the view is attached.
 */
package snail.cache.clear;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import assem.vm.VMLazyKt;

import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber.ViewModelSubscribeKt;

import assem.BaseAssem;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.settings.impl.clearcache.CacheSettingViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import res.ids.ViewIds;

import settings.list.UnitList;

import store.AssemFragment;

public final class CacheSettingFragment extends BaseAssem {
    /**
     * Created on the first showLoadingDialog call and reused afterwards; stays null while no host
     * activity is available.
     */
    private LoadingDialog dialog;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final AssemVMLazy viewModelLazy;
    private final Lazy<PowerList> powerList;
    private final Lazy<UnitList> controller;
    private final Lazy<CacheClearItem> cacheItem;

    public CacheSettingFragment() {
        VMScope.AssemVmPermissionScope assemVmPermissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CacheSettingViewModel.class);
        // The view model is obtained under the key built by ViewModelTag, with IdentityFn passed
        // as a function that returns its state argument unchanged.
        this.viewModelLazy = VMLazyKt.assemViewModels(this, viewModelClass, assemVmPermissionScope, new ViewModelTag(viewModelClass), IdentityFn.INSTANCE, null);
        final class PowerListInit extends Lambda<PowerList> implements Function0<PowerList> {
            @Override
            public final PowerList invoke() {
                return (PowerList) CacheSettingFragment.this.getContainerView().findViewById(ViewIds.power_list);
            }

            PowerListInit() {
                super(0);
            }
        }
        this.powerList = LazyKt.lazy(new PowerListInit());
        final class ControllerInit extends Lambda<UnitList> implements Function0<UnitList> {
            @Override
            public final UnitList invoke() {
                // Reading the PowerList here forces that lazy too, so creating the controller
                // always creates the list first.
                return new UnitList(CacheSettingFragment.access$getPowerList(CacheSettingFragment.this));
            }

            ControllerInit() {
                super(0);
            }
        }
        this.controller = LazyKt.lazy(new ControllerInit());
        final class CacheItemInit extends Lambda<CacheClearItem> implements Function0<CacheClearItem> {
            @Override
            public final CacheClearItem invoke() {
                // The item takes the container view's context, so it must not be created before
                // the view is attached.
                Context context = CacheSettingFragment.this.getContainerView().getContext();
                CacheSettingViewModel model = CacheSettingFragment.access$getViewModel(CacheSettingFragment.this);
                return new CacheClearItem(context, model);
            }

            CacheItemInit() {
                super(0);
            }
        }
        this.cacheItem = LazyKt.lazy(new CacheItemInit());
    }

    public static final CacheClearItem access$getCacheItem(CacheSettingFragment fragment) {
        return fragment.getCacheItem();
    }

    public static final PowerList access$getPowerList(CacheSettingFragment fragment) {
        return fragment.getPowerList();
    }

    public static final CacheSettingViewModel access$getViewModel(CacheSettingFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void access$dismissLoadingDialog(CacheSettingFragment fragment) {
        fragment.dismissLoadingDialog();
    }

    public static final void access$showLoadingDialog(CacheSettingFragment fragment) {
        fragment.showLoadingDialog();
    }

    private final CacheSettingViewModel getViewModel() {
        return (CacheSettingViewModel)this.viewModelLazy.getValue();
    }

    private final PowerList getPowerList() {
        Object value = this.powerList.getValue();
        return (PowerList)value;
    }

    private final UnitList getController() {
        return (UnitList)this.controller.getValue();
    }

    private final CacheClearItem getCacheItem() {
        return (CacheClearItem)this.cacheItem.getValue();
    }

    @Override
    public void onAttachView(View view) {
        super.onAttachView(view);
        this.bindController();
        this.observeState();
        // Refresh comes after binding and subscribing, so the item exists and the observers are
        // registered before the state changes.
        this.getViewModel().refresh();
    }

    private final void bindController() {
        this.getController().addUnit(this.getCacheItem());
        this.getController().normalizeSelection();
    }

    private final void observeState() {
        final class LoadingObserver extends Lambda implements Function2 {
            @Override
            public Object invoke(Object receiver, Object value) {
                configure((AssemFragment) receiver, (Boolean) value);
                return Unit.INSTANCE;
            }

            public final void configure(AssemFragment $this$selectSubscribe, boolean it) {
                // True shows the loading dialog and false dismisses it. Repeated values do no harm
                // because both methods check isShowing first.
                if (it) {
                    CacheSettingFragment.access$showLoadingDialog(CacheSettingFragment.this);
                } else {
                    CacheSettingFragment.access$dismissLoadingDialog(CacheSettingFragment.this);
                }
            }

            LoadingObserver() {
                super(2);
            }
        }
        ViewModelSubscribeKt.selectOneWithDefaults(
            this,
            this.getViewModel(),
            LoadingProperty.INSTANCE,
            null,
            null,
            new LoadingObserver(),
            6,
            null
        );
        final class CacheSizeObserver extends Lambda implements Function2 {
            @Override
            public Object invoke(Object receiver, Object value) {
                configure((AssemFragment) receiver, ((Number) value).longValue());
                return Unit.INSTANCE;
            }

            public final void configure(AssemFragment $this$selectSubscribe, long it) {
                // Each cacheSize value goes to the row, which logs it and redraws its size text.
                CacheSettingFragment.access$getCacheItem(CacheSettingFragment.this).updateSize(it);
            }

            CacheSizeObserver() {
                super(2);
            }
        }
        ViewModelSubscribeKt.selectOneWithDefaults(
            this,
            this.getViewModel(),
            CacheSizeProperty.INSTANCE,
            null,
            null,
            new CacheSizeObserver(),
            6,
            null
        );
    }

    private final void showLoadingDialog() {
        // If the host activity is missing, the dialog stays null, nothing is shown, and creation
        // is tried again on the next call.
        if (this.dialog == null) {
            FragmentActivity activity = LogicAssemExtKt.hostActivity(this);
            LoadingDialog created = null;
            if (activity != null) {
                created = new LoadingDialog(activity);
                // Not cancelable, so the user cannot close it while loading is still true.
                created.setCancelable(false);
            }

            this.dialog = created;
        }

        Dialog current = this.dialog;
        // Avoids calling show again on a dialog that is already visible.
        if (current != null && current.isShowing()) {
            return;
        }

        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    private final void dismissLoadingDialog() {
        // Only acts when the dialog is visible, so a false loading value with no dialog on screen
        // does not trigger a refresh.
        if (this.dialog != null && this.dialog.isShowing()) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }

            // Refresh runs after dismiss, once per visible dialog, so the state is re-read when
            // loading ends.
            this.getViewModel().refresh();
        }
    }
}
