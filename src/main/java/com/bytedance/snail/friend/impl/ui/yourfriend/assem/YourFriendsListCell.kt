/*
 * Shows one friend row with an avatar, a display name and a relation button, and opens that user's
 * profile when the row is tapped. The cell resolves a view model shared through its hosting
 * fragment. It uses that view model's impression logger twice: to log the row when it is attached,
 * and to supply the tracking params for the profile navigation. Binding goes through
 * onBindWithPayloads, where a relation-only payload limits the work to the button. Child views are
 * looked up on first use and kept.
 */
package com.bytedance.snail.friend.impl.ui.yourfriend.assem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as ViewModelFactory
import assemutil.getFragmentActivityForAssemVm
import assemutil.getFragmentForAssemVm
import animation.MainFragmentDirections
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import assem.vm.defaultScopeProvider
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.bytedance.snail.common.base.power.PowerCell2
import com.bytedance.snail.common.base.widget.SuxAvatarView
import com.bytedance.snail.friend.impl.ui.yourfriend.YourFriendsFragment
import com.bytedance.snail.interact.api.ui.prirorel.button.RelationButton
import com.bytedance.snail.profile.api.ProfileApi
import com.bytedance.tux.input.TuxTextView
import app.ext.booleanToInt
import app.ext.getDisplayName
import app.ext.UserExtKt
import app.ext.longOrDefault
import app.ext.toUser
import app.rx.StateStore as MutableStateHolder
import ui.image.ImageViewExtensionsKt
import assem.vm.fragmentScopeProvider
import relation.FriendType
import app.report.ReportConfig
import res.R
import store.Assem
import app.storage3.resolveViewFlag
import sticker.util.PressAlphaHelper
import app.subscribe.VMScope
import app.subscribe.VMScope.AssemVmPermissionScope
import friend.yourfriends.YourFriendsListItem
import friend.yourfriends.YourFriendsListItemPayload

