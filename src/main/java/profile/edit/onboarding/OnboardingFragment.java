/*
 * Drives an onboarding screen where the user can import a nickname and large avatar from an
 * external profile and then commit the profile before leaving the flow. Two view models are used:
 * the onboarding one fetches the external info and the base one holds the edited profile, commits
 * it and logs events. onViewCreated binds the views, subscribes to both view models and only then
 * starts the info request, so every later step arrives through the subscriptions. The import
 * result is pushed into the base view model, whose changed flags enable Continue, and a successful
 * or retry-coded commit ends in finishWithSuccess, which notifies the host activity.
 */
package profile.edit.onboarding;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.ViewVisibilityKt;

import app.subscribe.ViewModelConfigs;
import app.subscribe.SubscribeConfig;
import app.subscribe.ViewModelSubscriber;
import app.subscribe.VMScope;
import app.subscribe.AssemFragmentState;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.profile.impl.edit.api.UserResponse;
import com.bytedance.snail.profile.impl.edit.vm.EditProfileOnboardingVM;
import com.bytedance.snail.profile.impl.edit.vm.base.EditProfileBaseVM;
import com.bytedance.tux.button.TuxButton;
import com.bytedance.tux.status.loading.TuxLoadingHUD;
import com.google.gson.JsonSyntaxException;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.profile.model.UserTikTokInfo;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import res.StringRes;
import res.ViewIds;
import accountcore.AccountIcons;

import ui.toast.ToastBuilder2;

import app.res.ids.OnboardingIconIds;

import im.util.AppContextHolder;

import store.AssemFragment;

import assem.vm.VMLazyKt;
import assem.vm.EventWrapper;

import tracking.EditAction;
import tracking.EventLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import avatar.picker.EditProfileUtil;

import kotlin.math.MathKt;
import util.DimensionUtils;

import app.util3.UiUtils;

import kotlin.jvm.JvmClassMappingKt;

import profile.edit.EditProfileBaseState;

import assem.BaseAssem;

import kotlin.reflect.KClass;

import ui.image.ViewSizes;

import imlogin.ImLoginHost;

import errors.ErrorCodes;

import tk0.EditProfileOnboardingState;

import app.login.ApiException;

import app.ui.effects.DebouncedClickListener;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment holds no profile data of its own; it reads state from the two view models and
 * writes edits back only through the base view model.
 */
