@file:JvmName("LoadStateExtKt")

package app.ui.state

/** Whether loading finished well: SUCCESS or SUCCESS_EMPTY; null is not. */
fun LoadState?.isSuccess(): Boolean = this == LoadState.SUCCESS || this == LoadState.SUCCESS_EMPTY
