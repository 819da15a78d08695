/*
 * Configures a friend-request cell for pending requests. It reports the friend-request enter type,
 * always treats a request as unfinished and deletable, and reads its view model from the hosting
 * fragment's view-model store. The view model is resolved through vmLazy, which calls
 * getLifecycleOwner, so the cell must be bound to a fragment before viewModel is read.
 * getItemIndex turns an item's position in the shared itemList into an index that skips the
 * leading row or rows.
 */
package com.bytedance.snail.friend.impl.cell.friendrequest

import assemutil.getFragmentActivityForAssemVm
import assemutil.getFragmentForAssemVm
import com.bytedance.assem.arch.core.Assem
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.provider.logicOwnerData
import com.bytedance.snail.friend.impl.ui.friendrequest.FriendRequestsFragment
import enter.EnterType
import friendrequest.FriendRequestItem
import kotlin.math.max
import ownerdata.activityOwnerData
import ownerdata.fragmentOwnerData
import vmscope.AssemViewModelFactory
import vmscope.VMArguments
import app.subscribe.VMScope
import vmstore.DefaultStateStore

class FriendRequestDetailInfoCell : FriendRequestCell<FriendRequestItem>() {

    override fun getEnterType(): EnterType = EnterType.FRIEND_REQUEST

    override val viewModel: FriendRequestsFragment.ViewModel
        get() {
            // Every read goes through vmLazy, so the cell and the hosting fragment share one view
            // model.
            return vmLazy.value
        }

    /**
     * Fixed to false, so this cell never shows a request as finished.
     */
    override val isRequestFinished: Boolean
        get() = false

    override val shouldShowDelete: Boolean
        get() = true

    // The view model is shared with the fragment hosting this cell.
    private val vmLazy = run {
        // The scope is fixed to Fragment, so only the Fragment branch of the when below is taken.
        val scope: VMScope = VMScope.Fragment
        val viewModelClass = FriendRequestsFragment.ViewModel::class
        // The key is the class name with an "assem_" prefix, so every lookup of this class in the
        // same store uses the same key.
        val keyFactory = { "assem_" + viewModelClass.java.name }
        val argumentsAcceptor: VMArguments.() -> VMArguments = { this }
        when (scope) {
            VMScope.Activity -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateStore() },
                { getFragmentActivityForAssemVm(getContext()) },
                { getFragmentActivityForAssemVm(getContext()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val activity = getFragmentActivityForAssemVm(getContext())
                    Assembler.of(activity).findAssemOwner(activity)
                },
                null,
                { activityOwnerData(getFragmentActivityForAssemVm(getContext())) }
            )
            VMScope.Fragment -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateStore() },
                { getFragmentForAssemVm(getLifecycleOwner()) },
                { getFragmentForAssemVm(getLifecycleOwner()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(getLifecycleOwner())
                    // The owner is null when the fragment is not attached to an activity.
                    fragment.activity?.let { Assembler.of(it).findAssemOwner(fragment) }
                },
                null,
                { fragmentOwnerData(getFragmentForAssemVm(getLifecycleOwner())) }
            )
            else -> {
                if (scope != VMScope.Assem) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    viewModelClass,
                    keyFactory,
                    { DefaultStateStore() },
                    {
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
                        (getLifecycleOwner() as? Assem)?.let { logicOwnerData(it) }
                    }
                )
            }
        }
    }

    override fun getItemIndex(item: FriendRequestItem): Int {
        // Decides how many leading positions to subtract from the item's list position.
        val isRecent = FriendRequestsFragment.requestAgeChecker.isRecent(item.newestApplyTime)
        // The offset is 2 only when this item is recent and itemList[1] is a FriendRequestItem
        // that is not recent; otherwise it is 1. For example, a recent item at position 4 with an
        // older item at position 1 gives 4 - 2 = 2.
        val titlePosition =
            if (isRecent && itemList.getOrNull(1) is FriendRequestItem && !FriendRequestsFragment.requestAgeChecker.isRecent(
                    (itemList[1] as FriendRequestItem).newestApplyTime
                )
            ) 2 else 1
        // The result is clamped at 0. An item missing from the list has indexOf -1, and -1 minus 1
        // gives -2, so it also returns 0.
        return max(0, itemList.indexOf(item) - titlePosition)
    }
}
