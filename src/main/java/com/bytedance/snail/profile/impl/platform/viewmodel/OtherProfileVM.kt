/*
 * Drives the profile screen for another user. setHandler decides whether the user is treated as a
 * TikTok user, and loadData either restores the held state or seeds it from UserCache.
 * fetchProfile then hands off to requestProfile, which loads the profile and the first feed page
 * concurrently on IO. On success the response is merged into the user, both caches are written, a
 * relation change is posted and the user is synced to contacts; on failure loadState becomes Fail.
 * Relation reads, writes and subscriptions all go through the delegate in relationManager.
 */
package com.bytedance.snail.profile.impl.platform.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import assem.vm.EventWrapper
import app.webview3.Fail
import app.webview3.Loading
import app.webview3.Success
import app.webview3.Uninitialized
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.bytedance.snail.contacts.api.ContactsApi
import feed.cache.FeedRepo
import com.bytedance.snail.interact.api.InteractApi
import com.bytedance.snail.profile.impl.platform.util.ProfileTreeBuilder
import com.bytedance.snail.profile.impl.platform.util.ProfileUserMapper
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import app.component.model.ComponentResponse
import app.ext.longOrDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import profile.ProfileReporter
import app.profile.assemble.ProfileFragmentArgs
import moment.MomentItem
import moment.RelationNoteCache
import profilestate.ProfileLoadInfo
import profilestate.ProfileState
import com.bytedance.snail.profile.impl.platform.viewmodel.delegate.ProfileVMRelationDelegate
import profileapi.ProfileService
import profileapi.SceneId
import usercache.UserCache
import java.lang.ref.WeakReference

/**
 * 他人主页 ViewModel，
 * 通过 uid 并发请求用户资料与动态首页，
 * 并持有关系信息的读写与订阅能力。
 *
 * 通过 setHandler 接收是否 TikTok 用户、埋点参数等数据，
 * 通过 fetchProfile 触发数据加载。
 */
class OtherProfileVM : BaseProfileVM<ProfileState>() {

  /**
   * Holds the relation cache and block-dialog handling. It is declared above init because Kotlin
   * runs initializers in textual order, and the init block's bindViewModel call needs it to
   * already exist.
   */
  private val relationManager = ProfileVMRelationDelegate()

  /**
   * The first onPreload only clears this flag. Each later onPreload requests a tab pager refresh.
   */
  private var isFirstResume = true

  init {
    bindViewModel(this)
    attachListVm(this)
    attachChild(this)
  }

  override fun getEnterFrom(): SnailEnterFrom = SnailEnterFrom.others_homepage

  override fun defaultState(): ProfileState = ProfileState()

  override fun setHandler(handler: ProfileFragmentArgs?) {
    super.setHandler(handler)
    // A null handler counts as not a TikTok user.
    val isTiktokUser = handler?.isTiktokUser ?: false

    // 查内存中的用户，已知不是 Snail 用户时同样按 TikTok 用户处理
    val isNative = userId.let {
      val user = UserCache.INSTANCE.getUser(it)
      user?.userSnailInfo?.isSnailAccount == false
    }

    setState {
      copy(
        isTiktokUser = isTiktokUser || isNative,
        mobParam = handler?.profileMobParam as? ProfileMobParam
      )
    }
  }

  /**
   * 恢复已有状态或首次加载的入口。
   */
  override fun loadData() {
    Log.d("@profile-basevm", "restoreState")
    // Any earlier load, even a Fail or a Loading one, is restored as Success with the held tree,
    // and no fetch is made in this branch.
    if (state.loadState !is Uninitialized) {
      // 已加载过时沿用持有的 component root 恢复状态。
      val cachedTree = state.componentResponse
      setState {
        copy(
          componentResponse = cachedTree,
          loadState = Success(ProfileLoadInfo())
        )
      }
    } else {
      val userInRam = UserCache.INSTANCE.getUser(userId)
      val userPlatform = UserCache.INSTANCE.getPlatformUser(userId)

      // The cached platform response is preferred. The tree is used directly, or else built from
      // the in-memory user. When neither cache has the user, no state is set and only the fetch
      // below fills it.
      val finalUser = if (userPlatform != null) {
        ProfileUserMapper.INSTANCE.mergeIntoUser(userPlatform, userInRam)
      } else {
        userInRam
      }

      val tree = userPlatform ?: userInRam?.let {
        ProfileTreeBuilder.INSTANCE.buildProfileTree(it)
      }

      finalUser?.let { u ->
        setState {
          copy(
            componentResponse = tree,
            user = u,
            loadState = Success(ProfileLoadInfo())
          )
        }
      }

      // The seeding above sets Success rather than Loading, so fetchProfile's Loading guard does
      // not skip this first fetch.
      fetchProfile(isLoading = true, isPreloadTrigger = true)
    }
  }

  override fun onVisibilityChanged(isLoading: Boolean, isPreloadTrigger: Boolean) {
    fetchProfile(isLoading, isPreloadTrigger)
  }

