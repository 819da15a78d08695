package com.ss.android.ugc.aweme.im.sdk.chat.feature.read.viewmodel

import androidx.lifecycle.ViewModel
import app.im.activestatus.ActiveStatusManager
import app.im.contact.UserCallback
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import im.scene.ImScene

/** The list of a message's readers: each reader's user, and the active-status client of the list. */
class ReadUserListViewModel : ViewModel() {

    /** The readers' active-status client, set by the list that shows them; null: no status shown. */
    var activeScene: ActiveStatusManager? = null

    /** The reader's user: the cached one at once, else fetched. */
    fun requestStatusList(uid: String, secUid: String?, callback: UserCallback) {
        val service = IMContactApi.get().userService
        val cached = service.getUser(uid, secUid)
        if (cached != null) {
            callback.onSuccess(cached)
            return
        }
        service.fetchUser(uid, secUid, false, ImScene.GROUP_CHAT, callback)
    }
}
