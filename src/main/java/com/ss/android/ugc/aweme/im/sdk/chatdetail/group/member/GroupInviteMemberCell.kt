/*
 * Binds an invite-member list cell to a shared GroupDetailViewModel and supplies its layout. The
 * view model comes from an AssemVMLazy delegate built when the cell is created. The VMScope value
 * picks that delegate's owner, view model store, factory and data store. The viewModel property
 * only forwards to the delegate, and the bind override reads it, so the view model is resolved by
 * the first bind at the latest.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.group.member

import assemutil.getFragmentActivityForAssemVm
import assemutil.getFragmentForAssemVm
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as DefaultViewModelFactory
import app.subscribe.VMScope
import store.Assem
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import assem.vm.defaultScopeProvider
import assem.vm.fragmentScopeProvider
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.snail.R
import com.ss.android.ugc.aweme.im.sdk.chatdetail.group.functions.GroupDetailViewModel
import group.detail.GroupDetailState
import memberitem.InviteMemberItem
import app.rx.StateStore as MutableStateStore

class GroupInviteMemberCell : PowerCell<InviteMemberItem>() {
    override fun s1(t: InviteMemberItem) {
        super.s1(t)

        // Reading the property forces the delegate, so any owner or context lookup inside its
        // lambdas runs, and can fail, at bind time.
        viewModel.actionHandler
    }

    private val viewModelDelegate = run {
        val scope: VMScope = VMScope.ActivityScope
        val viewModelClass = GroupDetailViewModel::class
        // Cells resolving from the same view model store use the same key, so they reach one
        // GroupDetailViewModel; the arguments acceptor passes state through unchanged.
        val keyFactory = { "assem_" + viewModelClass.java.name }
        val argumentsAcceptor: (GroupDetailState) -> GroupDetailState = { it }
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
                    // The activity is found from the cell's context, and the data store is the
                    // Assembler's store for that activity.
                    val activity = getFragmentActivityForAssemVm(getContext())
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                null,
            )
        } else if (scope == VMScope.AssemVmPermissionScope) {
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                { MutableStateStore<GroupDetailState>() },
                { getFragmentForAssemVm(getOwner()) },
                { getFragmentForAssemVm(getOwner()).viewModelStore },
                { DefaultViewModelFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(getOwner())
                    val activity = fragment.activity
                    // A fragment not attached to an activity yields no data store instead of
                    // failing.
                    if (activity == null) null else Assembler.get(activity).getDataStore(fragment)
                },
                null,
                { getFragmentForAssemVm(getOwner()).fragmentScopeProvider(false)() },
            )
        } else {
            if (scope != VMScope.VMScopeFragment) {
                // Any other scope is rejected while the property initializer runs, that is, when
                // the cell is constructed.
                throw IllegalArgumentException("Don't support this VMScope: $scope there")
            }
            AssemVMLazy(
                viewModelClass,
                keyFactory,
                { MutableStateStore<GroupDetailState>() },
                {
                    // Each lambda repeats the check because each may run on its own; a non-Assem
                    // owner fails with IllegalStateException.
                    check(getOwner() is Assem)
                    getOwner() as Assem
                },
                {
                    check(getOwner() is Assem)
                    (getOwner() as Assem).viewModelStore
                },
                {
                    check(getOwner() is Assem)
                    (getOwner() as Assem).defaultViewModelProviderFactory
                },
                argumentsAcceptor,
                null,
                null,
                {
                    check(getOwner() is Assem)
                    (getOwner() as? Assem)?.defaultScopeProvider()?.invoke()
                },
            )
        }
    }

    private val viewModel: GroupDetailViewModel
        private get() = viewModelDelegate.value

    override fun i1(): Int {
        return R.layout.group_invite_member_cell
    }
}
