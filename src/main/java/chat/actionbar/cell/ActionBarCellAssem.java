/*
 * Renders one action-bar button cell for an ActionBarItem. Each onItemChanged asks the
 * ActionBarCreationAbility in the logic scope to turn the item's config into a MenuItem2. The
 * subtype decides what the cell shows: an embedded assem in assemContainer, a local Tux icon, a
 * remote image, or, for a plain item, none of these. The title, the debounced click listener and
 * the item callback are then bound. The bind helpers all toggle the same four child views
 * (icon-title space, container, Tux icon, remote image), so each one hides the siblings of the
 * form it shows. The shared ActionBarAssemViewModel is resolved lazily and is also reached by
 * ActionIndexProvider through getActionBarVM.
 */
package chat.actionbar.cell;

import android.animation.AnimatorInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import app.actionbar.ActionBarItem;
import app.chat.actionbar.ActionBarAction;
import app.drawable.BadgeBuilder;
import app.im.config.InputBoxUiOptHolder;
import app.im.config2.DebounceSetting;
import app.resources.ResourceIds1;
import app.resources.ResourceIds2;
import app.resources.ResourceIds3;
import app.subscribe.VMScope;
import app.ui.ViewVisibilityKt;
import app.ui.menu.MenuItem2;
import app.ui.menu.RemoteIcon;
import app.ui.menu.Title;

import assem.host.HostFragment;
import assem.host.ItemListener;

import assem.vm.AssemblyKt;

import slotmodel.SlotModel;

import assem.vm.VMLazyKt;

import app.storage3.ClickThrottle;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.lighten.loader.SmartImageView;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.im.common.model.StickerType;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.ability.ActionBarCreationAbility;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.viewmodel.ActionBarAssemViewModel;

import im.lighten.IMLightenExtKt;

import imageconfig.ImageLoaders;
import imageconfig.ImageRequestBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import app.ui.util.ActivityUtils;
import util.DimensionUtils;