public final class OnboardingFragment extends BaseAssem {
    /**
     * Resolved lazily from the assem scope, keyed by "assem_" plus the view model's Java class
     * name.
     */
    private final AssemVMLazy onboardingVm;
    /**
     * Lazily resolved button whose layout id depends on screen height at first access.
     */
    private final Lazy importFromTiktokButton;
    private final Lazy continueButton;
    private final Lazy loadingView;
    /**
     * Shared edit-profile view model that records avatar and first-name changes, commits the user
     * and owns the event logger.
     */
    private final AssemVMLazy baseVm;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public OnboardingFragment() {
        Lazy b10;
        Lazy b11;
        Lazy b12;

        // Lookups run on first access, so getContainerView must already hold the inflated layout;
        // the first access happens in setupViews, which runs from onViewCreated.
        class ContinueButtonFinder extends Lambda<TuxButton> implements Function0<TuxButton> {
            @Override
            public final TuxButton invoke() {
                return (TuxButton) OnboardingFragment.this.getContainerView().findViewById(ViewIds.continue_button);
            }

            ContinueButtonFinder() {
                super(0);
            }
        }
        b10 = LazyKt.lazy(new ContinueButtonFinder());
        this.continueButton = b10;

        class ImportButtonFinder extends Lambda<TuxButton> implements Function0<TuxButton> {
            @Override
            public final TuxButton invoke() {
                // Narrow screens use the compact import button, and since the lazy caches its
                // first result a later change in screen height does not switch buttons.
                if (OnboardingFragment.access$isNarrowScreen(OnboardingFragment.this)) {
                    return (TuxButton) OnboardingFragment.this.getContainerView().findViewById(ViewIds.import_from_tiktok_button_compact);
                } else {
                    return (TuxButton) OnboardingFragment.this.getContainerView().findViewById(ViewIds.import_from_tiktok_button);
                }
            }

            ImportButtonFinder() {
                super(0);
            }
        }
        b11 = LazyKt.lazy(new ImportButtonFinder());
        this.importFromTiktokButton = b11;

        class LoadingViewFinder extends Lambda<TuxLoadingHUD> implements Function0<TuxLoadingHUD> {
            @Override
            public final TuxLoadingHUD invoke() {
                return (TuxLoadingHUD) OnboardingFragment.this.getContainerView().findViewById(ViewIds.loading_view);
            }

            LoadingViewFinder() {
                super(0);
            }
        }
        b12 = LazyKt.lazy(new LoadingViewFinder());
        this.loadingView = b12;
        // Both view models share the same permission scope; only the class, key and state block
        // differ between them.
        final VMScope.AssemVmPermissionScope assemVmPermissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
        final KClass onboardingVmClass = Reflection.getOrCreateKotlinClass(EditProfileOnboardingVM.class);
        // The key lambda gives a name such as "assem_" followed by the onboarding view model's
        // fully qualified class name, and IdentityBlock passes the fragment state through
        // unchanged.
        this.onboardingVm = VMLazyKt.assemViewModels(this, onboardingVmClass, assemVmPermissionScope, new OnboardingVmKey(onboardingVmClass), IdentityBlock.INSTANCE, null);
        final KClass baseVmClass = Reflection.getOrCreateKotlinClass(EditProfileBaseVM.class);
        this.baseVm = VMLazyKt.assemViewModels(this, baseVmClass, assemVmPermissionScope, new BaseVmKey(baseVmClass), ProfileIdentityBlock.INSTANCE, null);
    }

    /**
     * Static bridges that let the nested listener and handler classes call this fragment's private
     * members.
     */
    public static final /* synthetic */ TuxButton access$getContinueButton(OnboardingFragment onboardingFragment) {
        return onboardingFragment.getContinueButton();
    }

    public static final /* synthetic */ EditProfileBaseVM access$getBaseVm(OnboardingFragment onboardingFragment) {
        return onboardingFragment.getBaseVm();
    }

    public static final /* synthetic */ TuxLoadingHUD access$getLoadingView(OnboardingFragment onboardingFragment) {
        return onboardingFragment.getLoadingView();
    }

    public static final /* synthetic */ EditProfileOnboardingVM access$getOnboardingVm(OnboardingFragment onboardingFragment) {
        return onboardingFragment.getOnboardingVm();
    }

    public static final /* synthetic */ boolean access$isNarrowScreen(OnboardingFragment onboardingFragment) {
        return onboardingFragment.isNarrowScreen();
    }

    public static final /* synthetic */ void access$trackContinueEvent(OnboardingFragment onboardingFragment, EditAction editAction, Integer num, String str) {
        onboardingFragment.trackContinueEvent(editAction, num, str);
    }

    public static final /* synthetic */ void access$updateContinueButton(OnboardingFragment onboardingFragment, boolean z10, boolean z11) {
        onboardingFragment.updateContinueButton(z10, z11);
    }

    public static final /* synthetic */ void access$finishWithSuccess(OnboardingFragment onboardingFragment) {
        onboardingFragment.finishWithSuccess();
    }

    /**
     * The non-null check throws if the layout has no view with this id instead of handing a null
     * button to callers.
     */
    private final TuxButton getContinueButton() {
        Object value = this.continueButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-continueButton>(...)");
        return (TuxButton) value;
    }

    private final TuxButton getImportButton() {
        Object value = this.importFromTiktokButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-importFromTiktokButton>(...)");
        return (TuxButton) value;
    }

