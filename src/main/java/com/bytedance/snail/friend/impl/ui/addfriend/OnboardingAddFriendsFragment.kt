/*
 * Runs the onboarding "add friends" screen. It mounts a content assem and a bottom assem into the
 * binding's two containers, and asks for READ_CONTACTS at most once across launches. The nested
 * ViewModel records when the friend, contact and friend-request lists finish loading, then emits
 * goForwardEvent. The fragment listens for that event and leaves the screen. Each show, back and
 * continue action is reported through the view model's statsReporter with the shared eventParams.
 */
package com.bytedance.snail.friend.impl.ui.addfriend

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import addfriend.OnboardingLoadingStatusView as AddFriendsBottomAssem
import addfriend.OnboardingAddFriendsContainer as AddFriendsContentAssem
import assem.vm.EventWrapper as AssemEvent
import com.bytedance.assem.arch.extensions.assemViewModel
import assem.vm.assemble
import com.bytedance.snail.common.base.assem.AssemViewModel2
import com.bytedance.snail.account.api.IOnboardingProcess
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.ui.BaseFragment
import com.bytedance.snail.friend.impl.databinding.FriendOnboardingAddFriendsFragmentBinding
import com.bytedance.snail.settings.api.SettingsApi
import kotlinx.coroutines.launch
import app.ui.state.LoadState
import monitor.PermissionMonitor
import navargs.OnboardingAddFriendsFragmentArgs
import navbar.ButtonNavBarItem
import navbar.IconNavBarItem
import onboarding.ContinueTracker
import app.permission2.PermissionUtils
import app.storage3.FriendPrefs
import inbox.stats.InboxStatsReporter
import analytics2.FriendsTracker
import util.toTrackValue
import app.subscribe.VMScope
import app.subscribe.AssemFragmentState as ViewModelState
import app.subscribe.ViewModelSubscriber
import viewmodel.eventConfig

