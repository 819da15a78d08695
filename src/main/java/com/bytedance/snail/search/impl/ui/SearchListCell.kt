/*
 * Renders one search result row: it inflates the row layout, fills in the avatar, the name and
 * unique id with keyword highlighting, and the relation button, and reports a show event each time
 * the row is attached. A click opens a chat for mutual friends and the profile page for everyone
 * else. The view model is taken from the hosting fragment's store and supplies the relation
 * repository, the search source and the keyword matcher. A bind without a payload fills every
 * view, while a SearchPayload refreshes only the parts it flags.
 */
package com.bytedance.snail.search.impl.ui

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as AssemViewModelFactory
import androidx.navigation.findNavController
import store.Assem
import assemutil.getFragmentActivityForAssemVm
import assemutil.getFragmentForAssemVm
import app.chat2.ImSessionInfo
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.provider.logicScopeOf as assemLogicHost
import com.bytedance.snail.common.base.power.PowerCell2 as PowerCell
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.chatroom.api.ChatRoomApi
import com.bytedance.snail.search.impl.ui.SearchFragment.State as ViewModelArguments
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.bytedance.snail.common.base.widget.SuxAvatarView
import com.bytedance.snail.interact.api.ui.prirorel.button.RelationButton
import com.bytedance.snail.profile.api.ProfileApi
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import app.compat.CompatHelper
import animation.MainFragmentDirections as ChatRoomFragmentDirections
import app.ext.getDisplayName
import app.ext.hasSnailAccount
import app.ext.UserExtKt
import app.ext.isMutualFriendInfo
import app.ext.longOrDefault
import app.ext.orDefault
import app.ext.booleanToInt as toInt
import app.ext.toUser
import app.ext.FragmentLookup.findFragment as findHostFragment
import ui.image.ImageViewExtensionsKt.bindAvatar
import com.bytedance.assem.provider.logicScopeOf as activityLogicHost
import com.bytedance.assem.provider.logicScopeOf as fragmentLogicHost
import app.report.ReportConfig
import relation.FriendType as ReportEnterFrom
import resources.R
import results.SearchUserItem as SearchItem
import searchmodel.SearchPayload
import android.text.SpannableString as SpannableText
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.rx.StateStore as DefaultStateStore
import app.storage3.resolveViewFlag
import app.subscribe.VMScope