    private final TuxLoadingHUD getLoadingView() {
        Object value = this.loadingView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-loadingView>(...)");
        return (TuxLoadingHUD) value;
    }

    /**
     * Unlike the view getters these are not null-checked here; the value is whatever the assem
     * lazy produces.
     */
    private final EditProfileBaseVM getBaseVm() {
        return (EditProfileBaseVM) this.baseVm.getValue();
    }

    private final EditProfileOnboardingVM getOnboardingVm() {
        return (EditProfileOnboardingVM) this.onboardingVm.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Views are configured before the subscriptions, and the info request starts last, after
        // the loading, error and result handlers are attached.
        super.onViewCreated(view);
        this.setupViews();
        this.observeViewModels();
        this.getOnboardingVm().requestTikTokInfo();
    }

    // Continue is enabled once both an avatar and a first name are present, either changed or already set.
    private final void updateContinueButton(boolean isAvatarChanged, boolean isFirstnameChanged) {
        // For example, with no avatar change but an avatar already set, and no first-name change
        // and no nickname yet, the second operand is false and Continue stays disabled. The
        // EditProfileUtil checks are called with their default argument.
        this.getContinueButton().setEnabled((isAvatarChanged || EditProfileUtil.hasEditAvatar$default(EditProfileUtil.INSTANCE, null, 1, null)) && (isFirstnameChanged || EditProfileUtil.hasEditNickname$default(EditProfileUtil.INSTANCE, null, 1, null)));
    }

    /**
     * Compares the screen height in pixels with 667 passed through dpToPx and rounded; if dpToPx
     * gives 1334.0, a 1280-pixel-tall screen counts as narrow and 1400 does not.
     */
    private final boolean isNarrowScreen() {
        return UiUtils.getScreenHeight(this.getContainerView().getContext()) <= MathKt.roundToInt(DimensionUtils.dpToPx(667));
    }

    /**
     * Import click handler: logs the IMPORT event through the base view model's logger, then calls
     * observeEditState on the onboarding view model.
     */
    private static final void onClick$lambda$0(OnboardingFragment onboardingFragment, View v) {
        Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
        onboardingFragment.getBaseVm().getEventLogger().logEvent(EditAction.IMPORT, null, null);
        onboardingFragment.getOnboardingVm().observeEditState();
    }

    /**
     * Passes the action, the optional status code and the optional message straight to the base
     * view model's event logger.
     */
    private final void trackContinueEvent(EditAction action, Integer statusCode, String msg) {
        EventLogger eventLogger = this.getBaseVm().getEventLogger();
        eventLogger.logEvent(action, statusCode, msg);
    }

    private final void setupViews() {
        // On narrow screens the username container is resized to 150 passed through dpToPx so the
        // layout fits the shorter height.
        if (this.isNarrowScreen()) {
            View v = this.getContainerView().findViewById(ViewIds.username_container);
            Intrinsics.checkNotNullExpressionValue(v, "containerView.findViewBy\u2026(R.id.username_container)");
            ViewSizes.resize((FrameLayout) v, DimensionUtils.dpToPx(150));
        }
        this.getImportButton().setButtonStartIcon(OnboardingIconIds.import_icon);
        // The import button is shown explicitly here, whichever of the two variants the lazy
        // picked.
        ViewVisibilityKt.show(this.getImportButton());
        final OnboardingFragment fragment = this;
        this.getImportButton().setOnClickListener(view -> onClick$lambda$0(fragment, view));
        final TuxButton continueButton = this.getContinueButton();

        // Continue clicks go through a debounce wrapper so quick repeated taps do not start
        // several commits.
        class ContinueClickListener extends DebouncedClickListener {
            public ContinueClickListener(long j10) {
                super(j10);
            }

            @Override
            public void onDebouncedClick(View view) {
                // A null view is ignored, so nothing is logged or committed for it.
                if (view != null) {
                    OnboardingFragment.access$getBaseVm(OnboardingFragment.this).getEventLogger().logEvent(EditAction.CLICK_CONTINUE, null, null);
                    // Logs the click first, then commits with the hosting activity; the commit
                    // result arrives later through the commitUserState subscription set up in
                    // observeViewModels.
                    OnboardingFragment.access$getBaseVm(OnboardingFragment.this).commitUser(LogicAssemExtKt.getActivity(OnboardingFragment.this));
                }
            }
        }
        // 300 is the interval handed to the debounce base class.
        ContinueClickListener continueButtonListener = new ContinueClickListener(300L);
        continueButton.setOnClickListener(continueButtonListener);
    }

