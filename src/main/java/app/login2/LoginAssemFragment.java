/*
 * Drives the login screen: it binds the layout, looks up an activity-scoped LoginViewModel, and
 * turns that view model's state into which login button shows, the buttons' loading look, an
 * inline error, a toast and a dialog for verified links. onAttachView subscribes to four slices of
 * the view model state through the property-reference getters, and each slice's callback class
 * forwards to a static bridge that calls a private method. onStart chooses between restoring the
 * logged-out state and fetching the login status again. Button clicks start the login through the
 * view model, and the dialog's add action opens the system open-by-default settings.
 */
package app.login2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import ui.actiongroup.TextActionGroupKt;
import activityutil.ActivityFragments;
import app.login.ApiException;
import assem.list.BindingContentAssem;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.snail.account.impl.login.LoginFragment;
import com.bytedance.snail.account.impl.login.cells.CommonLoginMethodView;
import com.bytedance.snail.account.impl.login.cells.QuickLoginMethodView;
import com.bytedance.snail.account.impl.login.model.LoginViewModel;
import com.bytedance.tux.input.TuxTextView;
import app.compat.CompatHelper;
import com.bytedance.snail.account.impl.databinding.AccountImLoginFragmentBinding;
import app.login.delegate.LoginResultHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import dialog.AppDialog;
import dialog.DialogBuilder;
import app.meta.ActivityStack2;
import app.onetap.token.LoginFlowState;
import app.policy.DebugLogger;
import app.policy.PrivacyDisclaimer;
import app.policy.PrivacyPolicyOpener;
import res.StringResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import store.AssemFragment;
import app.subscribe.ViewModelConfigs;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import ui.toast.ToastBuilder2;
import app.storage3.ViewExtensionsKt;
import assem.vm.EventWrapper;
import assem.vm.VMLazyKt;
import androidx.viewbinding.ViewBinding;
import kotlin.reflect.KClass;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoginAssemFragment extends BindingContentAssem<AccountImLoginFragmentBinding> {
    /** ViewBinding 工厂，自动生成绑定 */
    private final Function1<View, ViewBinding> bindingInflater = (Function1<View, ViewBinding>) (Function1) LoginBindingFactory.INSTANCE;

    /** 隐私条款文字展示区 */
    private final Lazy privacyStringLazy = LazyKt.lazy(new PrivacyStringGetter());

    /** 通用登陆按钮 */
    private final Lazy commonLoginButtonLazy = LazyKt.lazy(new CommonLoginButtonGetter());

    /** 快速登陆按钮 */
    private final Lazy quickLoginButtonLazy = LazyKt.lazy(new QuickLoginButtonGetter());

    /** 用于展示错误信息的文本 */
    private final Lazy errorMessageLazy = LazyKt.lazy(new ErrorMessageGetter());

    /** 对应的ViewModel的懒加载 */
    private final AssemVMLazy loginViewModelLazy;

    /** View 缓存容器 */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public LoginAssemFragment() {
        VMScope.ActivityScope scope = VMScope.ActivityScope.INSTANCE;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
        // The view model is created lazily under the tag built by AssemVmTagProvider ("assem_"
        // plus the LoginViewModel class name) in the activity's store, where OnboardingActivity
        // finds the same one; IdentityCallback passes the fragment state through unchanged.
        this.loginViewModelLazy = VMLazyKt.assemViewModels(this, viewModelClass, scope, new AssemVmTagProvider(viewModelClass), IdentityCallback.INSTANCE, null);
    }

    // 供外部回调类访问私有方法
    public static final void onVerifiedLinkAdd(LoginAssemFragment fragment) {
        fragment.openAppDefaultSettings();
    }

    public static final void onShowCommonLogin(LoginAssemFragment fragment) {
        fragment.showCommonLoginMethod();
    }

    public static final void onVerifiedLinkRequested(LoginAssemFragment fragment) {
        fragment.showAddAppLinkDialog();
    }

    public static final void onExceptionEvent(LoginAssemFragment fragment, Throwable error) {
        fragment.showError(error);
    }

    public static final void onRefreshLoginMethods(LoginAssemFragment fragment) {
        fragment.restoreLoginMethods();
    }

    /**
     * A null state reaches here from ShowQuickLoginAction when the page status or its one-tap
     * share info is absent, and it leads to the common login button.
     */
    public static final void onShowQuickLogin(LoginAssemFragment fragment, LoginFlowState state) {
        fragment.updateLoginMethodState(state);
    }

    @Override
    public Function1<View, ViewBinding> getInflater() {
        return bindingInflater;
    }

    private final TuxTextView getPrivacyString() {
        return (TuxTextView) this.privacyStringLazy.getValue();
    }

    private final CommonLoginMethodView getCommonLoginButton() {
        return (CommonLoginMethodView) this.commonLoginButtonLazy.getValue();
    }

    private final QuickLoginMethodView getQuickLoginButton() {
        return (QuickLoginMethodView) this.quickLoginButtonLazy.getValue();
    }

    private final TuxTextView getErrorMessageView() {
        return (TuxTextView) this.errorMessageLazy.getValue();
    }

    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) this.loginViewModelLazy.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("LoginFragment", "assem: onStart");
        if (this.getLoginViewModel().needReBackLogoutState()) {
            this.showCommonLoginMethod();
            this.getLoginViewModel().setLoginPageShown(true);

            Context it = this.getContext();
            if (it != null) {
                LoginResultHandler.DefaultImpls.reBackToLogoutState$default(this.getLoginViewModel(), it, null, 2, null);
            }

            // Cleared even when no context was available, so the next start takes the fetch path
            // instead of trying the restore again.
            this.getLoginViewModel().setNeedReBackLogoutState(false);
        } else {
            if (!this.getLoginViewModel().isLoginPageShown()) {
                this.getLoginViewModel().setLoginPageShown(true);
            }

            Context it = this.getContext();
            if (it != null) {
                LoginViewModel.fetchLoginStatus$default(this.getLoginViewModel(), it, false, true, 2, null);
            }
        }
    }

    @Override
    public void onAttachView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttachView(view);
        this.asyncSubscribe(this.getLoginViewModel(), LoadingPageDataGetter.INSTANCE, ViewModelConfigs.defaultConfig(false), null, new RefreshAction(), new ShowQuickLoginAction());
        this.selectOne(this.getLoginViewModel(), ExceptionEventGetter.INSTANCE, ViewModelConfigs.defaultConfig(false), null, new ExceptionAction());
        this.selectOne(this.getLoginViewModel(), ShowAddAppLinkEventGetter.INSTANCE, ViewModelConfigs.defaultConfig(false), null, new ShowAddAppLinkAction());
        this.selectOne(this.getLoginViewModel(), ReBackLogoutStateEventGetter.INSTANCE, ViewModelConfigs.defaultConfig(false), null, new ReBackLogoutStateAction());
        // setupPrivacyLinks returns null when no context or activity is found; the result is
        // ignored here, so the privacy text then stays without its click handlers.
        this.setupPrivacyLinks();
    }

    private final void showCommonLoginMethod() {
        // Makes the common button the only one shown; it does not touch the loading look or click
        // listeners, which updateLoginMethodState sets.
        this.getCommonLoginButton().setVisibility(View.VISIBLE);
        this.getQuickLoginButton().setVisibility(View.GONE);
    }

    /**
     * Returns the inline text for an error and may show a toast on the way. Any non-ApiException
     * gives an empty string, which showError turns into a hidden error view. For an ApiException
     * with a non-empty toast message, the toast shows when the host activity is found. The error
     * message is then returned, or an empty string when it is null, so one error can produce both
     * a toast and inline text.
     */
    private final String resolveErrorMessage(Throwable error) {
        if (!(error instanceof ApiException)) {
            return "";
        } else {
            ApiException apiException = (ApiException) error;
            if (apiException.getToastMessage().length() > 0) {
                FragmentActivity host = LogicAssemExtKt.getActivity(this);
                if (host != null) {
                    new ToastBuilder2(host).setMessage(apiException.getToastMessage()).show();
                }
            }

            String message = apiException.getErrorMessage();
            return message != null ? message : "";
        }
    }

    /**
     * Needs an activity reached from the fragment's context. PrivacyDisclaimer receives two click
     * handlers: the first opens the terms-of-use policy and the second the privacy policy. Returns
     * Unit when the text is applied and null when no context or activity is found.
     */
    private final Unit setupPrivacyLinks() {
        Context context = this.getContext();
        if (context != null) {
            Activity activity = ActivityFragments.findActivity(context);
            if (activity != null) {
                PrivacyDisclaimer.INSTANCE.applyPolicyText(activity, this.getPrivacyString(), (view) -> {
                    LoginAssemFragment.setupPrivacyLinks$lambda$11(this, view);
                }, (view) -> {
                    LoginAssemFragment.setupPrivacyLinks$lambda$12(this, view);
                });
                // Lets accessibility services reach the clickable spans in the privacy text.
                ViewCompat.enableAccessibleClickableSpanSupport(this.getPrivacyString());
                return Unit.INSTANCE;
            }
        }

        return null;
    }

    private static final void setupPrivacyLinks$lambda$11(LoginAssemFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.getContext();
        if (context != null) {
            PrivacyPolicyOpener.INSTANCE.openPolicy(context, "terms-of-use");
        }
    }

    private static final void setupPrivacyLinks$lambda$12(LoginAssemFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.getContext();
        if (context != null) {
            PrivacyPolicyOpener.INSTANCE.openPolicy(context, "privacy-policy");
        }
    }

    /**
     * A null error, or one that yields an empty message, sets the view INVISIBLE (4) rather than
     * GONE, so the layout keeps its space; a non-empty message makes it VISIBLE (0) with that
     * text. Example: an ApiException whose error message is null shows nothing inline, though its
     * toast may still appear.
     */
    private final void showError(Throwable error) {
        if (error == null) {
            this.getErrorMessageView().setVisibility(4);
        } else {
            String message = this.resolveErrorMessage(error);
            if (message.length() > 0) {
                TuxTextView errorView = this.getErrorMessageView();
                errorView.setVisibility(0);
                errorView.setText((CharSequence) message);
            } else {
                this.getErrorMessageView().setVisibility(4);
            }

        }
    }

    /**
     * Puts each login button that is currently visible into its loading look, and hidden buttons
     * are left alone. It is called through RefreshAction from the loadingPageData subscription,
     * and updateLoginMethodState later calls hideLoading on the visible button.
     */
    private final void restoreLoginMethods() {
        if (this.getCommonLoginButton().getVisibility() == View.VISIBLE) {
            this.getCommonLoginButton().showLoading();
        }

        if (this.getQuickLoginButton().getVisibility() == View.VISIBLE) {
            this.getQuickLoginButton().showLoading();
        }

    }

    /**
     * A non-null state means quick login is offered, so the quick button shows and the common one
     * is GONE; null gives the reverse. Only the shown button gets a new click listener. Afterwards
     * the shown button gets hideLoading, which ends the loading look set by restoreLoginMethods.
     */
    private final void updateLoginMethodState(LoginFlowState state) {
        boolean hasToken = state != null;
        this.getCommonLoginButton().setVisibility(!hasToken ? View.VISIBLE : View.GONE);
        this.getQuickLoginButton().setVisibility(hasToken ? View.VISIBLE : View.GONE);
        if (state != null) {
            // The quick button is bound to this state and its listener captures the same state, so
            // a later non-null state replaces both.
            this.getQuickLoginButton().bind(state);
            this.getQuickLoginButton().setOnClickListener((view) -> {
                LoginAssemFragment.updateLoginMethodState$lambda$13$lambda$14(this, state, view);
            });
        }

        if (state == null) {
            this.getCommonLoginButton().setOnClickListener((view) -> {
                LoginAssemFragment.updateLoginMethodState$lambda$17$lambda$16(this, view);
            });
        }

        // The two lines setting visibility above leave exactly one button VISIBLE, so exactly one
        // hideLoading call runs here.
        if (this.getCommonLoginButton().getVisibility() == View.VISIBLE) {
            this.getCommonLoginButton().hideLoading();
        } else if (this.getQuickLoginButton().getVisibility() == View.VISIBLE) {
            this.getQuickLoginButton().hideLoading();
        }

    }

    /**
     * Quick-login click: the login starts only when resolveViewFlag returns non-null for the
     * clicked view and a context exists. Debug logs are cleared before the view model logs in with
     * the captured state.
     */
    private static final void updateLoginMethodState$lambda$13$lambda$14(LoginAssemFragment this$0, LoginFlowState $state, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Boolean viewFlag = ViewExtensionsKt.resolveViewFlag(it);
        if (viewFlag != null) {
            viewFlag.booleanValue();
            Context context = this$0.getContext();
            if (context != null) {
                DebugLogger.INSTANCE.clearLogs();
                LoginViewModel.login$default(this$0.getLoginViewModel(), context, $state, false, 4, null);
            }
        }
    }

    /**
     * Common-login click: same checks as the quick-login click, but the view model is asked to log
     * in with a null state.
     */
    private static final void updateLoginMethodState$lambda$17$lambda$16(LoginAssemFragment $this_run, View it) {
        Intrinsics.checkNotNullParameter($this_run, "$this_run");
        Boolean viewFlag = ViewExtensionsKt.resolveViewFlag(it);
        if (viewFlag != null) {
            viewFlag.booleanValue();
            Context context = $this_run.getContext();
            if (context != null) {
                DebugLogger.INSTANCE.clearLogs();
                LoginViewModel.login$default($this_run.getLoginViewModel(), context, (LoginFlowState) null, false, 6, null);
            }
        }
    }

    /**
     * Builds and shows a dialog titled with the verified-link title, whose actions come from
     * VerifiedLinkActionGroup. Any dismissal writes FALSE back to showAddAppLinkEvent, so the
     * state no longer holds the TRUE that opened the dialog. Nothing is shown when getContext
     * returns null.
     */
    private final void showAddAppLinkDialog() {
        Context it = this.getContext();
        if (it != null) {
            TextActionGroupKt.textActionGroup(new DialogBuilder(it).setTitle(it.getString(StringResources.snail_verifiedLink_title)), new VerifiedLinkActionGroup(it, this)).setOnDismissListener(new DismissAddAppLinkAction()).build().show();
        }

    }

    /**
     * Uses the top activity rather than the fragment's context. Only on API level 31 or higher
     * does it open the system settings for links this package opens by default, with a package:
     * URI built from that activity's package name. On older levels, or without a top activity, the
     * add action does nothing.
     */
    private final void openAppDefaultSettings() {
        Context ac = ActivityStack2.INSTANCE.getTopActivity();
        if (ac != null) {
            if (Build.VERSION.SDK_INT >= 31) {
                CompatHelper.startContextActivity(ac, new Intent("android.settings.APP_OPEN_BY_DEFAULT_SETTINGS", Uri.parse("package:" + ac.getPackageName())));
            }

        }
    }

    private final class DismissAddAppLinkAction extends Lambda implements Function1 {

        public final void handle(AppDialog it) {
            Intrinsics.checkNotNullParameter(it, "it");
            LoginAssemFragment.this.getLoginViewModel().getState().setShowAddAppLinkEvent(new EventWrapper<>(Boolean.FALSE));
        }

        @Override
        public Object invoke(Object p1) {
            this.handle((AppDialog) p1);
            return Unit.INSTANCE;
        }

        DismissAddAppLinkAction() {
            super(1);
        }
    }

    /**
     * Resolves the error view from the binding on the first use of errorMessageLazy, so getBinding
     * must be ready at that point; the lazy returns that same view afterwards. The other view
     * getter classes below work the same way.
     */
    private final class ErrorMessageGetter extends Lambda<TuxTextView> implements Function0<TuxTextView> {

        @Override
        public final TuxTextView invoke() {
            TuxTextView errorMessage = LoginAssemFragment.this.getBinding().errorMessage;
            Intrinsics.checkNotNullExpressionValue(errorMessage, "binding.errorMessage");
            return errorMessage;
        }

        ErrorMessageGetter() {
            super(0);
        }
    }

    private final class QuickLoginButtonGetter extends Lambda<QuickLoginMethodView> implements Function0<QuickLoginMethodView> {

        @Override
        public final QuickLoginMethodView invoke() {
            QuickLoginMethodView quickLoginButton = LoginAssemFragment.this.getBinding().quickLoginButton;
            Intrinsics.checkNotNullExpressionValue(quickLoginButton, "binding.quickLoginButton");
            return quickLoginButton;
        }

        QuickLoginButtonGetter() {
            super(0);
        }
    }

    private final class CommonLoginButtonGetter extends Lambda<CommonLoginMethodView> implements Function0<CommonLoginMethodView> {

        @Override
        public final CommonLoginMethodView invoke() {
            CommonLoginMethodView commonLoginButton = LoginAssemFragment.this.getBinding().commonLoginButton;
            Intrinsics.checkNotNullExpressionValue(commonLoginButton, "binding.commonLoginButton");
            return commonLoginButton;
        }

        CommonLoginButtonGetter() {
            super(0);
        }
    }

    /**
     * Receives the LoginPageStatus from the loadingPageData subscription. A logged-in status
     * changes nothing; otherwise the one-tap share info picks the buttons. Example: a null status
     * counts as not logged in and passes null, so the common button shows.
     */
    private final class ShowQuickLoginAction extends Lambda implements Function1 {

        public final void handle(LoginFragment.LoginPageStatus it) {
            boolean loggedIn = it != null && it.isLoggedIn();
            if (!loggedIn) {
                LoginAssemFragment.onShowQuickLogin(LoginAssemFragment.this, it != null ? it.getOneTapLoginShareInfo() : null);
            }

        }

        @Override
        public Object invoke(Object p1) {
            this.handle((LoginFragment.LoginPageStatus) p1);
            return Unit.INSTANCE;
        }

        ShowQuickLoginAction() {
            super(1);
        }
    }

    /**
     * Acts only on a TRUE event. It first writes FALSE back into the state, so the state no longer
     * holds TRUE, then shows the common login button. FALSE or null content does nothing.
     */
    private final class ReBackLogoutStateAction extends Lambda implements Function2 {

        public final void handle(AssemFragment $this$selectSubscribe, EventWrapper<Boolean> it) {
            Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
            Intrinsics.checkNotNullParameter(it, "it");
            if (Intrinsics.areEqual(it.getContent(), Boolean.TRUE)) {
                LoginAssemFragment.this.getLoginViewModel().getState().setReBackLogoutStateEvent(new EventWrapper<>(Boolean.FALSE));
                LoginAssemFragment.onShowCommonLogin(LoginAssemFragment.this);
            }

        }

        @Override
        public Object invoke(Object p1, Object p2) {
            this.handle((AssemFragment) p1, (EventWrapper) p2);
            return Unit.INSTANCE;
        }

        ReBackLogoutStateAction() {
            super(2);
        }
    }

    /**
     * No-argument callback from the loadingPageData subscription that puts the visible buttons
     * into their loading look.
     */
    private final class RefreshAction extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            this.run();
            return Unit.INSTANCE;
        }

        public final void run() {
            LoginAssemFragment.onRefreshLoginMethods(LoginAssemFragment.this);
        }

        RefreshAction() {
            super(0);
        }
    }

    /**
     * Forwards the wrapped Throwable, which may be null, to showError; a wrapper with null content
     * hides the error view.
     */
    private final class ExceptionAction extends Lambda implements Function2 {

        public final void handle(AssemFragment $this$selectSubscribe, EventWrapper<? extends Throwable> it) {
            Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
            Intrinsics.checkNotNullParameter(it, "it");
            LoginAssemFragment.onExceptionEvent(LoginAssemFragment.this, it.getContent());
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            this.handle((AssemFragment) p1, (EventWrapper) p2);
            return Unit.INSTANCE;
        }

        ExceptionAction() {
            super(2);
        }
    }

    /**
     * Opens the verified-link dialog only for TRUE content; the FALSE written when the dialog is
     * dismissed does nothing here.
     */
    private final class ShowAddAppLinkAction extends Lambda implements Function2 {

        public final void handle(AssemFragment $this$selectSubscribe, EventWrapper<Boolean> it) {
            Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
            Intrinsics.checkNotNullParameter(it, "it");
            if (Intrinsics.areEqual(it.getContent(), Boolean.TRUE)) {
                LoginAssemFragment.onVerifiedLinkRequested(LoginAssemFragment.this);
            }

        }

        @Override
        public Object invoke(Object p1, Object p2) {
            this.handle((AssemFragment) p1, (EventWrapper) p2);
            return Unit.INSTANCE;
        }

        ShowAddAppLinkAction() {
            super(2);
        }
    }

    private final class PrivacyStringGetter extends Lambda<TuxTextView> implements Function0<TuxTextView> {

        @Override
        public final TuxTextView invoke() {
            TuxTextView privacyString = LoginAssemFragment.this.getBinding().privacyString;
            Intrinsics.checkNotNullExpressionValue(privacyString, "binding.privacyString");
            return privacyString;
        }

        PrivacyStringGetter() {
            super(0);
        }
    }
}
