/*
 * Displays one suggested user as a list row with an avatar, a display name, an optional
 * recommendation reason, a relation button and a dismiss icon. Every row reads a
 * SuggestUserChunk.ViewModel, built lazily by AssemVMLazy from the providers in this package, for
 * its log parameters, saved items and chunk config. Binding goes through onBindWithPayloads, where
 * a relation-change payload refreshes only the two buttons. Special users turn the row into an
 * invite card: tapping it shares a profile link instead of opening a profile. Clicks act only when
 * view.preventResolveClick() returns non-null, and dismissing dispatches IGNORE_SUGGEST to the
 * relation config.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import analytics2.FriendsTracker
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import animation.MainFragmentDirections as ChatRoomFragmentDirections
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.bytedance.snail.common.base.power.PowerCell2
import com.bytedance.snail.common.base.widget.SuxAvatarView
import com.bytedance.snail.R
import com.bytedance.snail.interact.api.InteractApi
import com.bytedance.snail.interact.api.ui.prirorel.button.RelationButton
import com.bytedance.snail.profile.api.ProfileApi
import com.bytedance.tux.icon.TuxIconView
import com.bytedance.tux.input.TuxTextView
import app.ext.getDisplayName
import app.ext.hasSnailAccount
import app.ext.isFollowerInfo
import app.ext.isFriendInfo
import app.ext.isMutualFriendInfo
import app.ext.orDefault as orEmptyString
import app.ext.longOrDefault as orZero
import app.ext.booleanToInt as toInt
import app.ext.toUser
import friendrequest.SuggestUserItem
import friendrequest.SuggestUserItemPayload
import friend.list.SuggestUserListState
import ui.image.ImageViewExtensionsKt
import app.report.ReportConfig
import relation.FriendType as ReportType
import relationmodel.SyncCallback
import app.subscribe.VMScope
import app.storage3.resolveViewFlag as preventResolveClick
import sticker.util.PressAlphaHelper

class SuggestUserCell : PowerCell2<SuggestUserItem>() {
    /**
     * Built lazily on first access. Every branch passes the same class, key and identity argument
     * mapping; they differ only in where the owner, store, data store and scope come from: the
     * activity, the fragment or the Assem owner.
     */
    private val viewModel: SuggestUserChunk.ViewModel by run {
        val scope: VMScope = VMScope.AssemVmPermissionScope
        val viewModelClass = SuggestUserChunk.ViewModel::class
        val keyFactory = AssemVmKeyProvider(viewModelClass)
        val argumentsAcceptor: (SuggestUserListState) -> SuggestUserListState = { it }
        // The scope is fixed to the fragment, so only the second branch is taken
        if (scope == VMScope.ActivityScope) {
            AssemVMLazy(
                viewModelClass, keyFactory, ListStateFlowHolderFactory, ContextOwnerProvider(this),
                ContextViewModelStoreProvider(this), ItemDataStoreFactory, argumentsAcceptor,
                ContextAssemProvider(this), null, ContextScopeProvider(this)
            )
        } else if (scope == scope) {
            AssemVMLazy(
                viewModelClass, keyFactory, ItemStateFlowHolderFactory, FragmentLifecycleOwnerProvider(this),
                FragmentViewModelStoreProvider(this), ListDataStoreFactory, argumentsAcceptor,
                FragmentAssemProvider(this), null, FragmentScopeProvider(this)
            )
        } else {
            // Only a null scope or VMScopeFragment reaches the Assem-owner setup; any other scope
            // throws IllegalArgumentException.
            if (scope != null && scope != VMScope.VMScopeFragment) {
                throw IllegalArgumentException("Don't support this VMScope: $scope there")
            }
            AssemVMLazy(
                viewModelClass, keyFactory, StateFlowHolderFactory, AssemOwnerCast(this),
                AssemViewModelStoreProvider(this), AssemViewModelFactoryProvider(this), argumentsAcceptor,
                null, null, AssemScopeProvider(this)
            )
        }
    }

    private val itemAvatarView: SuxAvatarView by lazy {
        itemView.findViewById<SuxAvatarView>(R.id.item_avatar_view)!!
    }
    private val itemTitleTv: TuxTextView by lazy {
        itemView.findViewById<TuxTextView>(R.id.item_title_tv)!!
    }
    private val itemSubTitleTv: TuxTextView by lazy {
        itemView.findViewById<TuxTextView>(R.id.item_subtitle_tv)!!
    }
    private val endBtn: TuxIconView by lazy {
        itemView.findViewById<TuxIconView>(R.id.item_end_iv)!!
    }
    private val priroRel: RelationButton by lazy {
        itemView.findViewById<RelationButton>(R.id.item_btn_layout)!!
    }

    /**
     * Recomputed on every read from the view model's log params: ONBOARDING only when enter_from
     * equals the onboarding_add_friends value, SUGGEST_USER otherwise, including when enter_from
     * is missing.
     */
    private val enterFrom: ReportType
        get() = if (viewModel.logParams.params["enter_from"] ==
            SnailEnterFrom.onboarding_add_friends.toString()
        ) {
            ReportType.ONBOARDING
        } else {
            ReportType.SUGGEST_USER
        }

    /**
     * Read afresh on each access and passed as is, possibly null, into the relation button's
     * ReportConfig.
     */
    private val hostFragment: Fragment?
        get() = getFragment()

    override fun onCreateView(parent: ViewGroup): View {
        // attachToRoot is false, so the parent supplies layout params but the list itself adds the
        // view.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.suggest_user_item,
            parent,
            false
        )
        return view
    }

    /**
     * Runs once per cell; the row listener reads the currently bound item at click time, so it
     * needs no rebinding.
     */
    override fun onCreate() {
        PressAlphaHelper.setDefaultPressAlpha(itemView)
        itemView.setOnClickListener(::onItemClick)
    }

    override fun onViewAttach() {
        super.onViewAttach()
        // Logs an impression with the adjusted list position on every attach, not once per bind.
        viewModel.logParams.logItemShow(item, itemPosition())
    }

    // Index in the list minus one, never below zero
    private fun itemPosition(data: SuggestUserItem = item): Int =
        maxOf(viewModel.state.savedItems.indexOf(data) - 1, 0)

    /**
     * Navigates to the profile with the uid parsed as a Long, where longOrDefault covers a null or
     * non-numeric uid, plus a flag set when the user has no app account. enter_from, position and
     * scene come from the log params; rec_source and req_id come from the item's own mobMap.
     */
    private fun openProfile() {
        val logParams = viewModel.logParams
        val params = logParams.params

        itemView.findNavController().navigate(
            ChatRoomFragmentDirections.actionToProfile(
                item.user.uid?.toLongOrNull().orZero(),
                !item.user.hasSnailAccount,
                ProfileMobParam(
                    enterFrom = params["enter_from"],
                    position = params["position"],
                    scene = params["scene"],
                    recSource = item.mobMap["rec_source"],
                    reqId = item.mobMap["req_id"]
                )
            )
        )
    }

    override fun onBindWithPayloads(
        data: SuggestUserItem,
        payloads: List<Any?>
    ) {
        // Only the first payload is examined; no payload, or one of another type, triggers a full
        // rebind.
        val payload = payloads.firstOrNull() as? SuggestUserItemPayload
        // A relation change only needs the two buttons refreshed; avatar, title and subtitle keep
        // their earlier binding.
        if (payload?.isChangePriroRel == true) {
            bindRelationButton(data)
            bindEndButton(data)
        } else {
            bindRelationButton(data)
            bindEndButton(data)
            bindAvatar(data)
            itemTitleTv.text = data.user.getDisplayName()
            // The subtitle hides when the reason is null or empty, and its text falls back to an
            // empty string so a recycled row does not keep an earlier reason.
            itemSubTitleTv.isVisible = !data.recommendReason.isNullOrEmpty()
            itemSubTitleTv.text = data.recommendReason ?: ""
        }
    }

    /**
     * Special items show a bundled drawable instead of loading the user's remote thumbnail.
     */
    private fun bindAvatar(data: SuggestUserItem) {
        if (data.isSpecialUser) {
            itemAvatarView.setImageResource(R.drawable.invite_avatar)
        } else {
            ImageViewExtensionsKt.bindAvatar(itemAvatarView, data.user.avatarThumbUrl)
        }
    }

    /**
     * Logs an invite-entrance click with the current enter_from, then starts the profile-link
     * share with that same enter_from and empty defaults for the remaining arguments.
     */
    private fun sendInvite() {
        val logParams = viewModel.logParams
        val params = logParams.params
        FriendsTracker.INSTANCE.trackInviteFriendsEntrance(
            params["enter_from"].orEmptyString(),
            "click",
            "",
            "invite_card"
        )

        InteractApi.get().shareProfileLink(
            context,
            params["enter_from"].orEmptyString(),
            "", 0L
        )
    }

    /**
     * Later puts win: the chunk config's mobMap can override the three base keys, and the item's
     * mobMap overrides both; for example, an item mobMap holding scene=x replaces suggested.
     * is_app_installed is hasSnailAccount passed through booleanToInt.
     */
    private fun buildTrackParams(
        data: SuggestUserItem
    ): Map<String, String> {
        return mutableMapOf(
            "to_user_id" to data.user.uid.orEmptyString(),
            "scene" to "suggested",
            "is_app_installed" to data.user.hasSnailAccount.toInt().toString()
        ).apply {
            putAll(viewModel.state.chunkConfig.mobMap)
            putAll(data.mobMap)
        }
    }

    /**
     * The dismiss icon shows only for users who are none of a mutual friend, a follower or a
     * friend.
     */
    private fun shouldShowEndButton(data: SuggestUserItem): Boolean {
        val user = data.user
        return !user.isMutualFriendInfo &&
            !user.isFollowerInfo &&
            !user.isFriendInfo
    }

    private fun bindEndButton(data: SuggestUserItem) {
        endBtn.isVisible = shouldShowEndButton(data)
        // The listener is reset on every bind so it captures the current data rather than an item
        // this recycled row showed before.
        endBtn.setOnClickListener {
            onEndButtonClick(data, it)
        }
    }

    /**
     * Invite cards log a delete through the invite tracker, while regular items log a delete with
     * their adjusted position; both then dispatch IGNORE_SUGGEST for the item's uid.
     */
    private fun onIgnoreClick(item: SuggestUserItem) {
        if (item.isSpecialUser) {
            FriendsTracker.INSTANCE.trackInviteFriendsEntrance(
                viewModel.logParams.params["enter_from"].orEmptyString(),
                "delete",
                "",
                "invite_card"
            )
        } else {
            viewModel.logParams.logItemAction(item, itemPosition(item), "delete")
        }

        InteractApi.get().relationConfig.dispatch(
            item.user.uid,
            SyncCallback.IGNORE_SUGGEST
        )
    }

    /**
     * Invite items take over the button with their own text and click handler; all other items
     * hand it a ReportConfig built from the user, the enter_from type, the host fragment and the
     * tracking params.
     */
    private fun bindRelationButton(data: SuggestUserItem) {
        if (data.isSpecialUser) {
            bindInviteState(data)
            return
        }

        priroRel.dispatch(
            ReportConfig(
                data.user.toUser(),
                enterFrom,
                hostFragment,
                true,
                buildTrackParams(data)
            )
        )
    }

    private fun bindInviteState(data: SuggestUserItem) {
        // The text falls back through orDefault when fakeItemConfig or its buttonText is null.
        priroRel.text = data.fakeItemConfig?.buttonText.orEmptyString()
        priroRel.setOnClickListener(::onInviteClick)
    }

    /**
     * Uses the item bound at click time. Invite items always share a link; other items open the
     * profile unless the chunk config disables it, caching the user before navigating.
     */
    private fun onItemClick(view: View) {
        view.preventResolveClick()?.let {
            if (item.isSpecialUser) {
                sendInvite()
                return
            }
            if (viewModel.state.chunkConfig.disableClickItemToProfile) {
                return
            }

            ProfileApi.get().profileService().userCache().cacheUser(item.user.toUser())
            openProfile()
        }
    }

    /**
     * Uses the same click guard as the row, so a blocked click neither logs nor dispatches
     * anything.
     */
    private fun onEndButtonClick(item: SuggestUserItem, view: View) {
        view.preventResolveClick()?.let {
            onIgnoreClick(item)
        }
    }

    /**
     * Guarded like the other clicks; a passing click runs the same share flow as tapping an invite
     * row.
     */
    private fun onInviteClick(view: View) {
        view.preventResolveClick()?.let { sendInvite() }
    }
}
