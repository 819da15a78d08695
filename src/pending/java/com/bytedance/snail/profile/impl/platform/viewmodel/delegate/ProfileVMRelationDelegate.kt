package com.bytedance.snail.profile.impl.platform.viewmodel.delegate

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.service.ServiceProvider
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.interact.api.InteractApi
import com.bytedance.snail.profile.impl.platform.util.runOnMainThread
import com.bytedance.snail.profile.impl.platform.viewmodel.BaseProfileVM
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.service.service.IBlockUserController
import interact.model.RelationChangeEvent
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import profile.config.RelationRefreshConfig
import profile.model.RelationNote
import profile.model.RelationNoteCache
import profile.report.BlockEventLogger
import profile.viewmodel.ProfileViewModelData

class ProfileVMRelationDelegate {

    lateinit var vm: BaseProfileVM<*>
    private var relationCache: RelationNoteCache? = null
    private var lastHash: Int? = null

    fun getRelationCache(): RelationNoteCache? = relationCache

    fun setRelationCache(value: RelationNoteCache?) {
        relationCache = value
    }

    fun bindViewModel(vm: BaseProfileVM<*>) {
        this.vm = vm
    }

    /**
     * Both collectors run in the owner's lifecycleScope and stop with it; changes for any user
     * other than the profile user are ignored.
     */
    fun subscribeRelationChange(
        lifecycleOwner: LifecycleOwner,
        onRelationInfoChanged: (RelationNoteCache?) -> Unit,
    ) {
        lifecycleOwner.lifecycleScope.launch {
            ServiceProvider.instance().scanFirst(IBlockUserController.State::class.java).a().collect { state ->
                if (state.userId == vm.profileUserId) {
                    // updateBlockState is always reached through runOnMainThread.
                    runOnMainThread {
                        updateBlockState(state.isBlock, onRelationInfoChanged)
                    }
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            InteractApi.inst.relationChangeFlow.collect { change ->
                if (change.userId == vm.profileUserId) {
                    onRelationChanged(change, onRelationInfoChanged)
                }
            }
        }
    }

    private fun onRelationChanged(
        event: RelationChangeEvent,
        onRelationInfoChanged: (RelationNoteCache?) -> Unit,
    ) {
        val newRelation: Int? = event.newRelation
        val oldRelation: Int? = event.oldRelation

        Log.d(
            "@profile-relationvm",
            "onRelationChanged: new relation = $newRelation, oldRelation = $oldRelation, isFakeStateWhenNeedFakeWrite = ${event.isFakeStateWhenNeedFakeWrite}",
        )

        // The new type is written to user and component before the block check, so both the
        // refresh path and the note path see it.
        newRelation?.let {
            (vm.i2().let { it as ProfileViewModelData }).user?.relationType =
                it.toInt()
            vm.i2().let { it as ProfileViewModelData }.component?.profileInfo?.relationInfo?.updateRelationType(it)
        }

        // A change into or out of relation type 5 or 10 refreshes the profile instead of adding a note
        val isBlockStateChanged: Boolean =
            newRelation != oldRelation &&
                (
                    newRelation?.toInt() == 5 || oldRelation == 5
                )


        val isWxOrMsgBlockStateChanged: Boolean =
            newRelation != oldRelation &&
                (
                    newRelation?.toInt() == 10 || oldRelation == 10
                )

        if (isBlockStateChanged || isWxOrMsgBlockStateChanged) {
            // Only an explicit false skips the delayed refresh; null counts as true. Either way
            // the null callback still fires.
            if (event.isFakeStateWhenNeedFakeWrite != false) {
                CoroutineScope(Dispatchers.Default).launch {
                    delay(RelationRefreshConfig.delayMillis)
                    vm.refreshProfile(true, false)
                }
            }

            runOnMainThread {
                onRelationInfoChanged(null)
            }
            return
        }

        // Empty text adds nothing, and an event hashing like the last applied one is not added
        // twice. New notes go at index 0, so the newest comes first.
        event.relationText?.takeIf { it.isNotEmpty() && event.hashCode() != lastHash }
            ?.let { relationDescription ->
                relationCache = (relationCache ?: RelationNoteCache()).also { cache ->
                    cache.setItems(
                        (cache.list?.toMutableList() ?: mutableListOf()).apply {
                            add(
                                0,
                                RelationNote().apply {
                                    name =
                                        AccountApi.inst.curUser.nickname ?: ""
                                    content = relationDescription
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
        // Returns silently if the user can't be converted; the click is logged before the activity
        // is checked, so it is logged even when the activity is gone.
        val user = IMUser.b((vm.i2().let { it as ProfileViewModelData }).user)
            ?: return
        BlockEventLogger.logBlockClick(user)
        activity.get()?.let {
            ServiceProvider.instance().scanFirst(
                IBlockUserController.Factory::class.java,
            ).a(
                it,
                user,
                "profile",
                "button",
                biz = BusinessID.SNAIL_IM,
                enterFrom = SnailEnterFrom.others_homepage,
            ).a()
        }
    }

    private fun updateBlockState(
        block: Boolean,
        onRelationInfoChanged: (RelationNoteCache?) -> Unit,
    ) {
        val profileData = (vm.i2().let { it as ProfileViewModelData }).user
        // Only a change from the cached block flag is applied; with no user data the flag is
        // compared with null, so the update still runs. Block maps to type 10, unblock to 1.
        if (block != profileData?.isBlock) {
            val relationType = if (block) 10 else 1
            profileData?.isBlock = block
            profileData?.relationType = relationType
            (vm.i2().let { it as ProfileViewModelData }).component?.profileInfo?.relationInfo?.apply {
                updateBlock(block)
                updateRelationType(relationType)
            }
            runOnMainThread {
                onRelationInfoChanged(null)
            }

            vm.refreshProfile(true, false)
        }
    }

    companion object
}