class SearchListCell : PowerCell<SearchItem>() {
    // The view model is shared with the hosting fragment; the other scopes are handled the same way the assem helpers do.
    private val viewModel: SearchFragment.ViewModel by run {
        // The scope is fixed to AssemVmPermissionScope, so the fragment branch below is the one
        // taken.
        val scope: VMScope = VMScope.AssemVmPermissionScope
        val viewModelClass = SearchFragment.ViewModel::class
        // The key is "assem_" plus the binary class name, for example
        // "assem_com.bytedance.snail.search.impl.ui.SearchFragment$ViewModel". A cell using the
        // same key gets the same instance from that store.
        val keyFactory = { "assem_" + viewModelClass.java.name }
        // Passes the state through unchanged.
        val argumentsAcceptor: ViewModelArguments.() -> ViewModelArguments = { this }
        if (scope == VMScope.ActivityScope) {
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateStore<SearchFragment.State>() },
                { getFragmentActivityForAssemVm(getContext()) },
                { getFragmentActivityForAssemVm(getContext()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val activity = getFragmentActivityForAssemVm(getContext())
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                { activityLogicHost(getFragmentActivityForAssemVm(getContext())) }
            )
        } else if (scope == VMScope.AssemVmPermissionScope) {
            // The owner, the view model store and the logic scope all come from the fragment that
            // getFragmentForAssemVm resolves from the cell's lifecycle owner.
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateStore<SearchFragment.State>() },
                { getFragmentForAssemVm(getLifecycleOwner()) },
                { getFragmentForAssemVm(getLifecycleOwner()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(getLifecycleOwner())
                    // When the fragment has no activity, this lambda yields null and no data store
                    // is supplied.
                    fragment.activity?.let { Assembler.get(it).getDataStore(fragment) }
                },
                null,
                { fragmentLogicHost(getFragmentForAssemVm(getLifecycleOwner())) }
            )
        } else {
            // Any scope other than the three handled here fails with IllegalArgumentException.
            if (scope != VMScope.VMScopeFragment) {
                throw IllegalArgumentException("Don't support this VMScope: $scope there")
            }
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateStore<SearchFragment.State>() },
                {
                    // check throws IllegalStateException if the lifecycle owner is not an Assem.
                    // These lambdas run only when the view model is first accessed.
                    check(getLifecycleOwner() is Assem)
                    getLifecycleOwner() as Assem
                },
                {
                    check(getLifecycleOwner() is Assem)
                    (getLifecycleOwner() as Assem).viewModelStore
                },
                {
                    check(getLifecycleOwner() is Assem)
                    (getLifecycleOwner() as Assem).defaultViewModelProviderFactory
                },
                argumentsAcceptor,
                null,
                null,
                {
                    check(getLifecycleOwner() is Assem)
                    (getLifecycleOwner() as? Assem)?.let { assemLogicHost(it) }
                }
            )
        }
    }

    /**
     * These lookups run on first access, which must come after onCreateView has set itemView. The
     * !! throws if the layout lacks the id.
     */
    private val searchNameTv by lazy { itemView.findViewById<TuxTextView>(R.id.search_name)!! }
    private val searchSubNameTv by lazy { itemView.findViewById<TuxTextView>(R.id.search_sub_name)!! }
    private val searchAvatarView by lazy { itemView.findViewById<SuxAvatarView>(R.id.search_avatar)!! }
    private val priroRel by lazy { itemView.findViewById<RelationButton>(R.id.relation_btn)!! }
    private val enterFrom = ReportEnterFrom.SEARCH
    /**
     * This is recomputed on every read and is null when the cell has no lifecycle owner.
     */
    private val hostFragment: Fragment?
        get() = getLifecycleOwner()?.let { findHostFragment(itemView) }

    /**
     * attachToRoot is false, so the parent's layout params apply but the list attaches the view
     * itself.
     */
    override fun onCreateView(parent: ViewGroup): View {
        return CompatHelper.getSafeLayoutInflater(parent.context).inflate(
            R.layout.search_list_item, parent, false
        )
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated() {
        itemView.setOnClickListener { view ->
            // Clicks are ignored while the view gives no flag.
            view.resolveViewFlag()?.let {
                // A chat opens only when the item is marked mutual and the user also carries
                // mutual-friend info. Otherwise the user is cached in the profile service and the
                // profile page opens.
                if (item.isMutual && item.user.isMutualFriendInfo) {
                    openChatRoom()
                } else {
                    val user = item.user.toUser()
                    ProfileApi.get().profileService().userCache().cacheUser(user)
                    openProfile()
                }
            }
        }
    }

    override fun onViewAttach() {
        super.onViewAttach()
        // Runs on every attach, so a row that scrolls back into view reports another show.
        viewModel.relationRepository.trackUserShow(viewModel.searchSource, item)
    }

    private fun openChatRoom() {
        // The session uses the SNAIL_IM business id, takes its event params from the repository,
        // and navigates with this row's nav controller.
        ChatRoomApi.PROVIDER.getApi().navigateToChat(ImSessionInfo(itemView.context, IMUser.fromUser(item.user.toUser())).apply {
            businessId = BusinessID.SNAIL_IM
            mobParams = viewModel.relationRepository.createUserEvent(item)
        }, itemView.findNavController())
    }

    private fun openProfile() {
        // A null or non-numeric uid becomes 0, so "123" gives 123 and "abc" gives 0. The second
        // argument is true when the user has no Snail account. The params and extras values must
        // be String or absent, or the casts throw.
        itemView.findNavController().navigate(ChatRoomFragmentDirections.actionToProfile(
            item.user.uid?.toLongOrNull().longOrDefault(0),
            !item.user.hasSnailAccount,
            ProfileMobParam(
                enterFrom = SnailEnterFrom.search.toString(),
                previousPage = viewModel.relationRepository.params["previous_page"] as String?,
                position = viewModel.relationRepository.params["position"] as String?,
                scene = "search",
                searchId = item.extras["search_id"] as String?,
            )
        ))
    }

    override fun onBindWithPayloads(item: SearchItem, payloads: List<Any>) {
        super.onBindWithPayloads(item, payloads)
        // Only the first payload is read. An empty list gives null, and any non-SearchPayload
        // value also falls to the full bind.
        when (val payload = payloads.getOrNull(0)) {
            is SearchPayload -> {
                // A name change rewrites both the display name and the unique id, each highlighted
                // again.
                if (payload.nameChanged) {
                    searchNameTv.text = formatHighlight(item.user.getDisplayName())
                    searchSubNameTv.text = formatHighlight(item.user.uniqueId)
                }
                if (payload.relationChanged) {
                    bindRelationButton(item)
                }
            }
            else -> {
                bindRelationButton(item)
                // The avatar is bound only on a full bind, so payload updates leave it as it was.
                bindAvatar(searchAvatarView, item.user.avatarThumbUrl)

                searchNameTv.text = formatHighlight(item.user.getDisplayName())
                searchSubNameTv.text = formatHighlight(item.user.uniqueId)
            }
        }
    }

    private fun bindRelationButton(searchItem: SearchItem) {
        // When hidden, the button receives no dispatch and keeps whatever config it had before.
        priroRel.isVisible = shouldShowRelation(searchItem)
        if (shouldShowRelation(searchItem)) {
            priroRel.dispatch(
                ReportConfig(
                    boundUser = searchItem.user.toUser(),
                    type = enterFrom,
                    hostFragment = hostFragment,
                    eventParams = buildRelationParams(searchItem)
                )
            )
        }
    }

    private fun buildRelationParams(searchItem: SearchItem): Map<String, String> {
        // Every value is run through orDefault or toString, so the map holds no nulls.
        // previous_page comes from the view model's search source, not from the item.
        return mapOf(
            "enter_from" to SnailEnterFrom.search.toString(),
            "position" to (searchItem.extras["position"] as String?).orDefault(),
            "previous_page" to viewModel.searchSource?.enterFrom?.toString().orDefault(),
            "scene" to "search",
            "to_user_id" to searchItem.user.uid.orDefault(),
            "search_id" to (searchItem.extras["search_id"] as String?).orDefault(),
            "is_app_installed" to searchItem.user.hasSnailAccount.toInt().toString()
        )
    }

    /**
     * The button shows only for users who are neither mutual nor blocked.
     */
    private fun shouldShowRelation(searchItem: SearchItem) =
        !searchItem.isMutual && !UserExtKt.isBlockedInfo(searchItem.user)

    /**
     * This reads the cell's item property for the keyword, so it must run after the item has been
     * bound. Null text gives an empty result with no spans.
     */
    private fun formatHighlight(text: String?): CharSequence {
        if (text == null) return ""

        val keyword = item.keyword
        val sp = SpannableText(text)
        // The matcher returns character positions to colour. For keyword "ab" in "xaby", positions
        // 1 and 2 would give spans [1,2) and [2,3).
        val highlightIndexList = viewModel.matcher.findKeywordIndices(text, keyword, false)

        highlightIndexList.forEach {
            // Each index colours exactly one character. An index at or past the text length would
            // make setSpan throw.
            val i = it.toInt()
            sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.search_highlight)), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return sp
    }
}
