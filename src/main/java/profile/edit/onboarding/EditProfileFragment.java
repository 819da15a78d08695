/*
 * Drives the edit-profile save flow on top of the EditProfileBaseVM state. A state subscription
 * recomputes whether the save button is enabled whenever the avatar, first-name or last-name
 * change flags move. Tapping save logs a click and asks the view model to commit the user. An
 * async subscription on commitUserState shows the loading HUD, and on failure or success hides it,
 * logs the outcome, then either toasts an error or leaves the screen. The views are found lazily
 * in the container view, so they may be touched only after that view exists.
 */
package profile.edit.onboarding;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import app.login.ApiException;
import app.error.ErrorCodeException;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import app.feed.callbacks.OneArgFunction;
import kotlin.jvm.functions.Function1;
import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import app.ui.ViewVisibilityKt;
import app.ui.effects.DebouncedClickListener;
import assem.BaseAssem;
import assem.vm.VMLazyKt;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.profile.impl.edit.api.UserResponse;
import com.bytedance.snail.profile.impl.edit.vm.base.EditProfileBaseVM;
import com.bytedance.tux.button.TuxButton;
import com.bytedance.tux.status.loading.TuxLoadingHUD;
import com.google.gson.JsonSyntaxException;

import actionbar.config.Dismissible;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import profile.edit.EditProfileBaseState;

import kotlin.reflect.KClass;

import res.Drawables;
import res.StringRes;
import res.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import store.AssemFragment;

import ui.toast.ToastBuilder2;

import tracking.EditAction;
import tracking.EventLogger;

public final class EditProfileFragment extends BaseAssem {
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Resolved once, on first use, from the container view by LoadingHudLazy.
     */
    private final Lazy loadingHUD = LazyKt.lazy(new LoadingHudLazy());
    private final Lazy saveButton = LazyKt.lazy(new SaveButtonLazy());
    /**
     * Built in the constructor; getViewModel reads the view model from it through getValue.
     */
    private final AssemVMLazy viewModel;

    private final class SaveButtonLazy extends Lambda<TuxButton> implements Function0<TuxButton> {
        @Override
        public final TuxButton invoke() {
            return (TuxButton) getContainerView().findViewById(ViewIds.saveButton);
        }

        SaveButtonLazy() {
            // The integer given to the Lambda base is the function's arity, here zero arguments.
            super(0);
        }
    }

    private final class LoadingHudLazy extends Lambda<TuxLoadingHUD> implements Function0<TuxLoadingHUD> {
        @Override
        public final TuxLoadingHUD invoke() {
            return (TuxLoadingHUD) getContainerView().findViewById(ViewIds.loadingHud);
        }

        LoadingHudLazy() {
            super(0);
        }
    }

    // Key under which the view model is stored
    private static final class ViewModelTagProvider extends Lambda<String> implements Function0<String> {
        final KClass viewModelClass;

        @Override
        public final String invoke() {
            // For example, EditProfileBaseVM yields "assem_" followed by its fully qualified class
            // name, so each view-model class gets a distinct key.
            return "assem_" + JvmClassMappingKt.getJavaClass(viewModelClass).getName();
        }

        ViewModelTagProvider(KClass viewModelClass) {
            super(0);
            this.viewModelClass = viewModelClass;
        }
    }

    /**
     * Property references like this let the subscribe helpers read one field of
     * EditProfileBaseState; the last constructor string is that getter's JVM signature.
     */
    private static final class AvatarChangedProperty extends PropertyReference1Impl {
        public static final AvatarChangedProperty INSTANCE = new AvatarChangedProperty();

        @Override
        public Object get(Object obj) {
            return ((EditProfileBaseState) obj).isAvatarChanged();
        }

        AvatarChangedProperty() {
            super(EditProfileBaseState.class, "isAvatarChanged", "isAvatarChanged()Z", 0);
        }
    }

