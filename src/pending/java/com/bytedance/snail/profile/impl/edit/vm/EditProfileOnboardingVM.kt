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
import gk0.UserInfoApi
import gk0.UserInfoType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import assem.vm.Async
import assem.vm.EventWrapper
import assem.vm.Fail
import assem.vm.Success
import assem.vm.Uninitialized
import avatar.picker.EditProfileUtil
import tk0.EditProfileOnboardingState

class EditProfileOnboardingVM : AssemViewModel<EditProfileOnboardingState>() {
    @SuppressLint("CheckResult")
    fun requestSnailInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = kotlin.runCatching {
                ProfileApi.get().getUserService().getUserInfo()
            }
            when {
                // A failure or null result leaves selfInfo unchanged.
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
        // Reset first so observers do not see the previous result while the request runs.
        setState {
            copy(tikTokInfo = Uninitialized())
        }
        UserInfoApi.get()
            .getSelfUserInfo(UserInfoType.SELF_TIKTOK_INFO.value)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                handleTikTokInfo(it)
            }, {
                handleError(it)
            })
    }

    private fun handleTikTokInfo(response: ComponentResponse?) {
        val userTikTokInfo = UserTikTokInfo()
        // A null response yields an empty UserTikTokInfo rather than an error.
        val userProfileInfo: UserProfile? = response?.common?.userProfileInfo
        val avatarModel: AvatarModel? = userProfileInfo?.avatar
        val hasAvatar = EditProfileUtil.hasEditAvatar(userProfileInfo?.boldFields)
        // Avatar fields are copied only when boldFields mark the avatar as edited. Otherwise they
        // stay unset.
        if (hasAvatar) {
            userTikTokInfo.avatarLarger = avatarModel?.avatarLarger
            userTikTokInfo.avatarMedium = avatarModel?.avatarMedium
            userTikTokInfo.avatarThumb = avatarModel?.avatarThumb
        }
        if (EditProfileUtil.hasEditNickname(userProfileInfo?.boldFields)) {
            userTikTokInfo.nickname = userProfileInfo?.nickname
        }
        // The current user's info is replaced even when no field was copied.
        AccountApi.get().getCurUser().userTikTokInfo = userTikTokInfo
        // tikTokState is filled only while Uninitialized. Any existing value is kept, so a later
        // response updates only tikTokInfo.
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
        // Same rule as the success path: an existing tikTokState is kept, and only tikTokInfo
        // records the failure.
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
            when (val s = it.tikTokInfo) {
                is Success -> {
                    setState {
                        copy(tikTokState = Success(EventWrapper(s.invoke())))
                    }
                }

                is Uninitialized -> {
                    setState {
                        copy(tikTokState = Uninitialized())
                    }
                }

                is Fail -> {
                    // Clear tikTokState before retrying, because both result handlers only fill
                    // tikTokState while it is Uninitialized.
                    setState {
                        copy(tikTokState = Uninitialized())
                    }
                    requestTikTokInfo()
                }
            }
        }
    }

    override fun defaultState() = EditProfileOnboardingState()

    companion object {
    }
}
