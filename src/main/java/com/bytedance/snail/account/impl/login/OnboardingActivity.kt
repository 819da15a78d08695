/*
 * Runs the onboarding flow. It picks a start screen from the login and onboarding state, moves the
 * navigation graph forward as login, profile editing and adding friends complete, then finishes
 * and reports the outcome to one static callback. start() saves the callback and launches with a
 * LoginRequest extra. onCreate builds the graph and, when logged out, watches the view model's
 * loading page data, whose success leads to onLoginResult. The IOnboardingProcess callbacks record
 * each step in OnboardingState, and finish() calls onSuccess or onFail depending on resultOk.
 * onDestinationChanged keeps pageState and enterFrom on the shared view model in step with the
 * current screen.
 */
package com.bytedance.snail.account.impl.login

import activityutil.ActivityFragments
import navargs.OnboardingAddFriendsFragmentArgs
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.component.model.ComponentResponse
import app.subscribe.ViewModelConfigs
import assem.vm.ownerProvider
import assem.vm.ownerViewModelStoreProvider
import assem.vm.storeFactoryProvider
import baseactivity.BaseBindingActivity
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.account.impl.LoginFlowTracker
import accountcore.UserEventManager
import com.bytedance.snail.R
import com.bytedance.snail.account.impl.databinding.AccountOnboardingActivityBinding
import com.bytedance.snail.account.impl.login.LoginFragment.LoginVMState
import com.bytedance.snail.account.impl.login.model.LoginViewModel
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import events.RedirectToSettingsEvent
import accountflow.LoginCallback
import accountflow.LoginRequest
import com.bytedance.snail.account.api.IOnboardingProcess
import imlogin.ImLoginHost
import app.login2.LoginNavActions
import app.login2.OnboardingState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import nav.profileedit.OnboardingNavArgs