public final class ActionBarCellAssem extends HostFragment<ActionBarCellAssem> implements ItemListener<ActionBarItem> {
    /**
     * The view model is not created here; the value is produced on first getViewModel call, keyed
     * by the AssemNameProvider string, with IdentityBlock passing the fragment state through
     * unchanged.
     */
    private final kotlin.Lazy viewModelDelegate;
    public Map<Integer, View> viewMap;
    /**
     * Kotlin reflection descriptor for the actionBarVM property that getActionBarVM backs.
     */
    static final KProperty<?>[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(ActionBarCellAssem.class, "actionBarVM", "getActionBarVM()Lcom/ss/android/ugc/aweme/im/sdk/chat/ui/base/assems/actionbar/viewmodel/ActionBarAssemViewModel;", 0))};
    public static final Companion Companion = new Companion(null);

    public ActionBarCellAssem() {
        super();
        this.viewMap = new LinkedHashMap<>();
        VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ActionBarAssemViewModel.class);
        this.viewModelDelegate = VMLazyKt.assemViewModels(this, viewModelClass, scope, new AssemNameProvider(viewModelClass), IdentityBlock.INSTANCE, null);
    }

    /**
     * Static so the separate ActionIndexProvider class can reach the private getViewModel without
     * its own view-model lookup.
     */
    public static final ActionBarAssemViewModel getActionBarVM(ActionBarCellAssem assem) {
        return assem.getViewModel();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Enter and exit handling follows the fragment's attach/detach, so the defaults run once
        // per attach cycle.
        ItemListener.Defaults.onEnter(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ItemListener.Defaults.onExit(this);
    }

    @Override
    public boolean onItemLongPressed(ActionBarItem item) {
        // Long presses are not handled here; the result is whatever the default enabled check
        // reports for the item.
        return ItemListener.Defaults.isItemEnabled(this, item);
    }

    @Override
    public void onItemSelected(ActionBarItem item) {
        ItemListener.Defaults.onItemClicked(this, item);
    }

    private final ActionBarAssemViewModel getViewModel() {
        return (ActionBarAssemViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds3.action_bar_cell;
    }

    @Override
    public void onBindView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Background and press animator are applied on every bind; the animator reacts to the
        // view's pressed state.
        view.setBackgroundResource(ResourceIds1.action_bar_cell_bg);
        view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(view.getContext(), ResourceIds1.action_bar_cell_animator));
        if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled()) {
            // dp(0) rounds to 0, so this sets the one non-null spacing argument to zero and leaves
            // the sides passed as null untouched.
            ActivityUtils.updateSpacing(view, null, null, null, MathKt.roundToInt(DimensionUtils.dp(0)), false);
        }
    }

    @Override
    public void onItemChanged(ActionBarItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Without a logic scope there is nothing to look the ability up in, so the cell keeps its
        // previous binding.
        if (LogicAssemExtKt.logicScopeOf(this) == null) {
            return;
        }
        ActionBarCreationAbility ability = LogicAssemExtKt.findAbility(this, ActionBarCreationAbility.class, null);
        if (ability == null) {
            return;
        }
        // A null result also leaves the cell as it was, including any old listener and title.
        MenuItem2 menuItem2 = ability.createButton(item.getConfig());
        if (menuItem2 == null) {
            return;
        }
        // A subtype not matched by any branch gets no icon change, yet still receives title, click
        // and callback binding below.
        if (menuItem2 instanceof MenuItem2.PlainItem) {
            hideAllViews();
        } else if (menuItem2 instanceof MenuItem2.ComponentItem) {
            bindButtonAssembly(((MenuItem2.ComponentItem) menuItem2).getAssemKClass(), item.getConfig());
        } else if (menuItem2 instanceof MenuItem2.LocalIconItem) {
            bindTuxIcon(((MenuItem2.LocalIconItem) menuItem2).getLocalIcon());
        } else if (menuItem2 instanceof MenuItem2.RemoteIconItem) {
            bindRemoteIcon(((MenuItem2.RemoteIconItem) menuItem2).getRemoteIcon());
        }
        // These three run for every non-null menu item, whatever branch was taken above.
        bindText(menuItem2.getTitle());
        bindClickListener(item, menuItem2.getIcon());
        bindItemCallback(item, menuItem2.getConfigure());
    }

    private final void bindItemCallback(ActionBarItem item, Function1<? super Integer, Unit> configure) {
        // Runs while binding, not from a click: the view model receives the item together with the
        // menu item's configure function.
        getViewModel().onItemClicked(item, configure);
    }

    private final void hideAllViews() {
        View view = getContentView();
        ViewVisibilityKt.hide((Space) view.findViewById(ResourceIds2.icon_title_space));
        ViewVisibilityKt.hide((FrameLayout) view.findViewById(ResourceIds2.assemContainer));
        ViewVisibilityKt.hide((TuxIconView) view.findViewById(ResourceIds2.tux_icon));
        ViewVisibilityKt.hide((SmartImageView) view.findViewById(ResourceIds2.remote_icon));
    }

    private final void bindButtonAssembly(final KClass<? extends HostFragment<? extends SlotModel>> assemClass, final ActionBarButtonConf conf) {
        // A component item with no assem class leaves all icon views as they were.
        if (assemClass == null) {
            return;
        }
        View view = getContentView();
        ViewVisibilityKt.hide((TuxIconView) view.findViewById(ResourceIds2.tux_icon));
        ViewVisibilityKt.hide((SmartImageView) view.findViewById(ResourceIds2.remote_icon));
        ViewVisibilityKt.show((Space) view.findViewById(ResourceIds2.icon_title_space));
        // hierarchyData hands the button config to the child as an ActionBarButtonHolder;
        // reusedUiSlotAssem places the assem class into the assemContainer slot. The container is
        // only shown after assembly has been requested.
        AssemblyKt.assemble(this, new Function1<Assembler, Unit>() {
            @Override
            public Unit invoke(Assembler assemble) {
                Intrinsics.checkNotNullParameter(assemble, "$this$assemble");
                assemble.hierarchyData(ActionBarCellAssem.this, new ButtonConfHierarchyInit(conf));
                assemble.reusedUiSlotAssem(ActionBarCellAssem.this, new ReusedIconSlotInit(assemClass));
                return Unit.INSTANCE;
            }
        });
        ViewVisibilityKt.show((FrameLayout) getContentView().findViewById(ResourceIds2.assemContainer));
    }

    private final void bindClickListener(final ActionBarItem item, final ActionBarAction listener) {
        if (listener == null) {
            // Clearing matters because the cell is rebound: a listener from the previous item
            // would otherwise keep firing with stale data.
            getContentView().setOnClickListener(null);
        } else {
            getContentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onCellClicked(ActionBarCellAssem.this, item, listener, view);
                }
            });
        }
    }

    private static void onCellClicked(ActionBarCellAssem owner, ActionBarItem item, ActionBarAction listener, View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Ignore repeated clicks that arrive within the configured debounce interval.
        if (DebounceSetting.instance.getDebounce() <= 0 || !ClickThrottle.INSTANCE.checkFastClick(view, DebounceSetting.instance.getDebounce())) {
            // With debounce 0, every click passes. With a positive value such as 500, a click
            // passes only when checkFastClick does not flag it. Exposure is reported before the
            // action runs, and the index is computed only if the action calls the provider.
            owner.getViewModel().onItemExposed(item);
            listener.perform(new ActionIndexProvider(owner, item));
        }
    }

    private final void bindText(Title config) {
        CharSequence text = config.getText();
        // A null or empty title hides both the title and the spacer between icon and title.
        if (text == null || text.length() == 0) {
            View view = getContentView();
            ViewVisibilityKt.hide((Space) view.findViewById(ResourceIds2.icon_title_space));
            ViewVisibilityKt.hide((TuxTextView) view.findViewById(ResourceIds2.title));
            return;
        }
        View view2 = getContentView();
        TextView textView = (TuxTextView) view2.findViewById(ResourceIds2.title);
        if (textView != null) {
            textView.setText(config.getText());
            ViewVisibilityKt.show(textView);
            ((Function1) config.getConfigure()).invoke(textView);
        }
    }

    private final void bindRemoteIcon(RemoteIcon remoteIcon) {
        if (remoteIcon == null) {
            View view = getContentView();
            ViewVisibilityKt.hide((SmartImageView) view.findViewById(ResourceIds2.remote_icon));
            ViewVisibilityKt.hide((Space) view.findViewById(ResourceIds2.icon_title_space));
            return;
        }
        View view2 = getContentView();
        ViewVisibilityKt.hide((TuxIconView) view2.findViewById(ResourceIds2.tux_icon));
        ViewVisibilityKt.hide((FrameLayout) view2.findViewById(ResourceIds2.assemContainer));
        ViewVisibilityKt.show((Space) view2.findViewById(ResourceIds2.icon_title_space));
        // With no URL, the sibling icons are hidden and the spacer is shown, but the remote image
        // view keeps its previous visibility and content.
        if (remoteIcon.getIconUrl() == null) {
            return;
        }
        ImageRequestBuilder request = ImageLoaders.load(remoteIcon.getIconUrl());
        Intrinsics.checkNotNullExpressionValue(request, "load(remoteIcon.iconUrl)");
        // The request uses the stable-sticker cache choice and a fixed tag, and targets the same
        // remote_icon view that is configured and shown next.
        IMLightenExtKt.withCacheChoice(request, StickerType.STABLE_STICKER).setTag("ActionBarCell").into((SmartImageView) getContentView().findViewById(ResourceIds2.remote_icon)).display();
        SmartImageView view3 = (SmartImageView) getContentView().findViewById(ResourceIds2.remote_icon);
        Function1<SmartImageView, Unit> configure = remoteIcon.getConfigure();
        if (configure != null) {
            Intrinsics.checkNotNullExpressionValue(view3, "this");
            configure.invoke(view3);
        }
        ViewVisibilityKt.show(view3);
    }

    private final void bindTuxIcon(BadgeBuilder localIcon) {
        // A null local icon hides only the Tux icon and the spacer; the container and remote image
        // keep their current state.
        if (localIcon == null) {
            View view = getContentView();
            ViewVisibilityKt.hide((TuxIconView) view.findViewById(ResourceIds2.tux_icon));
            ViewVisibilityKt.hide((Space) view.findViewById(ResourceIds2.icon_title_space));
            return;
        }
        View view2 = getContentView();
        ViewVisibilityKt.hide((SmartImageView) view2.findViewById(ResourceIds2.remote_icon));
        ViewVisibilityKt.hide((FrameLayout) view2.findViewById(ResourceIds2.assemContainer));
        ViewVisibilityKt.show((Space) view2.findViewById(ResourceIds2.icon_title_space));
        TuxIconView view3 = (TuxIconView) getContentView().findViewById(ResourceIds2.tux_icon);
        view3.setTuxIcon(localIcon);
        ViewVisibilityKt.show(view3);
    }

    /**
     * Holds no members; the public constructor taking a DefaultConstructorMarker is the one the
     * static Companion field uses.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
