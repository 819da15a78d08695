/*
 * Binds one friend-suggestion card in a feed list. y1 inflates UserRelationBinding, and s1 fills
 * in the name, avatar and description; when the item has a user, s1 also hands the relation button
 * a ReportConfig carrying tracking params. The first s1 call also attaches tap handlers and
 * registers the root with PageTracker. Avatar, name and blank taps open a profile through the
 * navigation graph, while the ignore icon reports "delete" and dispatches IGNORE_SUGGEST. Tracking
 * position comes from recommendVm, and the feed fragment and its view model are resolved lazily.
 * y1 must run before s1 or E1 because binding is lateinit.
 */
package com.bytedance.snail.feed.impl.friends

import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import app.rx.StateStore as DefaultStateStore
import assemutil.getFragmentActivityForAssemVm
import assemutil.getFragmentForAssemVm
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as DefaultVMFactory
import app.feed.RecommendFriendsState as VMArgs
import app.subscribe.VMScope
import animation.MainFragmentDirections as ChatRoomFragmentDirections
import app.storage3.resolveViewFlag as checkClick
import store.Assem
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.provider.defaultAbilityScope
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import com.bytedance.snail.interact.api.InteractApi
import app.compat.CompatHelper
import exposure.ExposeOrientation as FontItemView
import feed.binding.UserRelationBinding
import feeditem.FriendCardItem
import app.feed.RecommendFriendsState as RecommendFriendsListState
import feedres.ViewIds
import image.model.ImageUrlModel
import logicassem.activityLogicOwner
import logicassem.fragmentLogicOwner
import app.albedor.PageStateStrategy
import app.albedor.ViewExposureTracker as PageTracker
import relationmodel.SyncCallback as RelationAction
import app.report.ReportConfig
import relation.FriendType as SyncCallback
import app.ext.booleanToInt
import userext.hasSnailAccountUser

class FriendCardCell : PowerCell<FriendCardItem>() {

