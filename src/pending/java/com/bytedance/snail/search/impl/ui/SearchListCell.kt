package com.bytedance.snail.search.impl.ui

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import store.Assem
import assemvm.getFragmentActivityForAssemVm
import assemvm.getFragmentForAssemVm
import app.chat2.ImSessionInfo
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.provider.assemLogicHost
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.chatroom.api.ChatRoomApi
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.bytedance.snail.common.base.widget.SuxAvatarView
import com.bytedance.snail.interact.api.ui.prirorel.button.RelationButton
import com.bytedance.snail.profile.api.ProfileApi
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import app.compat.CompatHelper
import app.chatroom.navigation.ChatRoomFragmentDirections
import ext.applyColorSpan
import ext.getDisplayName
import ext.hasSnailAccount
import ext.isBlockedInfo
import ext.isMutualFriendInfo
import ext.longOrDefault
import ext.orDefault
import ext.toInt
import ext.toUser
import host.findHostFragment
import image.bindAvatar
import logic.activityLogicHost
import logic.fragmentLogicHost
import app.report.ReportConfig
import relation.ReportEnterFrom
import resources.R
import searchmodel.SearchItem
import searchmodel.SearchPayload
import span.SpannableText
import statestore.DefaultStateStore
import viewutil.resolveViewFlag
import vmcore.AssemViewModelFactory
import app.subscribe.VMScope
import vmcore.ViewModelArguments

/**
 * List row for one search result that binds the name highlight, avatar and relation button, and
 * routes clicks to chat or profile.
 */
