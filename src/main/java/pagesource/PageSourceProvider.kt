package pagesource

import flows.CountFlow

/** A list part that loads pages: how many items it holds, and loading again after a failure. */
interface PageSourceProvider {
    val countFlow: CountFlow<Int>

    fun onRetry()
}