    private static final class FirstnameChangedProperty extends PropertyReference1Impl {
        public static final FirstnameChangedProperty INSTANCE = new FirstnameChangedProperty();

        @Override
        public Object get(Object obj) {
            return ((EditProfileBaseState) obj).isFirstnameChanged();
        }

        FirstnameChangedProperty() {
            super(EditProfileBaseState.class, "isFirstnameChanged", "isFirstnameChanged()Z", 0);
        }
    }

    private static final class LastnameChangedProperty extends PropertyReference1Impl {
        public static final LastnameChangedProperty INSTANCE = new LastnameChangedProperty();

        @Override
        public Object get(Object obj) {
            return ((EditProfileBaseState) obj).isLastnameChanged();
        }

        LastnameChangedProperty() {
            super(EditProfileBaseState.class, "isLastnameChanged", "isLastnameChanged()Z", 0);
        }
    }

    private static final class CommitUserStateProperty extends PropertyReference1Impl {
        public static final CommitUserStateProperty INSTANCE = new CommitUserStateProperty();

        @Override
        public Object get(Object obj) {
            return ((EditProfileBaseState) obj).getCommitUserState();
        }

        CommitUserStateProperty() {
            super(EditProfileBaseState.class, "commitUserState", "getCommitUserState()Lcom/bytedance/assem/arch/extensions/Async;", 0);
        }
    }

    /**
     * Passed to assemViewModels as a state mapper that returns the fragment state unchanged;
     * checkNotNullParameter throws if it is null.
     */
    private static final class IdentityFunction extends Lambda implements Function1 {
        public static final IdentityFunction INSTANCE = new IdentityFunction();

        @Override // app.feed.callbacks.OneArgFunction
        public Object invoke(Object obj) {
            return identity((AssemFragmentState) obj);
        }

        public final AssemFragmentState identity(AssemFragmentState assemFragmentState) {
            Intrinsics.checkNotNullParameter(assemFragmentState, "$this$null");
            return assemFragmentState;
        }

        IdentityFunction() {
            super(1);
        }
    }

    private final class SelectedStateSubscriber extends Lambda implements Function4 {
        @Override // kotlin.jvm.functions.Function4
        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            applyButtonState((AssemFragment) obj, ((Boolean) obj2).booleanValue(), ((Boolean) obj3).booleanValue(), ((Boolean) obj4).booleanValue());
            return Unit.INSTANCE;
        }

