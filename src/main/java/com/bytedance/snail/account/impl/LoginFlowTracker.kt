package com.bytedance.snail.account.impl

/**
 * Tracker of one run of the login flow, released when the onboarding page is destroyed. Nothing in
 * the app records into it, so releasing has nothing to drop.
 */
object LoginFlowTracker {
    fun release() {
    }
}