class OnboardingAddFriendsFragment : BaseFragment<FriendOnboardingAddFriendsFragmentBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FriendOnboardingAddFriendsFragmentBinding =
        FriendOnboardingAddFriendsFragmentBinding::inflate

    val isFullScreen: Boolean = false

    private val viewModel by assemViewModel(ViewModel::class, VMScope.VMScopeFragment)
    private val args: OnboardingAddFriendsFragmentArgs by navArgs()

    /**
     * The launcher is registered as a property initializer because the Activity Result API
     * requires registration before the fragment is started. The flag is marked whatever the
     * answer, so checkContactsPermission never prompts again.
     */
    private val contactsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            FriendPrefs.INSTANCE.markContactPermissionRequested()
            if (!isGranted) {
                PermissionMonitor.onPermissionResult(Manifest.permission.READ_CONTACTS, isGranted)
            }
            viewModel.setContactPermissionResult(isGranted)
            // On grant, the settings service is told about the permission. The launch returns
            // early if the fragment has already detached and has no context.
            if (isGranted) {
                lifecycleScope.launch {
                    val api = SettingsApi.locator.service
                    val ctx = context ?: return@launch
                    api.updateContactPermission(true, false, false, ctx, lifecycleScope) { }
                }
            } else {
                // On denial, passing false means the friend-request list is not waited for:
                // loading ends once the friends and contacts lists are done.
                viewModel.tryFinishLoading(false)
            }
            FriendsTracker.INSTANCE.trackClickAuthorizePopUp(isGranted.toTrackValue())
            // The "show" report happens here after a prompt, because checkContactsPermission skips
            // it when it launches the prompt.
            viewModel.statsReporter.reportInboxStats(
                "show",
                viewModel.hasContactPermission(App.instance()),
                viewModel.eventParams
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before statsReporter is first used, because that lazy value reads
        // launchArgs only once, when it is created.
        viewModel.setLaunchArgs(args)

        Log.d("login-fragment","add friends fragment, isDirectOpen: ${args.isDirectOpen}")


        registerEventListeners()
        // Listeners are wired before the permission check, so the nav bar is configured even when
        // the system prompt appears at once.
        checkContactsPermission(view.context)

        assemble {
            uiContentAssem(this@OnboardingAddFriendsFragment) {
                it.assem(AddFriendsContentAssem::class)
                it.view(binding.contentContainer)
            }
            uiContentAssem(this@OnboardingAddFriendsFragment) {
                it.assem(AddFriendsBottomAssem::class)
                it.view(binding.bottomContainer)
            }
        }

        // 初始化事件监听
        viewModel.selectSubscribe(this, State::goForwardEvent, eventConfig()) {
            // Reaching goForwardEvent leads to the same exit as the end nav button.
            navigateBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the tracker that supplies duration, which onPause reports.
        bindDurationTracker(this)
    }
    override fun onPause() {
        super.onPause()
        // Stay time is reported on every pause, not only when leaving the screen.
        FriendsTracker.INSTANCE.trackStayTime(duration, SnailEnterFrom.onboarding_add_friends)
    }

    private fun checkContactsPermission(context: Context) {
        // The prompt is shown only when the permission is missing and was never asked for.
        // Example: granted already, so no prompt and "show" is reported with true. Denied earlier,
        // so no prompt and "show" is reported with false.
        if (!viewModel.hasContactPermission(context) && !FriendPrefs.INSTANCE.hasRequestedContactPermission()) {
            contactsLauncher.launch(Manifest.permission.READ_CONTACTS)
            FriendsTracker.INSTANCE.trackShowAuthorizePopUp()
        } else {
            viewModel.statsReporter.reportInboxStats(
                "show",
                viewModel.hasContactPermission(context),
                viewModel.eventParams
            )
        }

    }

    private fun registerEventListeners() {
        // A direct open has no earlier screen, so the back button is hidden.
        if (args.isDirectOpen) {
            binding.navBar.hideBackButton()
        }

        binding.navBar.configItem("default_end") {
            if (it is ButtonNavBarItem) {
                it.onClick {
                    navigateBack()
                }
            }
        }

        // Back reports "back" and pops the nav stack without calling the onboarding next step.
        binding.navBar.configItem("default_start") {
            if (it is IconNavBarItem) {
                it.onClick {
                    viewModel.statsReporter.reportInboxStats(
                        "back",
                        viewModel.hasContactPermission(App.instance()),
                        viewModel.eventParams
                    )
                    Navigation.findNavController(binding.navBar).navigateUp()
                }
            }
        }

    }

    private fun navigateBack() {
        // Inside an onboarding host this moves forward through next() and reports "continue".
        // Otherwise it only pops the nav stack, with no report.
        if(activity is IOnboardingProcess){
            (activity as IOnboardingProcess).next()
            viewModel.statsReporter.reportInboxStats(
                "continue",
                viewModel.hasContactPermission(App.instance()),
                viewModel.eventParams
            )
            ContinueTracker.trackContinueClick()
        }else{
            Navigation.findNavController(binding.navBar).navigateUp()
        }

    }

    class ViewModel() : AssemViewModel2<State>(State()) {
        /**
         * Only set through markInitialized and read through isListInitialized. Nothing here resets
         * it.
         */
        private var isInitialized = false
        fun isListInitialized() = isInitialized

        fun markInitialized() {
            isInitialized = true
        }

        private var launchArgs: OnboardingAddFriendsFragmentArgs? = null
        fun getLaunchArgs() = launchArgs
        fun setLaunchArgs(config: OnboardingAddFriendsFragmentArgs?) {
            launchArgs = config
        }

        // Loading states
        private var hasLoadedFriends = false
        private var hasLoadedContacts = false
        private var hasLoadedRequests = false

        val statsReporter by lazy {
            InboxStatsReporter(getLaunchArgs())
        }
        /**
         * A mutable map that is passed by reference to every stats report, so entries added
         * elsewhere appear in later reports.
         */
        val eventParams = mutableMapOf<String, Int>()


        // 加载friendList，空也算成功
        fun onRefreshLoaded(status: LoadState) {
            // SUCCESS_EMPTY is never written to refreshStatus. Every other status, including
            // ERROR, is.
            if (status != LoadState.SUCCESS_EMPTY) {
                setState { copy(refreshStatus = status) }
            }

            // Only an empty or failed result marks the friends list done. A non-empty SUCCESS
            // leaves hasLoadedFriends false.
            if (status == LoadState.SUCCESS_EMPTY || status == LoadState.ERROR) {
                hasLoadedFriends = true
                tryFinishLoading()
            }
        }
           // 加载 contactRequestList，空也算成功
        fun onContactsLoaded(status: LoadState, context: Context) {
            // Only a SUCCESS status changes refreshStatus here.
            updateSuccessStatus(status)

            if (status == LoadState.SUCCESS_EMPTY || status == LoadState.ERROR) {
                hasLoadedContacts = true
                // Requests are waited for only if permission is granted or was never asked.
                // Example: asked and denied gives false, so finishing needs just friends and
                // contacts.
                tryFinishLoading(hasContactPermission(context) || !FriendPrefs.INSTANCE.hasRequestedContactPermission())
            }
        }
        fun onFriendRequestLoaded(status: LoadState) {
            // Uses the same rule as the contacts list: only SUCCESS updates refreshStatus, and
            // only empty or error marks the list done.
            updateSuccessStatus(status)
            if (status == LoadState.SUCCESS_EMPTY || status == LoadState.ERROR) {
                hasLoadedRequests = true
                tryFinishLoading()
            }
        }

        private fun updateSuccessStatus(status: LoadState) {
            if(status == LoadState.SUCCESS){
                setState {
                    copy(refreshStatus = status)
                }
            }
        }

        /**
         * Example: friends and contacts are done but requests are not. The default true emits
         * nothing, while false emits. Each call that passes creates a fresh event, so the event
         * can fire more than once.
         */
        fun tryFinishLoading(initContactRequestIfNecessary: Boolean = true) {
            if (hasLoadedFriends &&
                hasLoadedContacts &&
                (!initContactRequestIfNecessary || hasLoadedRequests)) {
                setState { copy(goForwardEvent = AssemEvent(Unit)) }
            }
        }
        fun hasContactPermission(context: Context): Boolean {
            return PermissionUtils.INSTANCE.isGranted(context, Manifest.permission.READ_CONTACTS)
        }
        /**
         * Despite its name, this changes no field and only emits a manualRefreshFriendRequest
         * event.
         */
        fun resetState(){
            setState { copy(manualRefreshFriendRequest = AssemEvent(Unit)) }
        }

        /**
         * Returns the same empty State that the constructor uses.
         */
        override fun defaultState(): State = State()

        fun setContactPermissionResult(isGranted: Boolean) {
            setState { copy(contactPermissionResult = AssemEvent(isGranted)) }
        }
    }

    /**
     * Every field starts null. Events are wrapped in AssemEvent so that a repeated value still
     * counts as a new emission.
     */
    data class State(
        val refreshStatus: LoadState ?= null,
        val manualRefreshFriendRequest : AssemEvent<Unit> ?= null,
        val goForwardEvent: AssemEvent<Unit> ?= null,
        val contactPermissionResult: AssemEvent<Boolean> ?= null,
    ) : ViewModelState
}