        /**
         * Enables save when the avatar changed; otherwise only when a first or last name changed
         * and the new first name is not an empty string, a null first name still counting as
         * savable. For example, avatar false, first name true and new first name "" gives a
         * disabled button.
         */
        public final void applyButtonState(AssemFragment assemFragment, boolean avatarChanged, boolean firstnameChanged, boolean lastnameChanged) {
            Intrinsics.checkNotNullParameter(assemFragment, "$this$selectSubscribe");
            TuxButton tuxButton = EditProfileFragment.accessSaveButton(EditProfileFragment.this);
            boolean enabled = true;
            if (!avatarChanged) {
                if (firstnameChanged || lastnameChanged) {
                    // An emptied first name cannot be saved
                    CharSequence charSequence = EditProfileFragment.accessViewModel(EditProfileFragment.this).getState().getNewFirstname();
                    // Only the first name is checked, so an empty last name alone does not disable
                    // the button.
                    if (charSequence != null && charSequence.length() == 0) {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
            }
            tuxButton.setEnabled(enabled);
            // The variant follows the flag read back from the button: 0 when enabled, 5 when
            // disabled.
            if (EditProfileFragment.accessSaveButton(EditProfileFragment.this).isEnabled()) {
                EditProfileFragment.accessSaveButton(EditProfileFragment.this).setButtonVariant(0);
                return;
            }
            EditProfileFragment.accessSaveButton(EditProfileFragment.this).setButtonVariant(5);
        }

        SelectedStateSubscriber() {
            super(4);
        }
    }


    public EditProfileFragment() {
        VMScope.AssemVmPermissionScope assemVmPermissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass km = Reflection.getOrCreateKotlinClass(EditProfileBaseVM.class);
        // Builds the delegate for EditProfileBaseVM in the permission scope, keyed by
        // ViewModelTagProvider and mapped by IdentityFunction.
        this.viewModel = VMLazyKt.assemViewModels(this, km, assemVmPermissionScope, new ViewModelTagProvider(km), IdentityFunction.INSTANCE, null);
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // Registers SelectedStateSubscriber to receive the avatar, first-name and last-name change
        // flags read through the three property references.
        ViewModelSubscriber.ViewModelSubscribeKt.selectThreeWithDefaults(this, getViewModel(), AvatarChangedProperty.INSTANCE, FirstnameChangedProperty.INSTANCE, LastnameChangedProperty.INSTANCE, null, null, new SelectedStateSubscriber(), 24, null);
        // Watches the commit result: SaveErrorHandler gets the Throwable, SaveSuccessHandler gets
        // the UserResponse, and LoadingShowAction shows the HUD that both handlers hide again.
        ViewModelSubscriber.ViewModelSubscribeKt.asyncSubscribeWithDefaults(this, getViewModel(), CommitUserStateProperty.INSTANCE, null, new SaveErrorHandler(), new LoadingShowAction(), new SaveSuccessHandler(), 2, null);
        // Taps reach onDebouncedClick through a debounce interval of 300.
        getSaveButton().setOnClickListener(new DebouncedClickListener(300L) {
            @Override // app.ui.effects.DebouncedClickListener
            public void onDebouncedClick(View view2) {
                if (view2 != null) {
                    // The click is logged before commitUser, so it is recorded even if the commit
                    // later fails; the host activity is handed to the view model for the commit.
                    EditProfileFragment.accessViewModel(EditProfileFragment.this).getEventLogger().logEvent(EditAction.CLICK_SAVE, null, null);
                    EditProfileFragment.accessViewModel(EditProfileFragment.this).commitUser(LogicAssemExtKt.getHostActivity(EditProfileFragment.this));
                }
            }
        });
    }

    private final class SaveErrorHandler extends Lambda implements Function1 {
        @Override // app.feed.callbacks.OneArgFunction
        public Object invoke(Object obj) {
            handleSaveError((Throwable) obj);
            return Unit.INSTANCE;
        }

        public final void handleSaveError(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "it");
            ViewVisibilityKt.hide(EditProfileFragment.accessLoadingHUD(EditProfileFragment.this));
            // The message comes from an ApiException thrown directly or, failing that, from one
            // wrapped as the cause of a JsonSyntaxException; any other error leaves it null.
            ApiException apiException = (ApiException) (!(error instanceof ApiException) ? null : error);
            String errorMessage = apiException != null ? apiException.getErrorMessage() : null;
            if (errorMessage == null) {
                JsonSyntaxException wrappedRuntimeException = (JsonSyntaxException) (!(error instanceof JsonSyntaxException) ? null : error);
                Throwable cause = wrappedRuntimeException != null ? wrappedRuntimeException.getCause() : null;
                ApiException apiException2 = (ApiException) (!(cause instanceof ApiException) ? null : cause);
                errorMessage = apiException2 != null ? apiException2.getErrorMessage() : null;
            }
            // The error code is looked up the same way but on its own, so a direct ApiException
            // supplies its code even when its message was null. For example, a JsonSyntaxException
            // wrapping an ApiException yields both code and message from the cause.
            ApiException errorCodeException = (ApiException) (!(error instanceof ApiException) ? null : error);
            Integer errorCode = null;
            if (errorCodeException != null) {
                errorCode = errorCodeException.getErrorCode();
            } else {
                JsonSyntaxException wrappedRuntimeException2 = (JsonSyntaxException) (!(error instanceof JsonSyntaxException) ? null : error);
                Throwable cause2 = wrappedRuntimeException2 != null ? wrappedRuntimeException2.getCause() : null;
                ApiException apiException3 = (ApiException) (!(cause2 instanceof ApiException) ? null : cause2);
                if (apiException3 != null) {
                    errorCode = apiException3.getErrorCode();
                }
            }
            // The event gets the raw message, which may be null; the fallback text below is used
            // only for the toast.
            EditProfileFragment.accessViewModel(EditProfileFragment.this).getEventLogger().logEvent(EditAction.SAVE_FAIL, errorCode, errorMessage);
            ToastBuilder2 toastBuilder2 = new ToastBuilder2(EditProfileFragment.accessSaveButton(EditProfileFragment.this));
            if (errorMessage == null) {
                // With no message from the error, the user sees the generic error-and-retry
                // string.
                errorMessage = App.Companion.getInst().getString(StringRes.error_and_retry);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "App.inst.getString(R.str…Snail_im_error_and_retry)");
            }
            toastBuilder2.setMessage(errorMessage).setIcon(accountcore.AccountIcons.errorIcon).show();
        }

