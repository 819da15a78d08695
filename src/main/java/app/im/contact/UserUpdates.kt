package app.im.contact

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser

/**
 * Merges the stored record [oldUser] into the fetched [newUser] before it is kept: the avatar and the
 * internal-share holdout version come from the new record only when [config] asks for it (else the
 * stored ones stay), and what the server leaves out (nickname, remark name) stays as stored.
 */
fun applyUpdate(newUser: IMUser, config: UserUpdateConfig?, oldUser: IMUser?) {
    if (oldUser == null) return
    if (config?.isUpdateUserAvatar != true) {
        oldUser.avatarThumb?.let { newUser.avatarThumb = it }
        oldUser.avatarMedium?.let { newUser.avatarMedium = it }
    }
    if (config?.isUpdateInternalShareHoldout != true) {
        newUser.internalShareHoldoutVersion = oldUser.internalShareHoldoutVersion
    }
    if (newUser.nickName.isNullOrEmpty()) newUser.nickName = oldUser.nickName
    if (newUser.remarkName.isNullOrEmpty()) newUser.remarkName = oldUser.remarkName
}