  /**
   * 拉取他人主页资料；加载中或 uid 为空时跳过。
   */
  @SuppressLint("CheckResult")
  fun fetchProfile(isLoading: Boolean, isPreloadTrigger: Boolean) {
    withState { state ->
      // 加载期间不重复拉取。
      if (state.loadState is Loading) return@withState

      // A TikTok user that already has a tree never hits the network. Only a loading call rebuilds
      // the tree from state.user.
      if (state.isTiktokUser && state.componentResponse != null) {
        Log.d("@Profile-PlatVM", "getOtherUserInfo: return because is tiktok user")
        if (isLoading) {
          // 有数据才刷新
          val user = state.user ?: return@withState
          val tree = ProfileTreeBuilder.INSTANCE.buildProfileTree(user)
          setState {
            copy(
              componentResponse = tree,
              loadState = Success(ProfileLoadInfo(EventWrapper(true))),
              shouldRefreshTabPager = EventWrapper(isPreloadTrigger)
            )
          }
        }
        return@withState
      }

      if (userId.isEmpty()) {
        Log.d("@Profile-PlatVM", "getOtherUserInfo: return because is uid is empty")
        // Fail is set only when nothing is on screen yet, so shown content stays visible.
        if (state.componentResponse == null) {
          setState { copy(loadState = Fail<ProfileLoadInfo>(Exception())) }
        }
        return@withState
      }

      // Setting Loading makes further fetchProfile calls return early until requestProfile ends
      // with Success or Fail. The state passed on is the snapshot taken before Loading.
      setState { copy(loadState = Loading<ProfileLoadInfo>()) }
      requestProfile(isInitialLoad = isPreloadTrigger, state = state)
    }
  }

  override fun onPreload() {
    super.onPreload()
    if (isFirstResume) {
      isFirstResume = false
      return
    }

    setState { copy(shouldRefreshTabPager = EventWrapper(true)) }
  }

  override fun onLoad() {
    super.onLoad()
    // Reports a "leave" event after the base onLoad runs.
    ProfileReporter.report(this, "leave")
  }

  fun markNeedsRefresh() {
    // Only sets the needsRecreate flag in state.
    setState { copy(needsRecreate = true) }
  }

  fun getRelationInfo(): RelationNoteCache? {
    return relationManager.getRelationCache()
  }

  fun bindActivity(activity: WeakReference<Activity>) {
    // 将 Activity 交给关系管理器。
    relationManager.showBlockDialog(activity)
  }

  fun bindViewModel(vm: BaseProfileVM<*>) {
    // 让关系管理器观察并更新当前用户的关系数据。
    relationManager.bindViewModel(vm)
  }

  fun updateRelationInfo(info: RelationNoteCache?) {
    relationManager.setRelationCache(info)
  }

  fun observeRelationInfo(
    lifecycleOwner: LifecycleOwner,
    onRelationInfoChanged: (RelationNoteCache?) -> Unit
  ) {
    // 订阅关系缓存变化。
    relationManager.subscribeRelationChange(lifecycleOwner, onRelationInfoChanged)
  }

  /**
   * 以 IO 调度器并发请求用户资料与动态首页。
   * 资料请求失败时将异常交给 [onRequestProfileError]。
   */
  private fun requestProfile(isInitialLoad: Boolean, state: ProfileState) {
    // Both tasks run concurrently in this coroutine. runCatching keeps a profile failure from
    // cancelling the feed task, and a null response is turned into an exception so that it gets
    // recorded.
    viewModelScope.launch(Dispatchers.IO) {
      var errorToRecord: Throwable? = null

      val userTask = async {
        runCatching {
          ProfileService.get().getOtherUserInfo(SceneId.OTHER_PROFILE.sceneId, userId).blockingGet()
            ?: throw Exception()
        }.onFailure { errorToRecord = it }.getOrNull()
      }
      val firstPageTask = async {
        FeedRepo.loadProfileFeed(userId.toLongOrNull().longOrDefault(), true, false)
      }

      // Both results are awaited before branching. When the profile request fails, the feed result
      // is dropped.
      val finalUser = userTask.await()
      val secondTask = firstPageTask.await()
      if (finalUser == null) {
        onRequestProfileError(isInitialLoad, errorToRecord)
      } else {
        val momentItems = buildItems(secondTask)
        addItem(secondTask)
        onRequestProfileSuccess(isInitialLoad, state, finalUser, momentItems)
      }
    }
  }

  private fun onRequestProfileError(isInitialLoad: Boolean, error: Throwable?) {
    setState {
      copy(
        loadState = Fail<ProfileLoadInfo>(error ?: Exception()),
        shouldRefreshTabPager = EventWrapper(isInitialLoad)
      )
    }
  }

  private suspend fun onRequestProfileSuccess(
    isInitialLoad: Boolean,
    state: ProfileState,
    profileResponse: ComponentResponse,
    momentItems: List<MomentItem>?
  ) {
    // The merge uses the user from the pre-request snapshot. The snail info is then rewritten with
    // its middle field set to the inverse of isTiktokUser, keeping relationType and isMutualBlock.
    val newUser = ProfileUserMapper.INSTANCE.mergeIntoUser(profileResponse, state.user)
    newUser.userSnailInfo?.let { newUser.userSnailInfo = it.copy(it.relationType, !state.isTiktokUser, it.isMutualBlock) }
    // Writing both caches lets a later loadData seed state from this response.
    UserCache.INSTANCE.cacheUser(newUser)
    UserCache.INSTANCE.cachePlatformUser(profileResponse)

    InteractApi.get().postRelationChange(
      newUser,
      newUser.relationType,
      null,
      true,
      false
    )

    setState {
      copy(
        user = newUser,
        componentResponse = profileResponse,
        loadState = Success(ProfileLoadInfo()),
        items = momentItems,
        shouldRefreshTabPager = EventWrapper(isInitialLoad)
      )
    }

    // 将用户资料同步到联系人模块。
    val imUser = IMUser.fromUser(newUser)
    // When fromUser returns null, the contacts module is not updated.
    if (imUser != null) {
      ContactsApi.INSTANCE.getInstance().getContactsRepository().fetchUsers(listOf(imUser))
    }
  }

  companion object
}
