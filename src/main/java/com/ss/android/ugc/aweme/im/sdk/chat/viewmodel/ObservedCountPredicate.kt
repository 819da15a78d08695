/*
 * Tests whether an observed count is positive.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

internal class ObservedCountPredicate {
    /**
     * Zero and negative counts both give false.
     */
    suspend fun invokeWithCount(count: Int) = count > 0
}
