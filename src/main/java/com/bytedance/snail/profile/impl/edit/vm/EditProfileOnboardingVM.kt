/*
 * Loads a self profile into selfInfo and a TikTok profile into tikTokInfo, both kept in an
 * EditProfileOnboardingState. requestSnailInfo fetches on a coroutine. requestTikTokInfo fetches
 * through RxJava and hands the reply to handleTikTokInfo or handleError, and both of these always
 * set tikTokInfo. tikTokState is a separate event slot that those handlers fill only while it is
 * Uninitialized. observeEditState rebuilds tikTokState from tikTokInfo and, after a failure,
 * clears it and retries the request.
 */
package com.bytedance.snail.profile.impl.edit.vm

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.component.model.ComponentResponse
import app.component.model.UserProfile
import app.avatar.AvatarModel
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.profile.api.ProfileApi
import com.ss.android.ugc.aweme.profile.model.UserTikTokInfo
import profileapi.ProfileService
import profileapi.SceneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.webview3.Async
import assem.vm.EventWrapper
import app.webview3.Fail
import app.webview3.Success
import app.webview3.Uninitialized
import avatar.picker.EditProfileUtil
import tk0.EditProfileOnboardingState
import com.bytedance.snail.common.base.assem.AssemViewModel2
import tk0.uninitialized

class EditProfileOnboardingVM : AssemViewModel2<EditProfileOnboardingState>(EditProfileOnboardingState()) {
    @SuppressLint("CheckResult")
    fun requestSnailInfo() {
        // Runs on the IO dispatcher. A thrown fetch is captured by runCatching and, like a null
        // result, leaves selfInfo unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            val result = kotlin.runCatching {
                ProfileApi.get().profileService().fetchProfile(false)
            }
            when {
                result.isSuccess -> {
                    val info = result.getOrNull() ?: return@launch
                    setState {
                        copy(selfInfo = Success(info))
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun requestTikTokInfo() {
        // tikTokInfo reads as Uninitialized from here until the reply is handled, so the previous
        // result is not shown as current.
        setState {
            copy(tikTokInfo = uninitialized())
        }
        // A null body makes the !! throw inside fromCallable, and RxJava passes that to the error
        // callback, so it ends in handleError like a network failure.
        io.reactivex.Observable.fromCallable { ProfileService.get().getSelfUserInfo(SceneId.SELF_TIKTOK_INFO.sceneId).execute().body()!! }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                handleTikTokInfo(it)
            }, {
                handleError(it)
            })
    }

    private fun handleTikTokInfo(response: ComponentResponse?) {
        // Starts from an empty UserTikTokInfo and copies only the fields that boldFields marks as
        // edited. For example, with only the nickname flagged, the avatar URLs stay unset.
        val userTikTokInfo = UserTikTokInfo()
        val userProfileInfo: UserProfile? = response?.common?.userProfileInfo
        val avatarModel: AvatarModel? = userProfileInfo?.avatar
        val hasAvatar = EditProfileUtil.INSTANCE.hasEditAvatar(userProfileInfo?.boldFields)
        if (hasAvatar) {
            userTikTokInfo.avatarLarger = avatarModel?.avatarLarger
            userTikTokInfo.setAvatarMedium(avatarModel?.avatarMedium)
            userTikTokInfo.setAvatarThumb(avatarModel?.avatarThumb)
        }
        if (EditProfileUtil.INSTANCE.hasEditNickname(userProfileInfo?.boldFields)) {
            userTikTokInfo.nickname = userProfileInfo?.nickname
        }
        // This filtered copy replaces the current account's userTikTokInfo, even when nothing was
        // flagged.
        AccountApi.ACCOUNT_API.getApi().getCurUser().userTikTokInfo = userTikTokInfo
        // An existing tikTokState event is kept, and only an Uninitialized one becomes a new
        // EventWrapper. For example, if tikTokState already holds Success(event A), a second reply
        // updates tikTokInfo but tikTokState still holds A.
        withState { state ->
            val s: Async<EventWrapper<UserTikTokInfo>> = when (state.tikTokState) {
                is Uninitialized -> Success(EventWrapper(userTikTokInfo))
                else -> state.tikTokState
            }
            setState {
                copy(
                    tikTokInfo = Success(userTikTokInfo),
                    tikTokState = s,
                )
            }
        }
    }

    private fun handleError(e: Throwable) {
        // Follows the same rule as a success: the failure goes into tikTokState only when that
        // slot is Uninitialized.
        withState { state ->
            val s: Async<EventWrapper<UserTikTokInfo>> = when (state.tikTokState) {
                is Uninitialized -> Fail(e)
                else -> state.tikTokState
            }
            setState {
                copy(
                    tikTokInfo = Fail(e),
                    tikTokState = s,
                )
            }
            Log.e("@edit-onboardVM", "requestTikTokInfo: error = $e")
        }
    }

    fun observeEditState() {
        withState {
            // Any other Async value leaves the state unchanged.
            when (val s = it.tikTokInfo) {
                is Success -> {
                    setState {
                        // Wraps the stored TikTok info in a new EventWrapper on each call,
                        // replacing whatever event tikTokState held.
                        copy(tikTokState = Success(EventWrapper(s.invoke())))
                    }
                }

                is Uninitialized -> {
                    setState {
                        copy(tikTokState = uninitialized())
                    }
                }

                is Fail -> {
                    // Clearing tikTokState first lets the retried request write its outcome there,
                    // since both handlers only fill an Uninitialized slot.
                    setState {
                        copy(tikTokState = uninitialized())
                    }
                    requestTikTokInfo()
                }
            }
        }
    }

    /**
     * Returns a new default state, the same value the constructor passes to the base class.
     */
    override fun defaultState() = EditProfileOnboardingState()

    companion object {
    }
}