    private final void observeViewModels() {

        // Error handler for the import request: picks a message, shows it as a toast anchored to
        // the Continue button and hides the loading view.
        class ImportErrorToast extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                showError((Throwable) object);
                return Unit.INSTANCE;
            }

            public final void showError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                String causeMessage = null;
                ApiException apiException;
                if (it instanceof ApiException) {
                    apiException = (ApiException) it;
                } else {
                    apiException = null;
                }
                String message;
                // Message lookup order: an ApiException's own error message; otherwise, for a
                // JsonSyntaxException whose cause is an ApiException, that cause's message;
                // otherwise the generic error-and-retry string. For example, an ApiException with
                // a null message still falls through to the cause check and then to the generic
                // string.
                if (apiException == null || (message = apiException.getErrorMessage()) == null) {
                    RuntimeException parseException;
                    if (it instanceof JsonSyntaxException) {
                        parseException = (JsonSyntaxException) it;
                    } else {
                        parseException = null;
                    }
                    Throwable cause;
                    if (parseException != null) {
                        cause = parseException.getCause();
                    } else {
                        cause = null;
                    }
                    ApiException causeException;
                    if (cause instanceof ApiException) {
                        causeException = (ApiException) cause;
                    } else {
                        causeException = null;
                    }
                    if (causeException != null) {
                        causeMessage = causeException.getErrorMessage();
                    }
                    if (causeMessage == null) {
                        message = App.Companion.getInst().getString(StringRes.error_and_retry);
                        Intrinsics.checkNotNullExpressionValue(message, "App.inst.getString(R.str\u2026Snail_im_error_and_retry)");
                    } else {
                        message = causeMessage;
                    }
                }
                // The toast is shown before the loading view is hidden; both happen on every error
                // path.
                new ToastBuilder2(OnboardingFragment.access$getContinueButton(OnboardingFragment.this)).setMessage(message).show();
                ViewVisibilityKt.hide(OnboardingFragment.access$getLoadingView(OnboardingFragment.this));
            }

            ImportErrorToast() {
                super(1);
            }
        }

        // Runs while the import request is loading and only shows the loading view; the error and
        // result handlers hide it again.
        class ImportLoadingShow extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                showLoading();
                return Unit.INSTANCE;
            }

            public final void showLoading() {
                ViewVisibilityKt.show(OnboardingFragment.access$getLoadingView(OnboardingFragment.this));
            }

            ImportLoadingShow() {
                super(0);
            }
        }

        // Result handler for the import request: hides loading, rejects an empty result, otherwise
        // copies nickname and avatar into the base view model.
        class ImportResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                onImportResult((EventWrapper) object);
                return Unit.INSTANCE;
            }

            public final void onImportResult(EventWrapper<UserTikTokInfo> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                UserTikTokInfo info = it.getContent();
                // Loading is hidden before any checks, so the early return for an empty result
                // still leaves the loading view hidden.
                ViewVisibilityKt.hide(OnboardingFragment.access$getLoadingView(OnboardingFragment.this));
                UrlModel model = null;
                CharSequence nickname;
                if (info != null) {
                    nickname = info.getNickname();
                } else {
                    nickname = null;
                }
                // The avatar is checked only when the nickname is null or empty; a non-empty
                // nickname skips straight to the updates even if there is no avatar.
                if (nickname == null || nickname.length() == 0) {
                    UrlModel avatar;
                    List<String> urlList;
                    if (info != null && (avatar = info.getAvatarLarger()) != null) {
                        urlList = avatar.getUrlList();
                    } else {
                        urlList = null;
                    }
                    Collection<String> collection = urlList;
                    // Nothing to import: neither a nickname nor an avatar.
                    if (collection == null || collection.isEmpty()) {
                        // The toast is the only feedback here; the base view model is not touched,
                        // so the Continue state stays unchanged.
                        new ToastBuilder2(OnboardingFragment.access$getContinueButton(OnboardingFragment.this)).setMessageRes(StringRes.import_info_empty).show();
                        return;
                    }
                }
                // Both updates run even when one side is empty. For example, nickname "" with an
                // avatar holding one URL still calls updateFirstname with "" and updateAvatar with
                // that avatar. A null info gives null to both calls.
                OnboardingFragment.access$getBaseVm(OnboardingFragment.this).updateFirstname(info != null ? info.getNickname() : null, null, false);
                OnboardingFragment.access$getBaseVm(OnboardingFragment.this).updateAvatar(info != null ? info.getAvatarLarger() : model);
            }

            ImportResultHandler() {
                super(1);
            }
        }
        // Subscribes the three handlers to the tikTokState field of the onboarding state, with the
        // default config built from false.
        asyncSubscribe(this.getOnboardingVm(), ImportTikTokInfoGetter.INSTANCE, ViewModelConfigs.defaultConfig(false), new ImportErrorToast(), new ImportLoadingShow(), new ImportResultHandler());

        // Bridges the two changed flags of the base state to updateContinueButton each time the
        // selection is delivered.
        class ContinueStateHandler extends Lambda implements Function3 {
            @Override
            public Object invoke(Object object, Object object2, Object object3) {
                onContinueState((AssemFragment) object, (Boolean) object2, (Boolean) object3);
                return Unit.INSTANCE;
            }

            public final void onContinueState(AssemFragment receiver, boolean isAvatarChanged, boolean isFirstnameChanged) {
                Intrinsics.checkNotNullParameter(receiver, "$this$selectSubscribe");
                OnboardingFragment.access$updateContinueButton(OnboardingFragment.this, isAvatarChanged, isFirstnameChanged);
            }

            ContinueStateHandler() {
                super(3);
            }
        }
        // Selects isAvatarChanged and isFirstnameChanged from the base state through the
        // property-reference getters and hands both to ContinueStateHandler.
        ViewModelSubscriber.ViewModelSubscribeKt.selectTwoWithDefaults(this, this.getBaseVm(), AvatarChangedGetter.INSTANCE, FirstnameChangedGetter.INSTANCE, null, null, new ContinueStateHandler(), 12, null);
        EditProfileBaseVM baseVm = this.getBaseVm();
        SubscribeConfig dispatcher = ViewModelConfigs.defaultConfig(false);

        // Error handler for the commit: finds an ApiException, maps it to a status code and
        // message, then either ends the flow or logs a failure and shows an error toast.
        class AsyncSubscriptionContinueFail extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                onContinueError((Throwable) object);
                return Unit.INSTANCE;
            }

            public final void onContinueError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Loading is hidden first, on both the retry-code path and the failure path.
                ViewVisibilityKt.hide(OnboardingFragment.access$getLoadingView(OnboardingFragment.this));
                String fallbackMessage = null;
                ApiException apiException2;
                if (it instanceof ApiException) {
                    apiException2 = (ApiException) it;
                } else {
                    apiException2 = null;
                }
                // When the error is not an ApiException itself, a JsonSyntaxException whose cause
                // is an ApiException is used instead; any other error leaves it null.
                if (apiException2 == null) {
                    RuntimeException parseException;
                    if (it instanceof JsonSyntaxException) {
                        parseException = (JsonSyntaxException) it;
                    } else {
                        parseException = null;
                    }
                    Throwable cause;
                    if (parseException != null) {
                        cause = parseException.getCause();
                    } else {
                        cause = null;
                    }
                    if (cause instanceof ApiException) {
                        apiException2 = (ApiException) cause;
                    } else {
                        apiException2 = null;
                    }
                }
                // -1 marks the case where no ApiException was found; for example, an IOException
                // gives statusCode -1 and the generic error string.
                int statusCode = apiException2 != null ? apiException2.getErrorCode() : -1;
                String showMsg;
                if (apiException2 == null || (showMsg = apiException2.getErrorMessage()) == null) {
                    showMsg = AppContextHolder.getString(StringRes.error_and_retry);
                }
                // A status code contained in ErrorCodes.retryCodes makes the commit end like a
                // success through finishWithSuccess, with no toast and no CONTINUE_FAIL event.
                if (ErrorCodes.INSTANCE.retryCodes().contains(statusCode)) {
                    OnboardingFragment.access$finishWithSuccess(OnboardingFragment.this);
                } else {
                    // The failure event carries the ApiException's code and message, or two nulls
                    // when none was found.
                    OnboardingFragment.access$trackContinueEvent(OnboardingFragment.this, EditAction.CONTINUE_FAIL, apiException2 != null ? Integer.valueOf(apiException2.getErrorCode()) : null, apiException2 != null ? apiException2.getErrorMessage() : fallbackMessage);
                    // Unlike the import error toast, this one carries the error icon.
                    new ToastBuilder2(OnboardingFragment.access$getContinueButton(OnboardingFragment.this)).setMessage(showMsg).setIcon(AccountIcons.errorIcon).show();
                }
            }

            AsyncSubscriptionContinueFail() {
                super(1);
            }
        }

        // Runs while the commit is loading and only shows the loading view.
        class AsyncSubscriptionContinueLoading extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                showLoading();
                return Unit.INSTANCE;
            }

            public final void showLoading() {
                ViewVisibilityKt.show(OnboardingFragment.access$getLoadingView(OnboardingFragment.this));
            }

            AsyncSubscriptionContinueLoading() {
                super(0);
            }
        }

        class AsyncSubscriptionContinueSuccess extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                onContinueSuccess((UserResponse) object);
                return Unit.INSTANCE;
            }

            /**
             * Hides the loading view, then finishes the flow, which also logs CONTINUE_SUCCESS.
             */
            public final void onContinueSuccess(UserResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ViewVisibilityKt.hide(OnboardingFragment.access$getLoadingView(OnboardingFragment.this));
                OnboardingFragment.access$finishWithSuccess(OnboardingFragment.this);
            }

            AsyncSubscriptionContinueSuccess() {
                super(1);
            }
        }
        // Subscribes the commit handlers to commitUserState of the base state; the commit itself
        // is started by the Continue click listener.
        asyncSubscribe(baseVm, CommitUserStateGetter.INSTANCE, dispatcher, new AsyncSubscriptionContinueFail(), new AsyncSubscriptionContinueLoading(), new AsyncSubscriptionContinueSuccess());
    }

    /**
     * Always logs CONTINUE_SUCCESS first, then notifies the activity only if it implements
     * ImLoginHost; any other activity gets no call, and the fragment does nothing more itself.
     */
    private final void finishWithSuccess() {
        trackContinueEvent(EditAction.CONTINUE_SUCCESS, null, null);
        androidx.fragment.app.FragmentActivity activity = LogicAssemExtKt.getActivity(this);
        ImLoginHost finisher;
        if (activity instanceof ImLoginHost) {
            finisher = (ImLoginHost) activity;
        } else {
            finisher = null;
        }
        if (finisher != null) {
            finisher.onEditProfileFinished();
        }
    }

    /**
     * Builds the lookup key for the onboarding view model from its class, read when the assem lazy
     * resolves it.
     */
    public static final class OnboardingVmKey extends Lambda<String> implements Function0<String> {
        final KClass vmClass;

        @Override
        public final String invoke() {
            return "assem_" + JvmClassMappingKt.getJavaClass(vmClass).getName();
        }

        public OnboardingVmKey(KClass vmClass) {
            super(0);
            this.vmClass = vmClass;
        }
    }

    /**
     * Same key rule as OnboardingVmKey, applied to the base view model's class.
     */
    public static final class BaseVmKey extends Lambda<String> implements Function0<String> {
        final KClass vmClass;

        @Override
        public final String invoke() {
            return "assem_" + JvmClassMappingKt.getJavaClass(vmClass).getName();
        }

        public BaseVmKey(KClass vmClass) {
            super(0);
            this.vmClass = vmClass;
        }
    }

    /**
     * State block for the onboarding view model that returns the fragment state as it was given.
     */
    public static final class IdentityBlock extends Lambda implements Function1 {
        public static final IdentityBlock INSTANCE = new IdentityBlock();

        @Override
        public Object invoke(Object object) {
            return identity((AssemFragmentState) object);
        }

        public IdentityBlock() {
            super(1);
        }

        public final AssemFragmentState identity(AssemFragmentState receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$null");
            return receiver;
        }
    }

    /**
     * Same pass-through state block, used for the base view model.
     */
    public static final class ProfileIdentityBlock extends Lambda implements Function1 {
        public static final ProfileIdentityBlock INSTANCE = new ProfileIdentityBlock();

        @Override
        public Object invoke(Object object) {
            return identity((AssemFragmentState) object);
        }

        public ProfileIdentityBlock() {
            super(1);
        }

        public final AssemFragmentState identity(AssemFragmentState receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$null");
            return receiver;
        }
    }

    /**
     * Property reference the subscription helper uses to read isAvatarChanged from the base state.
     */
    static final class AvatarChangedGetter extends PropertyReference1Impl {
        public static final AvatarChangedGetter INSTANCE = new AvatarChangedGetter();

        @Override
        public Object get(Object receiver) {
            return ((EditProfileBaseState) receiver).isAvatarChanged();
        }

        AvatarChangedGetter() {
            super(EditProfileBaseState.class, "isAvatarChanged", "isAvatarChanged()Z", 0);
        }
    }

    /**
     * Property reference the subscription helper uses to read isFirstnameChanged from the base
     * state.
     */
    static final class FirstnameChangedGetter extends PropertyReference1Impl {
        public static final FirstnameChangedGetter INSTANCE = new FirstnameChangedGetter();

        @Override
        public Object get(Object receiver) {
            return ((EditProfileBaseState) receiver).isFirstnameChanged();
        }

        FirstnameChangedGetter() {
            super(EditProfileBaseState.class, "isFirstnameChanged", "isFirstnameChanged()Z", 0);
        }
    }

    /**
     * Property reference that selects the async commit state the Continue handlers follow.
     */
    static final class CommitUserStateGetter extends PropertyReference1Impl {
        public static final CommitUserStateGetter INSTANCE = new CommitUserStateGetter();

        @Override
        public Object get(Object receiver) {
            return ((EditProfileBaseState) receiver).getCommitUserState();
        }

        CommitUserStateGetter() {
            super(EditProfileBaseState.class, "commitUserState", "getCommitUserState()Lcom/bytedance/assem/arch/extensions/Async;", 0);
        }
    }

    /**
     * Property reference that selects the async import state the import handlers follow.
     */
    static final class ImportTikTokInfoGetter extends PropertyReference1Impl {
        public static final ImportTikTokInfoGetter INSTANCE = new ImportTikTokInfoGetter();

        @Override
        public Object get(Object receiver) {
            return ((EditProfileOnboardingState) receiver).getTikTokState();
        }

        ImportTikTokInfoGetter() {
            super(EditProfileOnboardingState.class, "tikTokState", "getTikTokState()Lapp/webview3/Async;", 0);
        }
    }
}
