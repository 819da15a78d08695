/*
 * Keeps a profile's moment section in step with its view model: bindViewModel must run before
 * bindMoment, since bindMoment reads the lateinit vm. bindMoment copies the state's items into the
 * moment info, sends the result to the component as JSON, and tracks only for SelfProfileVM. Two
 * MomentListResponse extensions build cover items from each feed's first display image and preload
 * those images off the main thread.
 */
package com.bytedance.snail.profile.impl.platform.viewmodel.delegate

import app.ext.toFeedId
import app.ext.toJsonObject
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.snail.profile.impl.platform.viewmodel.BaseProfileVM
import com.bytedance.snail.profile.impl.platform.viewmodel.SelfProfileVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import feedbean.MomentListResponse
import app.component.model.Component
import feedevent.ProfileEvent
import moment.MomentInfo
import moment.MomentItem
import usercache.ProfileTracker
import profile.viewmodel.ProfileViewModelData

class ProfileVMMomentDelegate {
  private lateinit var vm: BaseProfileVM<*>
  private var powerList: PowerList? = null
  var momentInfo: MomentInfo? = null
    private set
  private var callback: Component? = null

  fun bindViewModel(vm: BaseProfileVM<*>) {
    this.vm = vm
  }

  fun bindPowerList(powerList: PowerList?) {
    this.powerList = powerList
  }

  fun bindMoment(momentInfo: MomentInfo?, callback: Component?) {
    this.momentInfo = momentInfo
    this.callback = callback
    // The state must be ProfileViewModelData or the cast throws; a null or empty items list leaves
    // momentInfo unchanged and skips setBizData and tracking.
    vm.state.let { it as ProfileViewModelData }.items?.let {
      if (it.isNotEmpty()) {
        momentInfo?.itemList?.items = it
        callback?.setBizData(momentInfo?.toJsonObject())

        // track 仅在有数据时传
        if (vm is SelfProfileVM) {
          ProfileTracker.track((vm.state as ProfileViewModelData).componentResponse)
        }
      }
    }
  }

  /**
   * Feeds with no first display image are dropped, so three responses with one imageless feed give
   * two items.
   */
  fun MomentListResponse?.toCoverItems(): List<MomentItem>? {
    return this?.items?.mapNotNull { response ->
      response.feed?.displayImages?.firstOrNull()?.let {
        MomentItem(
          feedId = response.feed?.id.toFeedId(),
          cover = it
        )
      }
    }
  }

  fun MomentListResponse?.preloadMomentCoverImage() {
    // The preload loop runs on an IO-dispatcher coroutine, so the caller returns before any image
    // is loaded.
    CoroutineScope(Dispatchers.IO).launch {
      this@preloadMomentCoverImage?.items?.forEach { response ->
        response.feed?.displayImages?.getOrNull(0)?.preload()
      }
    }
  }

  fun onEvent(event: ProfileEvent) {
    (vm as? SelfProfileVM)?.restored = true
  }

  companion object {
    val maxPreload = 4
  }
}
