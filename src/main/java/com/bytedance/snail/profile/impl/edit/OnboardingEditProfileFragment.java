/*
 * The onboarding screen for editing a profile, built as a BaseFragment on
 * EditProfileFragmentOnboardingBinding and assembled from assems: a scroll content, avatar, name
 * and username slots, and an onboarding block. Nav args choose between two paths. When
 * isDirectOpen is true, the nav bar is hidden and the self info is requested, and the host
 * activity may be closed when the response arrives; otherwise a back button is shown. Two view
 * models are set up in the constructor: the base VM handles event logging, release and stay
 * duration, and the onboarding VM handles the info request. Because onCreate already reads nav
 * args, the arguments Bundle must be present before then.
 */
package com.bytedance.snail.profile.impl.edit;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;

import assem.vm.AssemblyKt;
import assem.vm.VMLazyKt;

import ui.builder.ActionItemBase;
import ui.builder.IconTextBuilder;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.snail.common.base.ui.BaseFragment;
import com.bytedance.snail.common.base.widget.SuxNavBar;
import com.bytedance.snail.profile.api.ProfileApi;
import com.bytedance.snail.profile.impl.edit.vm.EditProfileOnboardingVM;
import com.bytedance.snail.profile.impl.edit.vm.base.EditProfileBaseVM;
import com.bytedance.tux.navigation.TuxNavBar;

import databinding.EditProfileFragmentOnboardingBinding;

import app.drawable.BadgeBuilder;

import app.view.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.LinkedHashMap;
import java.util.Map;

import app.feed.lifecycle.ProviderFactory;

import tracking.EditAction;
import tracking.EventLogger;

import login.CloseableHost;

import app.component.model.ComponentResponse;

import nav.profileedit.OnboardingNavArgs;

import resources.IconIds;
import resources.ResColors;

import app.subscribe.ViewModelConfigs;
import app.subscribe.VMScope;

import util.DimensionUtils;

/**
 * Onboarding 编辑资料页
 */
public final class OnboardingEditProfileFragment extends BaseFragment<EditProfileFragmentOnboardingBinding> {