class SearchListCell : PowerCell<SearchItem>() {
    // The view model is shared with the hosting fragment; the other scopes are handled the same way the assem helpers do.
    private val viewModel: SearchFragment.ViewModel by run {
        // Scope is fixed here, so only the FragmentScope branch below runs; any other value
        // reaching the last branch that is not AssemScope throws.
        val scope: VMScope = VMScope.FragmentScope
        val viewModelClass = SearchFragment.ViewModel::class
        // The key depends only on the class name, so every cell in the same fragment resolves the
        // same view model instance from that fragment's store.
        val keyFactory = { "assem_" + viewModelClass.java.name }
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
                    Assembler.of(activity).containerOf(activity)
                },
                null,
                { activityLogicHost(getFragmentActivityForAssemVm(getContext())) }
            )
        } else if (scope == VMScope.FragmentScope) {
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
                    // The container is null while the fragment has no activity attached.
                    fragment.activity?.let { Assembler.of(it).containerOf(fragment) }
                },
                null,
                { fragmentLogicHost(getFragmentForAssemVm(getLifecycleOwner())) }
            )
        } else {
            if (scope != VMScope.AssemScope) {
                throw IllegalArgumentException("Don't support this VMScope: $scope there")
            }
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateStore<SearchFragment.State>() },
                {
                    // Each accessor rechecks the owner, so a non-Assem owner fails with
                    // IllegalStateException when the view model is first read.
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

    private val searchNameTv by lazy { itemView.findViewById<TuxTextView>(R.id.search_name) }
    private val searchSubNameTv by lazy { itemView.findViewById<TuxTextView>(R.id.search_sub_name) }
    private val searchAvatarView by lazy { itemView.findViewById<SuxAvatarView>(R.id.search_avatar) }
    private val priroRel by lazy { itemView.findViewById<RelationButton>(R.id.relation_btn) }
    private val enterFrom = ReportEnterFrom.SEARCH
    /**
     * Null when the cell has no lifecycle owner, and then the relation button gets no host
     * fragment.
     */
    private val hostFragment: Fragment?
        get() = getLifecycleOwner()?.let { findHostFragment(it) }

    override fun onCreateView(parent: ViewGroup): View {
        // attachToRoot is false because the list adds the view to the parent itself.
        return CompatHelper.getSafeLayoutInflater(parent.context).inflate(
            R.layout.search_list_item, parent, false
        )
    }

    @SuppressLint("ResourceType")
    override fun onInitView() {
        itemView.setOnClickListener { view ->
            // Clicks are ignored while the view gives no flag.
            view.resolveViewFlag()?.let {
                // Chat opens only when both flags agree; a friend without mutual-friend info goes
                // to the profile instead.
                if (model.isFriend && model.userInfo.isMutualFriendInfo()) {
                    openChatRoom()
                } else {
                    val user = model.userInfo.toUser()
                    // The user is cached before navigating, so it is in place when the profile
                    // destination opens.
                    ProfileApi.get().service().userCache().put(user)
                    openProfile()
                }
            }
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // This runs on every attach, so an item scrolled out and back reports a show again.
        viewModel.listLoader.onItemShow(viewModel.searchSource, model)
    }

    private fun openChatRoom() {
        ChatRoomApi.get().navigateToChat(ImSessionInfo(itemView.context, IMUser.fromUser(model.userInfo.toUser())).apply {
            businessId = BusinessID.SNAIL_IM
            mobParams = viewModel.listLoader.chatMobParams(model)
        }, itemView.findNavController())
    }

    private fun openProfile() {
        itemView.findNavController().navigate(ChatRoomFragmentDirections.actionToProfile(
            model.userInfo.userId?.toLongOrNull().longOrDefault(),
            !model.userInfo.hasSnailAccount(),
            ProfileMobParam(
                from_user = SnailEnterFrom.search.toString(),
                previous_page = viewModel.listLoader.pageParams()["previous_page"] as String?,
                click_position = viewModel.listLoader.pageParams()["position"] as String?,
                put_source = "search",
                search_id = model.logExtra["search_id"] as String?,
            )
        ))
    }

    override fun onBindWithPayloads(item: SearchItem, payloads: List<Any>) {
        super.onBindWithPayloads(item, payloads)
        // Only the first payload is read; with no payload or any other type, the whole item is
        // rebound.
        when (val payload = payloads.getOrNull(0)) {
            is SearchPayload -> {
                // Partial rebinds never touch the avatar, which only changes on a full bind.
                if (payload.nameChanged) {
                    searchNameTv.text = formatHighlight(item.userInfo.getDisplayName())
                    searchSubNameTv.text = formatHighlight(item.userInfo.secondaryName)
                }
                if (payload.relationChanged) {
                    bindRelationButton(item)
                }
            }
            else -> {
                bindRelationButton(item)
                searchAvatarView.bindAvatar(item.userInfo.avatar)

                searchNameTv.text = formatHighlight(item.userInfo.getDisplayName())
                searchSubNameTv.text = formatHighlight(item.userInfo.secondaryName)
            }
        }
    }

    private fun bindRelationButton(searchItem: SearchItem) {
        // The same predicate drives visibility and binding, so a hidden button is never bound with
        // stale user data.
        priroRel.isVisible = shouldShowRelation(searchItem)
        if (shouldShowRelation(searchItem)) {
            priroRel.bind(
                ReportConfig(
                    toUser = searchItem.userInfo.toUser(),
                    pageType = enterFrom,
                    hostFragment = hostFragment,
                    schemaParams = buildRelationParams(searchItem)
                )
            )
        }
    }

    private fun buildRelationParams(searchItem: SearchItem): Map<String, String> {
        // Missing log values become orDefault results, so the map never holds null.
        return mapOf(
            "enter_from" to SnailEnterFrom.search.toString(),
            "position" to (searchItem.logExtra["position"] as String?).orDefault(),
            "previous_page" to viewModel.searchSource?.enterFrom?.toString().orDefault(),
            "scene" to "search",
            "to_user_id" to searchItem.userInfo.userId.orDefault(),
            "search_id" to (searchItem.logExtra["search_id"] as String?).orDefault(),
            "is_app_installed" to searchItem.userInfo.hasSnailAccount().toInt().toString()
        )
    }

    private fun shouldShowRelation(searchItem: SearchItem) =
        !searchItem.isFriend && !searchItem.userInfo.isBlockedInfo()

    private fun formatHighlight(text: String?): CharSequence {
        // A missing name renders as empty text instead of leaving the previous row's text.
        if (text == null) return ""

        val keyword = model.keyword
        val sp = SpannableText(text)
        val highlightIndexList = viewModel.highlighter.findKeywordIndices(text, keyword)

        // Each index colours one character; for text "alice" and indices [2, 3], "ic" is
        // highlighted.
        highlightIndexList.forEach {
            val i = it.toInt()
            sp.applyColorSpan(R.color.search_highlight, i, i + 1)
        }

        return sp
    }
}
