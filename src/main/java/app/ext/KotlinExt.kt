/*
 * Gives Kotlin callers extension functions and properties that each pass their receiver, plus any
 * argument, to one static helper and return its result unchanged. Defaults such as 0, "" and 0L
 * are filled in here, on the Kotlin side. @file:JvmName makes Java see these as static methods of
 * KotlinExtKt.
 */
@file:JvmName("KotlinExtKt")

package app.ext

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.feed.model.User2
import com.ss.android.ugc.aweme.profile.model.User

// The value and user helpers of ValueUtilsKt/UserExtKt/MainThreadKt/NavControllerUtilsKt in the form
// the Kotlin callers import them (app.ext.x as extensions).

fun Int?.orDefault(defaultValue: Int = 0): Int = ValueUtilsKt.intOrDefault(this, defaultValue)

/**
 * Uses the same helper and default as Int?.orDefault, so either name gives the same result; for
 * example, null gives 0.
 */
fun Int?.intOrDefault(defaultValue: Int = 0): Int = ValueUtilsKt.intOrDefault(this, defaultValue)

fun String?.orDefault(defaultValue: String = ""): String = ValueUtilsKt.orDefault(this, defaultValue)

fun Long?.longOrDefault(defaultValue: Long = 0L): Long = ValueUtilsKt.longOrDefault(this, defaultValue)

fun Boolean.booleanToInt(): Int = ValueUtilsKt.booleanToInt(this)

fun Boolean?.isNotFalse(): Boolean = ValueUtilsKt.isNotFalse(this)

fun Boolean?.isNotTrue(): Boolean = ValueUtilsKt.isNotTrue(this)

fun Collection<*>?.isNotNullOrEmpty(): Boolean = ValueUtilsKt.isNotNullOrEmpty(this)

fun String.collapseWhitespace(): String = ValueUtilsKt.collapseWhitespace(this)

fun <E> MutableList<E>.replaceAll(list: List<E>) = ValueUtilsKt.replaceAll(this, list)

fun String?.isPositiveNumber(): Boolean = UserExtKt.isPositiveNumber(this)

fun User2.toUser(): User = UserExtKt.toUser(this)

fun User?.toUserInfo(): User2 = UserExtKt.toUserInfo(this)

fun User2.getDisplayName(): String? = UserExtKt.getDisplayName(this)

/**
 * Extension properties have no backing field, so each read calls the helper again.
 */
val User2.hasSnailAccount: Boolean get() = UserExtKt.hasSnailAccount(this)

val User2.isFollowerInfo: Boolean get() = UserExtKt.isFollowerInfo(this)

val User2.isFriendInfo: Boolean get() = UserExtKt.isFriendInfo(this)

val User2.isMutualFriendInfo: Boolean get() = UserExtKt.isMutualFriendInfo(this)

fun User.hasSnailAccountUser(): Boolean = UserExtKt.hasSnailAccountUser(this)

/**
 * The result is nullable, so callers must handle null.
 */
fun Fragment.findNavController(): NavController? = NavControllerUtilsKt.findNavController(this)

fun runOnMainThread(run: () -> Unit) = MainThreadKt.runOnMainThread(run)