class YourFriendsListCell :
    PowerCell2<YourFriendsListItem>() {

    // The view model is looked up in the fragment scope
    private val viewModel: YourFriendsFragment.ViewModel by run {
        val scope: VMScope? = AssemVmPermissionScope
        val viewModelClass = YourFriendsFragment.ViewModel::class
        // The key depends only on the view model class name, so it is the same string for every
        // cell.
        val keyFactory = { "assem_" + viewModelClass.java.name }
        // The acceptor returns the state unchanged, so the cell adds no arguments of its own to
        // the view model state.
        val argumentsAcceptor: YourFriendsFragment.State.() -> YourFriendsFragment.State = { this }
        when {
            scope == VMScope.ActivityScope -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { MutableStateHolder() },
                { getFragmentActivityForAssemVm(getContext()) },
                { getFragmentActivityForAssemVm(getContext()).viewModelStore },
                { ViewModelFactory() },
                argumentsAcceptor,
                {
                    val activity = getFragmentActivityForAssemVm(getContext())
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                null
            )
            // Owner, view model store and scope provider all come from the fragment found through
            // the cell's lifecycle owner.
            scope == AssemVmPermissionScope -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { MutableStateHolder() },
                { getFragmentForAssemVm(getLifecycleOwner()) },
                { getFragmentForAssemVm(getLifecycleOwner()).viewModelStore },
                { ViewModelFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(getLifecycleOwner())
                    // The data store is null when the fragment has no activity at that moment.
                    fragment.activity?.let { Assembler.get(it).getDataStore(fragment) }
                },
                null,
                { getFragmentForAssemVm(getLifecycleOwner()).fragmentScopeProvider(false)() }
            )
            else -> {
                // A null scope or VMScopeFragment falls through to the Assem-owner branch, and any
                // other scope throws here.
                if (scope != null && scope != VMScope.VMScopeFragment) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    viewModelClass,
                    keyFactory,
                    { MutableStateHolder() },
                    {
                        // check throws IllegalStateException when the lifecycle owner is not an
                        // Assem, and each lambda below repeats that check before casting.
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
                        (getLifecycleOwner() as Assem).defaultScopeProvider()()
                    }
                )
            }
        }
    }

    override fun onCreateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(
            R.layout.your_friends_list_item, parent, false
        )
    }

    /**
     * These lazies run findViewById once on first access. They read itemView, so they must not be
     * touched before onCreateView has inflated the layout.
     */
    private val itemAvatarViewLazy = lazy {
        itemView.findViewById<SuxAvatarView>(R.id.item_avatar)
    }

    private val itemAvatarView by itemAvatarViewLazy

    private val itemTitleTvLazy = lazy {
        itemView.findViewById<TuxTextView>(R.id.item_title)
    }

    private val itemTitleTv by itemTitleTvLazy

    /**
     * The getter calls getFragment on every read, so each bind passes whichever fragment is
     * current.
     */
    private val hostFragment: Fragment?
        get() = getFragment()

    private val priroRelLazy = lazy {
        itemView.findViewById<RelationButton>(R.id.relation_btn)
    }

    private val priroRel by priroRelLazy

    private val friendType = FriendType.YOUR_FRIEND

    override fun onCreate() {
        val cell = this

        // The listener reads cell.item when the click happens, so after a rebind it acts on the
        // newly bound item.
        itemView.setOnClickListener {
            handleItemClick(cell, it)
        }
        PressAlphaHelper.setDefaultPressAlpha(itemView)
    }

    private fun handleItemClick(cell: YourFriendsListCell, view: View) {
        // A click does nothing when resolveViewFlag returns null. Otherwise the user is first
        // stored in the profile service's user cache, and then the profile is opened.
        view.resolveViewFlag()?.apply {
            cell.item.user.toUser()
                .run {
                    ProfileApi.get().profileService().userCache().cacheUser(this)
                }
            cell.navigateToProfile()
        }
    }

    override fun onViewAttach() {
        super.onViewAttach()
        // The position comes from the view model state's list. A null list gives a null index, and
        // an item missing from the list gives -1.
        viewModel.impressionLogger
            .logOnce(
                item,
                viewModel.state.listItems?.indexOf(item)
            )
    }

    private fun navigateToProfile() {
        // Missing enter_from, position or scene keys become null fields in ProfileMobParam.
        val params = viewModel.impressionLogger.params
        // The uid is parsed to a Long, so "123" becomes 123L, while a null or non-numeric uid such
        // as "abc" becomes null and then goes to longOrDefault. The second argument is true when
        // the user has no Snail account.
        itemView.findNavController()
            .navigate(
                MainFragmentDirections.actionToProfile(
                    item
                        .user
                        .uid
                        ?.toLongOrNull()
                        .longOrDefault(),
                    !UserExtKt.hasSnailAccount(item.user),
                    ProfileMobParam(
                        enterFrom = params["enter_from"],
                        position = params["position"],
                        scene = params["scene"],
                    )
                )
            )
    }

    override fun onBindWithPayloads(
        item: YourFriendsListItem,
        payloads: List<Any?>
    ) {
        // A payload flagged changePriroRel rebinds only the relation button and keeps the
        // avatar and title as they are. Only the first payload is checked, and any other payload
        // falls through to a full bind.
        if ((payloads.getOrNull(0) as? YourFriendsListItemPayload)?.changePriroRel == true) {
            bindRelationButton(item)
            return
        }
        // A full bind refreshes the relation button, loads the avatar thumbnail and sets the
        // display name.
        bindRelationButton(item)

        ImageViewExtensionsKt.bindAvatar(itemAvatarView,
            item
                .user
                .avatarThumbUrl
        )

        itemTitleTv?.text = item.user.getDisplayName()
    }

    /**
     * Every bind dispatches a new ReportConfig built from the item's user, the YOUR_FRIEND type,
     * the current host fragment and fresh event params.
     */
    private fun bindRelationButton(item: YourFriendsListItem) {
        priroRel?.dispatch(
            ReportConfig(
                boundUser = item.user.toUser(),
                type = friendType,
                hostFragment = hostFragment,
                eventParams = createEventParams(item)
            )
        )
    }

    /**
     * A new map is built on each call. A null uid is sent as an empty string. is_app_installed is
     * the Snail-account flag turned into a number by booleanToInt and then into text.
     */
    private fun createEventParams(item: YourFriendsListItem) = mapOf(
        "enter_from" to SnailEnterFrom.find_friends_page.toString(),
        "to_user_id" to (item.user.uid
            ?: ""),
        "is_app_installed" to item
            .user
            .let { UserExtKt.hasSnailAccount(it) }
            .booleanToInt()
            .toString(),
        "position" to "your_friends"
    )

}
