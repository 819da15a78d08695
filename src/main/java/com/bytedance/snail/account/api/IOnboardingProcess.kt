package com.bytedance.snail.account.api

/**
 * The activity that runs the onboarding steps; a step page calls [next] when it is done.
 */
interface IOnboardingProcess {
    fun next()
}
