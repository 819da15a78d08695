/*
 * Hosts the app's main navigation. On creation it finishes at once if it is not the task root;
 * otherwise it registers itself as the top activity and asks the account API whether a login flow
 * must start. Once the login result reports a logged-in user, it builds the navigation graph with
 * a sticky fragment navigator and hands the launch intent to a router delegate. Later intents from
 * onNewIntent or RouterEvent bus events replace the activity intent, and they are routed only when
 * a graph already exists or, for clear-top intents, after login has been checked again.
 */
package com.bytedance.snail.app.ui

import ability.AbilityRegistry
import accountflow.LoginRequest
import app.meta.ActivityStack2
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.findFragment
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import baseactivity.BaseBindingActivity
import com.bytedance.snail.R
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.account.impl.login.OnboardingActivity
import com.bytedance.snail.app.databinding.MainActivityBinding
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.vscope.MainActivityScope
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import app.compat.CompatHelper
import events.SettingsRedirect
import events.RouterEvent
import app.storage3.SnailLogger
import animation.MainFragmentArgs
import fragmentnav.StickyFragmentNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.LifecycleAttacher
import router.MainRouterDelegate
import update.InAppUpdatePrompter

class MainActivity : BaseBindingActivity<MainActivityBinding>(), AbilityRegistry {

    private val lifecycleObserver = LifecycleAttacher()

    /**
     * The router extension functions below share this delegate; during startup it gets the launch
     * intent first, then the graph setup, then the routing call.
     */
    private val onboardingHelper = MainRouterDelegate()

    private val trackerHelper = InAppUpdatePrompter()

