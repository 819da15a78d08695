package com.bytedance.snail.profile.impl.edit.vm.base

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.webview3.Fail
import app.webview3.Loading
import app.webview3.Success
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.profile.impl.edit.api.EditProfileApi
import com.ss.android.ugc.aweme.base.model.UrlModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import profile.edit.EditProfileBaseState
import tracking.EventLogger
import app.webview3.Async
import com.bytedance.snail.profile.impl.edit.api.UserResponse
import android.graphics.Bitmap

/**
 * The edit-profile pages' shared view model: the name and avatar edits over [EditProfileBaseState]
 * (new* against old*, with a change flag each), the commit of the changed fields through
 * [EditProfileApi] into commitUserState, and the page's event logger (enter_from, page, stay time).
 */
class EditProfileBaseVM : AssemViewModel<EditProfileBaseState>() {
    var curPage: SnailEnterFrom = SnailEnterFrom.edit_profile
    var enterFrom: SnailEnterFrom = SnailEnterFrom.unknown
    private var fragmentRef: WeakReference<Fragment>? = null
    private var contextRef: WeakReference<Context>? = null
    private var commit: Disposable? = null

    override fun defaultState() = EditProfileBaseState()

    /** The page opens on the signed-in user's names and avatar (none until they are set). */
    override fun onPrepared() {
        val user = AccountApi.ACCOUNT_API.getApi().curUser
        if (user.firstname != null || user.lastname != null) {
            setState {
                edit(oldFirstname = user.firstname, oldLastname = user.lastname, oldAvatarUrl = user.avatarLarger, newFirstname = user.firstname,
                    newLastname = user.lastname, newAvatarUrl = user.avatarLarger, fillNicknameEvent = Pair(user.firstname.orEmpty(), user.lastname.orEmpty()))
            }
        }
    }

    /** Logs the page's actions with its page and enter_from (read on first use) and its stay time. */
    val eventLogger: EventLogger by lazy { EventLogger(curPage, enterFrom) }

    fun bindHost(fragment: WeakReference<Fragment>, context: WeakReference<Context>) {
        fragmentRef = fragment
        contextRef = context
    }

    fun updateStayDuration(duration: Long) {
        eventLogger.params["stay_time"] = duration
    }

    /**
     * Sets both names; unless the user typed them, the name fields are filled through fillNicknameEvent. An empty
     * field is no name, as none is: only a name other than the old one counts as a change.
     */
    fun updateFirstname(firstname: String?, lastname: String? = null, fromUser: Boolean = false) = setState {
        edit(newFirstname = firstname, isFirstnameChanged = firstname.orEmpty() != oldFirstname.orEmpty(),
            newLastname = lastname ?: newLastname, isLastnameChanged = (lastname ?: newLastname).orEmpty() != oldLastname.orEmpty(),
            fillNicknameEvent = if (fromUser) fillNicknameEvent else Pair(firstname.orEmpty(), (lastname ?: newLastname).orEmpty()))
    }

    fun updateFirstName(firstname: String) = updateFirstname(firstname, null, true)

    fun updateLastName(lastname: String) = setState { edit(newLastname = lastname, isLastnameChanged = lastname != oldLastname.orEmpty()) }

    fun updateAvatar(url: UrlModel?) = setState {
        edit(newAvatarUrl = url, isAvatarChanged = url != oldAvatarUrl, updateAvatarEvent = url)
    }

    /** Posts only the changed fields; on success (status_code 0) the new values become the old ones and the user's. */
    fun commitUser(activity: Activity?) {
        val s = state
        if (s.commitUserState is Loading<*>) return
        setState { edit(commitUserState = Loading()) }
        commit = EditProfileApi.COMPANION.getApi().commitUserProfile(
            if (s.isAvatarChanged) s.newAvatarUrl?.uri else null,
            if (s.isFirstnameChanged) s.newFirstname else null,
            if (s.isLastnameChanged) s.newLastname else null)
            .map { it.checkValid<UserResponse>() } // a status_code other than 0 fails as ApiException
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                // The signed-in user now has these names (the profile shows them): the nickname is "first last".
                AccountApi.ACCOUNT_API.getApi().curUser.apply {
                    firstname = s.newFirstname
                    lastname = s.newLastname
                    nickname = listOfNotNull(firstname, lastname?.takeIf { it.isNotEmpty() }).joinToString(" ")
                }
                setState {
                    edit(oldFirstname = s.newFirstname, oldLastname = s.newLastname, oldAvatarUrl = s.newAvatarUrl, isAvatarChanged = newAvatarUrl != s.newAvatarUrl,
                        isFirstnameChanged = newFirstname.orEmpty() != s.newFirstname.orEmpty(),
                        isLastnameChanged = newLastname.orEmpty() != s.newLastname.orEmpty(), commitUserState = Success(resp))
                }
            }, { e -> setState { edit(commitUserState = Fail(e)) } })
    }

    /** The page that media-permission reports name as their source. */
    fun getReportSource(): String = curPage.name

    fun release() {
        commit?.dispose()
        fragmentRef = null
        contextRef = null
    }
}

/** The Java state's copy, with Kotlin's named arguments: each one left out keeps the receiver's value. */
private fun EditProfileBaseState.edit(
    oldFirstname: String? = this.oldFirstname, oldLastname: String? = this.oldLastname, oldAvatarUrl: UrlModel? = this.oldAvatarUrl,
    newFirstname: String? = this.newFirstname, newLastname: String? = this.newLastname, newAvatarUrl: UrlModel? = this.newAvatarUrl,
    isAvatarChanged: Boolean = this.isAvatarChanged, isFirstnameChanged: Boolean = this.isFirstnameChanged,
    isLastnameChanged: Boolean = this.isLastnameChanged, fillNicknameEvent: Pair<String, String>? = this.fillNicknameEvent,
    updateAvatarEvent: UrlModel? = this.updateAvatarEvent, updateAvatarBitmapEvent: Bitmap? = this.updateAvatarBitmapEvent,
    commitUserState: Async<UserResponse> = this.commitUserState,
) = copy(oldFirstname, oldLastname, oldAvatarUrl, newFirstname, newLastname, newAvatarUrl, isAvatarChanged, isFirstnameChanged,
    isLastnameChanged, fillNicknameEvent, updateAvatarEvent, updateAvatarBitmapEvent, commitUserState)