    public static final Companion Companion = new Companion(null);
    /**
     * Returned by isNavHostFragment. It starts as false and is never reassigned in this class.
     */
    private boolean navHostFragment = false;
    /**
     * A singleton reference to the binding's inflate method, returned by getBindingInflater.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> bindingInflater = BindingInflater.INSTANCE;
    /**
     * Builds OnboardingNavArgs from the Bundle given by ArgumentsProvider on first getValue and
     * reuses it after that. A null Bundle makes that first access throw IllegalStateException.
     */
    private final NavArgsLazy navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(OnboardingNavArgs.class), new ArgumentsProvider(this));
    /**
     * An integer-keyed view cache, emptied by clearFindViewByIdCache when onDestroyView runs.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Holder for EditProfileBaseVM, read through getBaseVm for event logging, for release on
     * resume and for stay duration on pause.
     */
    private final AssemVMLazy baseVmLazy;

    /**
     * Holder for EditProfileOnboardingVM, read only in observeSnailInfo to request and watch the
     * self info.
     */
    private final AssemVMLazy onboardingVmLazy;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Builds both AssemVMLazy holders. Each gets a name provider, a scene identity, and owner,
     * store, container, assembler and scope providers taken from this fragment.
     */
    public OnboardingEditProfileFragment() {
        super();

        AssemVMLazy baseVmLazySnail;
        AssemVMLazy onboardingVmLazySnail;
        {
            // The scope is fixed to AssemVmPermissionScope, so the else branch below runs and
            // every fragment provider receives false; ActivityScope would pass true instead.
            VMScope vMScope = VMScope.AssemVmPermissionScope.INSTANCE;
            KClass stableClass = Reflection.getOrCreateKotlinClass(EditProfileBaseVM.class);
            {
                KClass stableClass2 = stableClass;
                BaseVmNameProvider nameProvider = new BaseVmNameProvider(stableClass2);
                BaseVmScopeIdentity sceneIdentifyProvider = BaseVmScopeIdentity.INSTANCE;
                if (Intrinsics.areEqual(vMScope, VMScope.ActivityScope.INSTANCE)) {
                    baseVmLazySnail = new AssemVMLazy(stableClass2, nameProvider, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(this, true), VMLazyKt.ownerViewModelStoreProvider(this, true), ProviderFactory.getOwnerProvider(this), sceneIdentifyProvider, VMLazyKt.fragmentContainerProvider(this, true), VMLazyKt.fragmentAssemblerProvider(this, true), VMLazyKt.fragmentScopeProvider(this, true));
                } else {
                    // z stays false for a null scope and for AssemVmPermissionScope, and both of
                    // these proceed; any other scope throws IllegalArgumentException.
                    boolean z = false;
                    if (vMScope != null) {
                        z = !Intrinsics.areEqual(vMScope, VMScope.AssemVmPermissionScope.INSTANCE);
                    }
                    if (z) {
                        throw new IllegalArgumentException("Do not support this scope here.");
                    }
                    baseVmLazySnail = new AssemVMLazy(stableClass2, nameProvider, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(this, false), VMLazyKt.ownerViewModelStoreProvider(this, false), ProviderFactory.getOwnerProvider(this), sceneIdentifyProvider, VMLazyKt.fragmentContainerProvider(this, false), VMLazyKt.fragmentAssemblerProvider(this, false), VMLazyKt.fragmentScopeProvider(this, false));
                }
            }
        }
        this.baseVmLazy = baseVmLazySnail;
        {
            // The same scope selection as above, this time for EditProfileOnboardingVM with its
            // own name provider and scene identity.
            VMScope vMScope = VMScope.AssemVmPermissionScope.INSTANCE;
            KClass stableClass = Reflection.getOrCreateKotlinClass(EditProfileOnboardingVM.class);
            {
                KClass stableClass2 = stableClass;
                OnboardingVmNameProvider nameProvider = new OnboardingVmNameProvider(stableClass2);
                OnboardingVmScopeIdentity sceneIdentifyProvider = OnboardingVmScopeIdentity.INSTANCE;
                if (Intrinsics.areEqual(vMScope, VMScope.ActivityScope.INSTANCE)) {
                    onboardingVmLazySnail = new AssemVMLazy(stableClass2, nameProvider, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(this, true), VMLazyKt.ownerViewModelStoreProvider(this, true), ProviderFactory.getOwnerProvider(this), sceneIdentifyProvider, VMLazyKt.fragmentContainerProvider(this, true), VMLazyKt.fragmentAssemblerProvider(this, true), VMLazyKt.fragmentScopeProvider(this, true));
                } else {
                    boolean z = false;
                    if (vMScope != null) {
                        z = !Intrinsics.areEqual(vMScope, VMScope.AssemVmPermissionScope.INSTANCE);
                    }
                    if (z) {
                        throw new IllegalArgumentException("Do not support this scope here.");
                    }
                    onboardingVmLazySnail = new AssemVMLazy(stableClass2, nameProvider, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(this, false), VMLazyKt.ownerViewModelStoreProvider(this, false), ProviderFactory.getOwnerProvider(this), sceneIdentifyProvider, VMLazyKt.fragmentContainerProvider(this, false), VMLazyKt.fragmentAssemblerProvider(this, false), VMLazyKt.fragmentScopeProvider(this, false));
                }
            }
        }
        this.onboardingVmLazy = onboardingVmLazySnail;
    }

    /**
     * A static bridge to the private getNavArgs, used by HierarchyDataConfig to pick the entry
     * source.
     */
    public static final OnboardingNavArgs getNavArgsFor(OnboardingEditProfileFragment fragment) {
        return fragment.getNavArgs();
    }

    /**
     * A static bridge to the private getBaseVm, used by the nav bar's back action to log the BACK
     * event.
     */
    public static final EditProfileBaseVM getBaseVmFor(OnboardingEditProfileFragment fragment) {
        return fragment.getBaseVm();
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater() {
        return bindingInflater;
    }

    @Override
    public boolean isNavHostFragment() {
        return this.navHostFragment;
    }

    /**
     * The raw NavArgsLazy field yields an untyped value, which is why the cast is needed.
     */
    private final OnboardingNavArgs getNavArgs() {
        return (OnboardingNavArgs) this.navArgsLazy.getValue();
    }

    private final EditProfileBaseVM getBaseVm() {
        return (EditProfileBaseVM) this.baseVmLazy.getValue();
    }

    private final EditProfileOnboardingVM getOnboardingVm() {
        return (EditProfileOnboardingVM) this.onboardingVmLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindDurationTracker(this);
        observeSnailInfo();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("login-fragment", "edit profile fragment, isDirectOpen: " + getNavArgs().isDirectOpen());

        // Chooses between the hidden nav bar and the back-button nav bar before any assem is
        // registered.
        setupNavBar();

        // Registers the hierarchy data first, then the scroll content, the avatar, name and
        // username slots, and the onboarding content. Both content configs receive this same root
        // view.
        AssemblyKt.assemble(this, false, (Function1) new Function1() {
            public final void assemble(Assembler assemble) {
                // The new HierarchyDataConfig keeps this fragment so it can read nav args when it
                // is applied.
                assemble.hierarchyData(OnboardingEditProfileFragment.this, new HierarchyDataConfig(OnboardingEditProfileFragment.this));
                assemble.uiContentAssem(OnboardingEditProfileFragment.this, new UiContentConfig(view));
                assemble.uiSlotAssem(OnboardingEditProfileFragment.this, AvatarSlotConfig.INSTANCE);
                assemble.uiSlotAssem(OnboardingEditProfileFragment.this, NameSlotConfig.INSTANCE);
                assemble.uiSlotAssem(OnboardingEditProfileFragment.this, UsernameSlotConfig.INSTANCE);
                assemble.uiContentAssem(OnboardingEditProfileFragment.this, new OnboardingContentConfig(view));
            }

            @Override
            public Object invoke(Object p1) {
                assemble((Assembler) p1);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Handles two cases from nav args. A direct open hides the bar and rounds the scroll view's
     * outline using DimensionUtils.getDp(5); any other open shows the bar with one back action.
     */
    private final void setupNavBar() {
        OnboardingNavArgs it = getNavArgs();
        if (it.isDirectOpen()) {
            SuxNavBar suxNavBar = ((EditProfileFragmentOnboardingBinding) getBinding()).navBar;
            suxNavBar.setVisibility(View.GONE);
            ScrollView scrollView = ((EditProfileFragmentOnboardingBinding) getBinding()).contentRoot;
            ViewUtilsKt.setRoundedOutline(scrollView, DimensionUtils.getDp(5));
            return;
        }

        SuxNavBar suxNavBar2 = ((EditProfileFragmentOnboardingBinding) getBinding()).navBar;
        suxNavBar2.setVisibility(View.VISIBLE);
        // The same navBar view is typed as TuxNavBar here, which compiles because SuxNavBar is a
        // subtype of TuxNavBar.
        TuxNavBar tuxNavBar = ((EditProfileFragmentOnboardingBinding) getBinding()).navBar;
        TuxNavBar.Builder builder = new TuxNavBar.Builder();
        // A one-element array, so the back item is the only nav action.
        ActionItemBase[] actionItemArr = new ActionItemBase[1];
        IconTextBuilder iconTextBuilderInvoke = new IconTextBuilder();
        BadgeBuilder badgeBuilderInvoke = new BadgeBuilder();
        badgeBuilderInvoke.setResId(IconIds.navBack);
        badgeBuilderInvoke.setColorRes(ResColors.navIconTint);
        actionItemArr[0] = iconTextBuilderInvoke.withIcon(badgeBuilderInvoke).withClickAction(new Function0() {
            // Logs EditAction.BACK through the base VM first, then asks the NavController found
            // from the nav bar view to navigate up.
            public final void navigateBack() {
                OnboardingEditProfileFragment.getBaseVmFor(OnboardingEditProfileFragment.this).getEventLogger().logEvent(EditAction.BACK, null, null);
                SuxNavBar suxNavBar = ((EditProfileFragmentOnboardingBinding) OnboardingEditProfileFragment.this.getBinding()).navBar;
                Navigation.findNavController(suxNavBar).navigateUp();
            }

            @Override
            public Object invoke() {
                navigateBack();
                return Unit.INSTANCE;
            }
        });
        tuxNavBar.setNavActions(builder.actions(actionItemArr));
    }

    @Override
    public void onResume() {
        // release is called on the base VM on every resume, not only the first one.
        super.onResume();
        getBaseVm().release();
    }

    /**
     * Does nothing unless isDirectOpen is true. In that case it requests the self info and then
     * subscribes to the state's selfInfo property, passing this fragment.
     */
    private final void observeSnailInfo() {
        OnboardingNavArgs it = getNavArgs();
        if (it.isDirectOpen()) {
            getOnboardingVm().requestSnailInfo();
            getOnboardingVm().asyncSubscribe(RequestSnailUserInfoProperty.INSTANCE, ViewModelConfigs.defaultConfig(false), this, null, null, new Function1() {
                // Closes the host only when the profile config's shouldCloseHost is true and the
                // activity implements CloseableHost. A null activity fails the instanceof check,
                // so nothing is closed.
                public final void onResponse(ComponentResponse response) {
                    ProfileApi.Companion companion = ProfileApi.Companion;
                    if (companion.get().getConfig().shouldCloseHost()) {
                        FragmentActivity activity = OnboardingEditProfileFragment.this.getActivity();
                        Object obj = null;
                        if (activity instanceof CloseableHost) {
                            obj = activity;
                        }
                        CloseableHost closeableHost = (CloseableHost) obj;
                        if (closeableHost != null) {
                            closeableHost.close();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1) {
                    onResponse((ComponentResponse) p1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void onPause() {
        // Runs on every pause and passes the current getDuration value to the base VM after
        // super.onPause.
        super.onPause();
        getBaseVm().updateStayDuration(getDuration());
    }

    @Override
    public void onDestroyView() {
        // Empties viewCache after super.onDestroyView, once the view has been torn down.
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }
}