    companion object {
        // Returns true only when the intent URI has a query parameter host equal to settings and
        // its own host is new_page; a null intent or null data gives false.
        private fun checkSettingsNewPage(intent: Intent?): Boolean {
            return if (intent?.data?.getQueryParameter("host") == "settings") {
                intent?.data?.host == "new_page"
            } else {
                false
            }
        }

        private fun MainActivity.createGraphArguments(
            graph: NavGraph,
            startOnboarding: Boolean
        ): Bundle {
            // The current activity intent is matched against the graph's deep links. When it
            // resolves to mainFragment with arguments, those arguments are kept and only
            // willOpenNewPage is replaced; otherwise fresh MainFragmentArgs carry just that flag.
            val match = graph.matchDeepLink(NavDeepLinkRequest(intent))
            val destination = match?.destination
            val arguments = match?.matchingArgs
            val group = if (destination?.id == R.id.mainFragment && arguments != null) {
                MainFragmentArgs.fromBundle(arguments)
                    .copy(
                        willOpenNewPage = startOnboarding
                    )
                    .toBundle()
            } else {
                MainFragmentArgs(
                    willOpenNewPage = startOnboarding
                ).toBundle()
            }
            return group
        }

        @JvmStatic
        fun MainActivity.stopAndDispatchPreDraw() {
            // The framework onStop runs first. The forced pre-draw pass on the decor view happens
            // only when EnterTransitionCrashOptimizer has a context, and any exception from it is
            // swallowed so it does not leave onStop.
            callSuperOnStop()
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                try {
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                    // Failures here are ignored
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> MainActivityBinding =
        MainActivityBinding::inflate

    override val isBackPressEnabled: Boolean
        get() = true

    /**
     * Lazy, so the nav host view is looked up on first use rather than at construction; the cast
     * assumes the found controller is a NavHostController.
     */
    val navController by lazy {
        Navigation.findNavController(this, R.id.mainNavHostFragment) as NavHostController
    }

    /**
     * Here we should use fragment manager from children of navHostFragment
     */
    override val navHostFragmentManager by lazy {
        requireViewById<View>(R.id.mainNavHostFragment).findFragment<NavHostFragment>().childFragmentManager
    }

    private val accountLauncher by lazy {
        AccountApi.ACCOUNT_API.api.registerLoginLauncher(
            this, ::onOnboardingResult
        )
    }

    /**
     * Called only after a successful login. Both the sticky navigator's own name and the fragment
     * name are registered before setGraph, because setGraph navigates to the start destination
     * through the navigator registered for it.
     */
    private fun initNavGraph() {
        navController.apply {
            navigatorProvider.apply {
                val sticky = StickyFragmentNavigator(
                    this@MainActivity,
                    navHostFragmentManager,
                    R.id.mainNavHostFragment
                )
                addNavigator(sticky)
                // Every page of this host is stacked by the sticky navigator; the stock fragment
                // navigator on the same manager rejects the back-stack entries it did not add.
                addNavigator("fragment", sticky)
            }
            // Back pops the page on top through the navigator that stacked it.
            setOnBackPressedDispatcher(onBackPressedDispatcher)
            // The delegate decides when to call this lambda and with which flag; the flag ends up
            // as willOpenNewPage in the start destination's arguments.
            this@MainActivity.setupNavGraph { startOnboarding ->
                navInflater.inflate(R.xml.main_navigation).also {
                    setGraph(
                        it,
                        this@MainActivity.createGraphArguments(it, startOnboarding)
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before the task-root check, so the delegate sees the launch intent even when
        // this instance is about to finish.
        updateOnboardingState(true)

        // A MainActivity that is not the task root always finishes. A settings new_page link is
        // first forwarded to OnboardingActivity when a MainActivity is already on top; otherwise
        // it is reported through SettingsRedirect.
        if (!isTaskRoot) {
            if (checkSettingsNewPage(intent)) {
                val topActivity = ActivityStack2.getTopActivity()
                if (topActivity as? MainActivity == null) {
                    SettingsRedirect().report()
                } else {
                    CompatHelper.startMainActivity(
                        this,
                        Intent(this, OnboardingActivity::class.java)
                            .also {
                                it.data = intent.data
                            }
                    )
                }
            }
            SnailLogger.instance.debug(
                "MainActivity",
                true,
                {
                    "finish(NOT_TASK_ROOT) called with: intent = $intent, flags = 0x${
                        Integer.toHexString(intent.flags)
                    }"
                }
            )
            finish()
            // Returning here skips top-activity registration and the login check, so this instance
            // never builds a graph.
            return
        }

        ActivityStack2.setTopActivity(this)
        attachLifecycleObserver()
        registerTracker()
        startOnboardingIfNeeded()
    }

    /**
     * Returns the Boolean from loginWithLauncher; onNewIntent returns early when it is true. The
     * same onOnboardingResult callback is also given to the launcher registration.
     */
    private fun startOnboardingIfNeeded() = AccountApi.ACCOUNT_API.api
        .loginWithLauncher(
            accountLauncher,
            LoginRequest(enterFrom = getEnterFrom()),
            this::onOnboardingResult
        )
        .also {
            SnailLogger.instance.info(
                "MainActivity",
                true,
                { "startOnboardingIfNeeded() called: startOnboarding = $it" }
            )
        }

    private fun onOnboardingResult(isLoggedIn: Boolean) {
        // Only a logged-in result builds the graph and routes the current intent with
        // willStartOnboarding true; a false result leaves the activity without a graph.
        if (isLoggedIn) {
            initNavGraph()

            handleNewIntentByRouter(willStartOnboarding = true).also {
                SnailLogger.instance.debug(
                    "MainActivity",
                    true,
                    {
                        "onOnboardingResult(): handleNewIntentByRouter() called: intent = $intent, handled = $it"
                    }
                )
            }
        }
    }

    /**
     * For an ACTION_VIEW link whose scheme is snssdk followed by the app id, enter_from comes from
     * the URI query; any other intent uses the enter_from extra. Either path can yield null.
     */
    private fun getEnterFrom() = if (intent.action == Intent.ACTION_VIEW && intent.data?.scheme == "snssdk${App.getAppKey().getAppId()}") {
         intent.data?.getQueryParameter("enter_from")
     } else {
        intent.getStringExtra("enter_from")
     }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // setIntent comes first so that getEnterFrom and the router delegate read the new intent
        // rather than the launch one.
        setIntent(intent)
        updateOnboardingState(false)

        // Only clear-top intents recheck login, and only when reading navController.graph fails
        // because no graph is set yet. If a login flow then starts, routing waits for
        // onOnboardingResult.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val currentGraph = runCatching {
                navController.graph
            }.getOrNull()
            if (currentGraph == null) {
                val startOnboarding = startOnboardingIfNeeded()
                if (startOnboarding) return
            }
        }

        handleNewIntentByRouter(willStartOnboarding = false).also {
            SnailLogger.instance.debugIf(
                "MainActivity",
                true
            ) {
                "onNewIntent() called: handled = $it"
            }
        }
        // After routing, the new intent is also passed to the delegate's camera tab pause check.
        handleIntent(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRouterHandle(event: RouterEvent) {
        // Delivered on the main thread; the event's intent always replaces the activity intent but
        // is routed only when a graph already exists.
        setIntent(event.intent)

        updateOnboardingState(false)

        val currentGraph = runCatching {
            navController.graph
        }.getOrNull()
        if (currentGraph != null) {
            handleNewIntentByRouter(false).also {
                SnailLogger.instance.debugIf(
                    "MainActivity",
                    true
                ) {
                    "onRouterHandle() called: handled = $it"
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val activityStack = ActivityStack2
        // The shared top-activity slot is cleared only while it still points at this instance, so
        // a newer MainActivity registered since then keeps its entry.
        if (activityStack.getTopActivity() == this) {
            activityStack.setTopActivity(null)
        }
        SnailLogger.instance.debug(
            "MainActivity",
            true,
            {
                "onDestroy() called: this = ${this@MainActivity}"
            }
        )
    }

    override fun onStop() {
        // super.onStop is reached through stopAndDispatchPreDraw and callSuperOnStop, because the
        // companion extension cannot call super itself.
        stopAndDispatchPreDraw()
    }

    override fun getAbilityClasses(): List<Class<Any>> {
        // The unchecked cast lets MainActivityScope fit the declared List<Class<Any>> type.
        return arrayListOf(
            MainActivityScope::class.java as Class<Any>
        )
    }

    fun callSuperOnStop() {
        super.onStop()
    }

    /**
     * These wrappers run the delegate's members with onboardingHelper as receiver; each Boolean
     * flag is passed as the delegate's onCreate argument.
     */
    fun MainActivity.handleNewIntentByRouter(
        willStartOnboarding: Boolean
    ) = with(onboardingHelper) { handleNewIntentByRouter(onCreate = willStartOnboarding) }

    fun MainActivity.updateOnboardingState(isLaunched: Boolean) = with(onboardingHelper) {
        handleLaunchIntent(onCreate = isLaunched)
    }

    fun MainActivity.setupNavGraph(initGraph: (Boolean) -> Unit) = with(onboardingHelper) {
        resolveInitialGraph(initGraph = initGraph)
    }

    fun MainActivity.handleIntent(intent: Intent) = with(onboardingHelper) {
        pauseCameraTabIfNeeded(intent = intent)
    }

    /**
     * registerTracker is called from onCreate, yet it forwards to the prompter's onResume with
     * this activity.
     */
    fun MainActivity.registerTracker() = trackerHelper.onResume(this)

    fun MainActivity.attachLifecycleObserver() = lifecycleObserver.attach(activity = this)
}
