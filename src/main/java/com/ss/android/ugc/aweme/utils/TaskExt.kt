package com.ss.android.ugc.aweme.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs block on a background (IO) thread; the caller does not wait for it. */
fun runTask(block: () -> Unit) {
    CoroutineScope(Dispatchers.IO).launch { block() }
}