        SaveErrorHandler() {
            super(1);
        }
    }

    private final class LoadingShowAction extends Lambda implements Function0 {
        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            showLoading();
            return Unit.INSTANCE;
        }

        public final void showLoading() {
            ViewVisibilityKt.show(EditProfileFragment.accessLoadingHUD(EditProfileFragment.this));
        }

        LoadingShowAction() {
            super(0);
        }
    }

    private final class SaveSuccessHandler extends Lambda implements Function1 {
        @Override // app.feed.callbacks.OneArgFunction
        public Object invoke(Object obj) {
            handleSaveSuccess((UserResponse) obj);
            return Unit.INSTANCE;
        }

        public final void handleSaveSuccess(UserResponse userResponse) {
            Intrinsics.checkNotNullParameter(userResponse, "it");
            ViewVisibilityKt.hide(EditProfileFragment.accessLoadingHUD(EditProfileFragment.this));
            EditProfileFragment.accessViewModel(EditProfileFragment.this).getEventLogger().logEvent(EditAction.SAVE_SUCCESS, null, null);
            FragmentActivity hostActivity = LogicAssemExtKt.getHostActivity(EditProfileFragment.this);
            Dismissible dismissible;
            // Only a host that implements Dismissible is dismissed; in every case navigation then
            // goes up through the save button's NavController, which throws if the button has
            // none.
            if (hostActivity instanceof Dismissible) {
                dismissible = (Dismissible) hostActivity;
            } else {
                dismissible = null;
            }
            if (dismissible != null) {
                dismissible.dismiss();
            }
            Navigation.findNavController(EditProfileFragment.accessSaveButton(EditProfileFragment.this)).navigateUp();
        }

        SaveSuccessHandler() {
            super(1);
        }
    }

    /**
     * These static accessors let the inner classes reach the outer fragment's private getters.
     */
    public static final TuxLoadingHUD accessLoadingHUD(EditProfileFragment editProfileFragment) {
        return editProfileFragment.getLoadingHUD();
    }

    public static final TuxButton accessSaveButton(EditProfileFragment editProfileFragment) {
        return editProfileFragment.getSaveButton();
    }

    /**
     * The first call runs LoadingHudLazy against the container view; checkNotNullExpressionValue
     * throws if that view did not contain the HUD.
     */
    private final TuxLoadingHUD getLoadingHUD() {
        Object obj = this.loadingHUD.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-loadingHUD>(...)");
        return (TuxLoadingHUD) obj;
    }

    private final TuxButton getSaveButton() {
        Object obj = this.saveButton.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-saveButton>(...)");
        return (TuxButton) obj;
    }

    public static final EditProfileBaseVM accessViewModel(EditProfileFragment editProfileFragment) {
        return editProfileFragment.getViewModel();
    }

    private final EditProfileBaseVM getViewModel() {
        return (EditProfileBaseVM) this.viewModel.getValue();
    }
}
