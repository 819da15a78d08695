package app.avatar3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launch(block: () -> Unit) {
    launchWithCatch(block)
}

// Runs the block in a new coroutine and swallows any failure it throws
private fun CoroutineScope.launchWithCatch(block: () -> Unit) {
    // Any exception from block is swallowed, so the scope never sees it.
    launch {
        runCatching { block() }
    }
}
