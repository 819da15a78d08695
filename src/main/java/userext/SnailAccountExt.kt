package userext

import com.ss.android.ugc.aweme.profile.model.User

/** The user has an account of this app. */
fun User.hasSnailAccountUser(): Boolean = isSnailAccount
