/*
 * Keeps the viewed user's relation and block state current by collecting two streams in the
 * owner's lifecycleScope, each filtered to vm.userId. Each change is written into the view model
 * state's user and its component response userRelationInfo. The callback then gets null when the
 * profile needs a refresh, or the updated note cache when an event carries a description.
 * bindViewModel must run before subscribeRelationChange, since both collectors read the lateinit
 * vm.
 */
package com.bytedance.snail.profile.impl.platform.viewmodel.delegate

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import service.locator.ServiceLocator
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.interact.api.InteractApi
import app.ext.runOnMainThread
import com.bytedance.snail.profile.impl.platform.viewmodel.BaseProfileVM
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.SnailBlockAnalytics
import com.ss.android.ugc.aweme.im.sdk.common.controller.block.BlockUserController
import com.ss.android.ugc.aweme.im.service.service.IBlockUserController
import relation.RelationChangeEvent
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import profile.config.RelationRefreshConfig
import bizdata.RelationNote
import moment.RelationNoteCache
import profile.viewmodel.ProfileViewModelData

class ProfileVMRelationDelegate {

    lateinit var vm: BaseProfileVM<*>
    private var relationCache: RelationNoteCache? = null
    /**
     * Holds the hash of the last event turned into a note, so a repeated event with an equal hash
     * adds no second note.
     */
    private var lastHash: Int? = null

    fun getRelationCache(): RelationNoteCache? = relationCache

    fun setRelationCache(value: RelationNoteCache?) {
        relationCache = value
    }

    fun bindViewModel(vm: BaseProfileVM<*>) {
        this.vm = vm
    }

    fun subscribeRelationChange(
        lifecycleOwner: LifecycleOwner,
        onRelationInfoChanged: (RelationNoteCache?) -> Unit,
    ) {
        lifecycleOwner.lifecycleScope.launch {
            // Block-state updates for this user are handed to the main thread before
            // updateBlockState reads and writes the state.
            ServiceLocator.instance().get(IBlockUserController.State::class.java).flow().collect { state ->
                if (state.uid == vm.userId) {
                    runOnMainThread {
                        updateBlockState(state.isBlock, onRelationInfoChanged)
                    }
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            InteractApi.get().observeUserStatus().collect { change ->
                if (change.uid == vm.userId) {
                    onRelationChanged(change, onRelationInfoChanged)
                }
            }
        }
    }

    private fun onRelationChanged(
        event: RelationChangeEvent,
        onRelationInfoChanged: (RelationNoteCache?) -> Unit,
    ) {
        val newRelation: Int? = event.newRelationType
        val oldRelation: Int? = event.oldRelationType

        Log.d(
            "@profile-relationvm",
            "onRelationChanged: new relation = $newRelation, oldRelation = $oldRelation, isFakeStateWhenNeedFakeWrite = ${event.isFakeStateWhenNeedFakeWrite}",
        )

        // A null new relation leaves the state untouched, but it still takes part in the
        // comparisons below.
        newRelation?.let {
            (vm.state.let { it as ProfileViewModelData }).user?.relationType =
                it.toInt()
            vm.state.let { it as ProfileViewModelData }.componentResponse?.common?.userRelationInfo?.setSnailRelationStatus(it)
        }

        // A change into or out of relation type 5 or 10 refreshes the profile instead of adding a note
        val isBlockStateChanged: Boolean =
            newRelation != oldRelation &&
                (
                    newRelation?.toInt() == 5 || oldRelation == 5
                )


        // For example, old 1 and new 10 sets this true, while old 10 and new 10 leaves it false.
        val isWxOrMsgBlockStateChanged: Boolean =
            newRelation != oldRelation &&
                (
                    newRelation?.toInt() == 10 || oldRelation == 10
                )

        if (isBlockStateChanged || isWxOrMsgBlockStateChanged) {
            // A null or true flag triggers the delayed refresh; only an explicit false skips it.
            // Either way the callback gets null and the note step is skipped.
            if (event.isFakeStateWhenNeedFakeWrite != false) {
                CoroutineScope(Dispatchers.Default).launch {
                    delay(RelationRefreshConfig.delayMillis)
                    vm.onVisibilityChanged(true, false)
                }
            }

            runOnMainThread {
                onRelationInfoChanged(null)
            }
            return
        }

        // A note is added only when extra is non-empty and the event's hash differs from lastHash;
        // the cache is created on first use.
        event.extra?.takeIf { it.isNotEmpty() && event.hashCode() != lastHash }
            ?.let { relationDescription ->
                relationCache = (relationCache ?: RelationNoteCache()).also { cache ->
                    cache.setItems(
                        (cache.items?.toMutableList() ?: mutableListOf()).apply {
                            // Inserting at index 0 keeps notes newest first, labelled with the
                            // current user's nickname or an empty string.
                            add(
                                0,
                                RelationNote().apply {
                                    label =
                                        AccountApi.ACCOUNT_API.api.curUser.nickname ?: ""
                                    value = relationDescription
                                },
                            )
                        },
                    )
                }
                lastHash = event.hashCode()

                runOnMainThread {
                    onRelationInfoChanged(relationCache)
                }
            }
    }

    fun showBlockDialog(activity: WeakReference<Activity>) {
        // Returns without tracking if no IMUser can be built; once past that, the click is tracked
        // even when the activity reference is already cleared.
        val user = IMUser.fromUser((vm.state.let { it as ProfileViewModelData }).user)
            ?: return
        SnailBlockAnalytics.INSTANCE.trackClickBlock(user, SnailEnterFrom.others_homepage)
        activity.get()?.let {
            BlockUserController(
                it,
                user,
                "profile",
                "button",
                null, null, null, null, null,
                businessId = BusinessID.SNAIL_IM,
                enterFromDetailed = SnailEnterFrom.others_homepage,
            ).block()
        }
    }

    private fun updateBlockState(
        block: Boolean,
        onRelationInfoChanged: (RelationNoteCache?) -> Unit,
    ) {
        val profileData = (vm.state.let { it as ProfileViewModelData }).user
        // Runs only when the flag differs from the stored isBlock; a null user compares unequal,
        // so the component response is still updated while the user writes do nothing.
        if (block != profileData?.isBlock) {
            // Blocking sets relation type 10 and unblocking sets 1, for example block true with
            // isBlock false stores 10.
            val relationType = if (block) 10 else 1
            profileData?.isBlock = block
            profileData?.relationType = relationType
            (vm.state.let { it as ProfileViewModelData }).componentResponse?.common?.userRelationInfo?.apply {
                setIsBlocking(block)
                setSnailRelationStatus(relationType)
            }
            runOnMainThread {
                onRelationInfoChanged(null)
            }

            // This refresh is called at once on the calling thread, unlike the relation-change
            // path, which waits RelationRefreshConfig.delayMillis on a Default-dispatcher
            // coroutine.
            vm.onVisibilityChanged(true, false)
        }
    }

    companion object
}
