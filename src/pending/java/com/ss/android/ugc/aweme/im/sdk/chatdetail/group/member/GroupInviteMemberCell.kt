package com.ss.android.ugc.aweme.im.sdk.chatdetail.group.member

import assemutil.getFragmentActivityForAssemVm
import assemutil.getFragmentForAssemVm
import assemvm.DefaultViewModelFactory
import assemvm.VMArguments
import app.subscribe.VMScope
import com.bytedance.assem.arch.core.Assem
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.provider.L
import com.bytedance.ies.powerlist.PowerCell
import com.ss.android.ugc.aweme.im.sdk.chatdetail.group.functions.GroupDetailViewModel
import group.detail.GroupDetailState
import logichost.activityLogicHost
import logichost.fragmentLogicHost
import memberitem.InviteMemberItem
import resources.LayoutIds
import statestore.MutableStateStore

class GroupInviteMemberCell : PowerCell<InviteMemberItem>() {
    override fun s1(t: InviteMemberItem) {
        super.s1(t)

        // Reading the property resolves the lazy view model on the first bind; the value read is
        // not kept.
        viewModel.actionHandler
    }

    /**
     * Building the delegate runs no lambda below; each runs only when AssemVMLazy calls it.
     */
    private val viewModelDelegate = run {
        val scope: VMScope = VMScope.ActivityScope
        val viewModelClass = GroupDetailViewModel::class
        // The key depends only on the class, e.g.
        // "assem_com.ss.android.ugc.aweme.im.sdk.chatdetail.group.functions.GroupDetailViewModel",
        // so every cell bound in one activity gets the same GroupDetailViewModel from that
        // activity's store.
        val keyFactory = { "assem_" + viewModelClass.java.name }
        val argumentsAcceptor: VMArguments.() -> VMArguments = { this }
        // Owner, store and factory come from whatever the scope binds the view model to
        if (scope == scope) {
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                { MutableStateStore<GroupDetailState>() },
                { getFragmentActivityForAssemVm(getContext()) },
                { getFragmentActivityForAssemVm(getContext()).viewModelStore },
                { DefaultViewModelFactory() },
                argumentsAcceptor,
                {
                    val activity = getFragmentActivityForAssemVm(getContext())
                    Assembler.a(activity).X1(activity)
                },
                null,
                { activityLogicHost(getFragmentActivityForAssemVm(getContext())) },
            )
        } else if (scope == VMScope.FragmentScope) {
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                { MutableStateStore<GroupDetailState>() },
                { getFragmentForAssemVm(getLifecycleOwner()) },
                { getFragmentForAssemVm(getLifecycleOwner()).viewModelStore },
                { DefaultViewModelFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(getLifecycleOwner())
                    val activity = fragment.activity
                    // A fragment not attached to an activity has no activity, so this gives null
                    // instead of failing.
                    if (activity == null) null else Assembler.a(activity).X1(fragment)
                },
                null,
                { fragmentLogicHost(getFragmentForAssemVm(getLifecycleOwner())) },
            )
        } else {
            if (scope != VMScope.AssemScope) {
                // Any scope other than the three handled ones is rejected.
                throw IllegalArgumentException("Don't support this VMScope: $scope there")
            }
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                { MutableStateStore<GroupDetailState>() },
                {
                    // Throws IllegalStateException if the lifecycle owner is not an Assem, before
                    // the cast.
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
                    (getLifecycleOwner() as? Assem)?.L()
                },
            )
        }
    }

    private val viewModel: GroupDetailViewModel
        /**
         * Every read goes through the delegate's value.
         */
        private get() = viewModelDelegate.value

    override fun i1(): Int {
        return LayoutIds.groupInviteMemberCell
    }
}