    // View model lookup bound to the hosting fragment's scope.
    private val recommendVm: RecommendFriendsListVM by run {
        // The scope is fixed to AssemVmPermissionScope, so the second branch below is the one that
        // builds the lazy view model.
        val scope: VMScope? = VMScope.AssemVmPermissionScope
        val vmClass = RecommendFriendsListVM::class
        // Every branch stores the view model under the key "assem_" followed by the class's fully
        // qualified Java name.
        val keyFactory = { "assem_" + vmClass.java.name }
        val argumentsAcceptor: VMArgs.() -> VMArgs = { this }
        // Activity scope resolves the store, owner and data store from the activity behind
        // context.
        if (scope == VMScope.ActivityScope) {
            AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateStore<RecommendFriendsListState>() },
                { getFragmentActivityForAssemVm(context) },
                { getFragmentActivityForAssemVm(context).viewModelStore },
                { DefaultVMFactory() },
                argumentsAcceptor,
                {
                    val activity = getFragmentActivityForAssemVm(context)
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                { activityLogicOwner(getFragmentActivityForAssemVm(context)) }
            )
        } else if (scope == VMScope.AssemVmPermissionScope) {
            // Fragment scope resolves everything from getFragmentForAssemVm(i()), so cards under
            // the same fragment share one instance.
            AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateStore<RecommendFriendsListState>() },
                { getFragmentForAssemVm(i()) },
                { getFragmentForAssemVm(i()).viewModelStore },
                { DefaultVMFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(i())
                    // When the fragment is not attached to an activity, this lambda yields null
                    // instead of a data store.
                    fragment.activity?.let { Assembler.get(it).getDataStore(fragment) }
                },
                null,
                { fragmentLogicOwner(getFragmentForAssemVm(i())) }
            )
        } else {
            // Any scope other than null or VMScopeFragment reaching this branch is rejected with
            // IllegalArgumentException.
            if (scope != null && scope != VMScope.VMScopeFragment) {
                throw IllegalArgumentException("Don't support this VMScope: $scope there")
            }
            AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateStore<RecommendFriendsListState>() },
                {
                    // Each lambda in this branch re-checks that i() is an Assem, so a non-Assem
                    // fails with IllegalStateException before the cast.
                    check(i() is Assem)
                    i() as Assem
                },
                {
                    check(i() is Assem)
                    (i() as Assem).viewModelStore
                },
                {
                    check(i() is Assem)
                    (i() as Assem).defaultViewModelProviderFactory
                },
                argumentsAcceptor,
                null,
                null,
                {
                    check(i() is Assem)
                    (i() as? Assem)?.defaultAbilityScope()
                }
            )
        }
    }
    /**
     * The cast throws ClassCastException if the resolved fragment is not an AbsFeedFragment; lazy
     * delays that until first use.
     */
    private val feedFragment: AbsFeedFragment<*, *> by lazy {
        getFragmentForAssemVm(i()) as AbsFeedFragment<*, *>
    }
    /**
     * This depends on feedFragment, so its first access also triggers the fragment lookup.
     */
    private val feedViewModel: AbsFeedViewModel by lazy { feedFragment.feedViewModel() }

    private lateinit var binding: UserRelationBinding
    /**
     * This flag gates the one-time setup in s1, not exposure reporting itself.
     */
    private var isExposed = false

    override fun y1(parent: ViewGroup): View {
        // attachToParent is false, so the returned root is left for the list to attach.
        binding = UserRelationBinding.inflate(
            CompatHelper.getSafeLayoutInflater(parent.context),
            parent,
            false
        )

        return binding.root
    }

    override fun s1(item: FriendCardItem) {
        super.s1(item)

        binding.nameText.text = item.name
        // The avatar is wrapped as a single-URL list taken from avatarModel.url.
        binding.avatar.setImage(ImageUrlModel(listOf(item.avatarModel.url)))
        binding.descText.text = item.description

        // Without a user, the relation button is not dispatched and keeps whatever state it had
        // before.
        item.user?.let { mUser ->
            binding.relationButton.dispatch(
                ReportConfig(
                    boundUser = mUser,
                    type = SyncCallback.FEED_SUGGEST_CARD,
                    hostFragment = feedFragment,
                    eventParams = buildTrackParams(item)
                )
            )
        }
        // Listeners and exposure tracking are registered only once per cell.
        if (!isExposed) {
            isExposed = true
            setupClickListeners()
            setupExposure()
        }
    }

    /**
     * Every value is a string: a userId of 42 becomes "42", and the account check is turned into
     * an int by booleanToInt and then stringified.
     */
    private fun buildTrackParams(item: FriendCardItem): Map<String, String> {
        return mapOf(
            "to_user_id" to item.userId.toString(),
            "scene" to "suggested",
            "is_app_installed" to item.user.hasSnailAccountUser().booleanToInt().toString(),
            "enter_from" to "homepage_friends",
            "req_id" to item.requestId,
            "rec_source" to item.recSource,
            "position" to recommendVm.trackInfo.position,
        )
    }

    private fun setupClickListeners() {
        binding.root.setOnClickListener(::onBlankClick)
        binding.avatar.setOnClickListener(::onHeadClick)
        binding.nameText.setOnClickListener(::onNameClick)
        binding.icon.setOnClickListener(::onIgnoreClick)
    }

    override fun E1() {
        super.E1()
        // Tags the card root with the hash of its current parent.
        binding.root.setTag(ViewIds.parentHashTag, binding.root.parent.hashCode())
    }

    private fun setupExposure() {
        PageTracker.observeView(binding.root) {
            // The content key combines a fixed prefix with the user id, so userId 42 gives
            // "FriendCard-42".
            content { "FriendCard-" + g1().userId }
            // Each show event is forwarded to the feed view model as "show", with the current
            // tracking position.
            onShow { v, _ ->
                feedViewModel.reportFriendCard(
                    "show",
                    Y(),
                    recommendVm.trackInfo.position,
                    g1()
                )
            }
            referrer(
                feedFragment.hashCode().toString(),
                false,
                false,
                0.5f,
                0,
                FontItemView.HORIZONTAL,
                pageStateStrategy = {
                    if (recommendVm.enabled) {
                        // While recommendVm.enabled is true, exposure follows the feed's load
                        // state; otherwise ALLOW_NONE is returned.
                        feedViewModel.loadState
                    } else {
                        PageStateStrategy.ALLOW_NONE
                    }
                },
                eventState = feedViewModel.detailStates
            )
        }
    }

    private fun onBlankClick(v: View) {
        // The action runs only when checkClick() returns a non-null value.
        v.checkClick()?.let {
            trackClick("click_blank")
        }
    }

    private fun onHeadClick(v: View) {
        v.checkClick()?.let {
            trackClick("click_head")
        }
    }

    private fun onNameClick(v: View) {
        v.checkClick()?.let {
            trackClick("click_name")
        }
    }

    private fun onIgnoreClick(v: View) {
        v.checkClick()?.let {
            // The "delete" report is sent before the relation dispatch, so it goes out even if the
            // dispatch has no effect.
            feedViewModel.reportFriendCard(
                "delete",
                Y(),
                recommendVm.trackInfo.position,
                g1()
            )
            // The uid passed here is null when the item has no user.
            InteractApi.get().relationConfig.dispatch(g1().user?.uid, RelationAction.IGNORE_SUGGEST)
        }
    }

    /**
     * The action string is not used by this method: blank, head and name taps all lead to the same
     * profile navigation.
     */
    private fun trackClick(action: String) {
        val profileMobParam = ProfileMobParam(
            enterFrom = "homepage_friends",
            position = recommendVm.trackInfo.position,
            scene = "suggested",
            reqId = g1().requestId,
            recSource = g1().recSource
        )
        // The second argument is the negation of hasSnailAccountUser, so a user with an account
        // passes false; navigation is found from itemView.
        Navigation.findNavController(itemView).navigate(
            ChatRoomFragmentDirections.actionToProfile(
                g1().userId,
                !g1().user.hasSnailAccountUser(),
                profileMobParam
            )
        )
    }
}