class OnboardingActivity :
        BaseBindingActivity<AccountOnboardingActivityBinding>(),
        ImLoginHost,
        IOnboardingProcess,
        NavController.OnDestinationChangedListener {

    /**
     * Resolved on first use, which here is in onCreate after super.onCreate; the cast requires
     * that the controller found for nav_host is a NavHostController.
     */
    private val navControllerDelegate by lazy {
        Navigation.findNavController(this, R.id.nav_host) as NavHostController
    }

    val navController: NavHostController
        get() = navControllerDelegate

    /**
     * Lazily takes the child fragment manager of the NavHostFragment attached to the nav_host
     * view; findFragment throws if no fragment is attached to that view when this is first read.
     */
    private val hostFragmentManagerDelegate: FragmentManager by lazy {
        val fragment = requireViewById<View>(R.id.nav_host)
        fragment.findFragment<NavHostFragment>().childFragmentManager
    }

    override val hostFragmentManager: FragmentManager
        get() = hostFragmentManagerDelegate

    /**
     * Kept in this activity's store under the key the login page's assem uses, so both see the
     * same login state.
     */
    private val loginViewModel: LoginViewModel by AssemVMLazy<LoginVMState, LoginViewModel>(
            LoginViewModel::class,
            { "assem_" + LoginViewModel::class.java.name },
            storeFactoryProvider(),
            ownerProvider(),
            ownerViewModelStoreProvider(),
            { defaultViewModelProviderFactory },
            { it },
            null,
            null,
            null
    )
    /**
     * Written only through markResult and read in finish(); it starts false, so finishing without
     * any marking reports onFail.
     */
    private var resultOk: Boolean = false

    override val bindingInflater: (LayoutInflater) -> AccountOnboardingActivityBinding =
            AccountOnboardingActivityBinding::inflate

    // The activity always reports RESULT_OK; the flag decides which callback runs in finish()
    private fun markResult(ok: Boolean) {
        resultOk = ok
        setResult(RESULT_OK)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Compute start destination & args based on current account/onboarding state
        val (startDest, args) =
                if (!AccountApi.ACCOUNT_API.api.isLogin()) {
                    R.id.dest_start to null
                } else if (!OnboardingState.instance.isFinishEditProfileProcess()) {
                    R.id.dest_profile_edit to OnboardingNavArgs(true).toBundle()
                } else if (!OnboardingState.instance.isAddFriendsFinished()) {
                    R.id.dest_add_friends to
                            OnboardingAddFriendsFragmentArgs(true, SnailEnterFrom.cold_launch).toBundle()
                } else if (isNewPageIntent(this.intent)) {
                    R.id.dest_new_page to null
                } else {
                    R.id.dest_start to null
                }

        // Configure nav graph
        navController.addOnDestinationChangedListener(this)
        val navGraph =
                navController.navInflater.inflate(R.xml.nav_onboarding).apply {
                    setStartDestination(startDest)
                }
        // The args bundle becomes the start destination's arguments; it is null for dest_start and
        // dest_new_page.
        navController.setGraph(navGraph, args)

        // Loading and failure both reset the flag to false; success continues only when logged in
        // with non-null snailUserInfo.
        if (!AccountApi.ACCOUNT_API.api.isLogin()) {
            loginViewModel.asyncSubscribe(
                    prop = LoginVMState::loadingPageData,
                    config = ViewModelConfigs.defaultConfig(false),
                    owner = this,
                    onFail = { markResult(false) },
                    onLoading = { markResult(false) },
                    onSuccess = { loginStatus ->
                        if (loginStatus?.isLoggedIn == true) {
                            loginStatus.snailUserInfo?.also { user -> onLoginResult(user) }
                        }
                    }
            )
        }
        // Paired with the unregister in onDestroy; it lets onRedirectToSettingsEvent receive
        // events.
        EventBus.getDefault().register(this)

        // The domain-verification flag is reported after the graph and the subscriptions are set up.
        loginViewModel.isDomainVerified()?.let { loginViewModel.reportInvalidApplink(it) }
    }

    /**
     * Reports login state 1 with the current user, then chooses the next step: unfinished profile
     * editing opens editing, unfinished adding friends navigates with login_notify, otherwise
     * success is marked and finish() runs onSuccess.
     */
    private fun onLoginResult(result: ComponentResponse) {
        Log.d("Login", result.toJson())
        UserEventManager.instance.notifyLoginState(1, AccountApi.ACCOUNT_API.api.curUser)

        when {
            !OnboardingState.instance.isFinishEditProfileProcess() -> {
                navController.navigate(LoginNavActions.factory.navigateToEditProfile(false))
            }
            else -> {
                if (!OnboardingState.instance.isAddFriendsFinished()) {
                    navController.navigate(
                            LoginNavActions.factory.navigateToEditProfileFrom(
                                    false,
                                    SnailEnterFrom.login_notify
                            )
                    )
                } else {
                    markResult(true)
                    finish()
                }
            }
        }
    }

    /**
     * pageState remembers the last onboarding page shown, so a return to dest_start can tell
     * leaving onboarding apart from a first login entry.
     */
    override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
    ) {
        when (destination.id) {
            R.id.dest_profile_edit -> {
                loginViewModel.pageState = STATE_PROFILE_EDIT
            }
            R.id.dest_add_friends -> {
                loginViewModel.pageState = STATE_ADD_FRIENDS
            }
            R.id.dest_start -> {
                if (loginViewModel.pageState != STATE_NONE) {
                    // Leaving onboarding: enterFrom names the page that was left, pageState
                    // resets, and the view model is told to restore the logout state.
                    loginViewModel.enterFrom =
                            if (loginViewModel.pageState == STATE_PROFILE_EDIT) {
                                "onboarding_profile_edit"
                            } else {
                                "onboarding_add_friends"
                            }
                    loginViewModel.pageState = STATE_NONE
                    loginViewModel.setNeedReBackLogoutState(true)
                } else {
                    // Any throwable while reading the extra gives null, so enterFrom falls back to
                    // "cold_launch"; the same happens when the activity was launched without the
                    // extra.
                    val loginPageParams: LoginRequest? =
                            try {
                                intent.getParcelableExtra("IM_MODE_LOGIN_PAGE_PARAMS")
                            } catch (e: Throwable) {
                                null
                            }
                    loginViewModel.enterFrom =
                            loginPageParams?.enterFrom ?: "cold_launch"
                }
            }
        }
    }

    /**
     * Sets the success flag before recording the step; when adding friends was already finished,
     * it goes straight to the final step, which finishes.
     */
    override fun onEditProfileFinished() {
        markResult(true)
        OnboardingState.instance.markEditProfileFinished()
        if (!OnboardingState.instance.isAddFriendsFinished()) {
            navController.navigate(
                    LoginNavActions.factory.navigateToEditProfileFrom(
                            false,
                            SnailEnterFrom.onboarding_profile_edit
                    )
            )
        } else {
            onAddFriendsFinished()
        }
    }

    override fun next() {
        onAddFriendsFinished()
    }

    /**
     * Final step: success flag, persisted completion, then finish(), which calls onSuccess. next()
     * reaches the same path.
     */
    override fun onAddFriendsFinished() {
        markResult(true)
        OnboardingState.instance.markAddFriendsFinished()
        finish()
    }

    override fun onBackPressed() {
        // The back stack also holds NavGraph entries, so only real destinations are counted. With
        // one destination left, the task moves to the back instead of finishing, so no callback
        // fires.
        if (navController.currentBackStack.value.filter { it.destination !is NavGraph }.size > 1) {
            when (navController.currentDestination?.id) {
                R.id.dest_start, R.id.dest_profile_edit, R.id.dest_add_friends -> {
                    return
                }
            }
            navController.navigateUp()
        } else {
            moveTaskToBack(true)
        }
    }

    companion object {
        private const val STATE_NONE = 0
        private const val STATE_PROFILE_EDIT = 1
        private const val STATE_ADD_FRIENDS = 2

        /**
         * Static, so it lives across activity instances; start() overwrites it, so only the latest
         * caller gets the result.
         */
        private var resultCallback: LoginCallback? = null

        /**
         * True only when the data URI's host is "new_page" and its "host" query parameter is
         * "settings"; a null intent or null data gives false.
         */
        private fun isNewPageIntent(intent: Intent?): Boolean {
            val hostParam = intent?.data?.getQueryParameter("host")
            if (hostParam == "settings") {
                if (intent?.data?.host == "new_page") {
                    return true
                }
            }
            return false
        }

        fun start(
                context: Context,
                params: LoginRequest?,
                callback: LoginCallback?
        ) {
            // Saved before launch so that finish() of the new activity can reach it.
            resultCallback = callback
            Intent(context, OnboardingActivity::class.java).apply {
                putExtra("IM_MODE_LOGIN_PAGE_PARAMS", params)

                // A context that does not resolve to an activity needs FLAG_ACTIVITY_NEW_TASK for
                // startActivity.
                if (ActivityFragments.findActivity(context) == null) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }

    override fun onDestroy() {
        LoginFlowTracker.release()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun finish() {
        // The callback runs after super.finish() and is then cleared, so a second finish() call
        // does not notify it again.
        super.finish()
        if (resultOk) {
            resultCallback?.onSuccess()
        } else {
            resultCallback?.onFail()
        }
        resultCallback = null
    }

    /**
     * MAIN delivery keeps navigate() on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedirectToSettingsEvent(event: RedirectToSettingsEvent) {
        navController.navigate(R.id.dest_new_page)
    }

    override fun onStop() {
        super.onStop()
        // Only when EnterTransitionCrashOptimizer has a context does it force a pre-draw dispatch
        // on stop; any throwable from it is swallowed.
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            try {
                window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (e: Throwable) {
                // ignored
            }
        }
    }
}
