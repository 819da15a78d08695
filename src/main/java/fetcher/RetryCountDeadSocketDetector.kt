package fetcher

import im.core.client.ImClientCore
import java.util.concurrent.atomic.AtomicInteger

/**
 * The socket is suspected dead once as many socket fetches have failed in a row as the client allows
 * retries (IMConfig.wsMaxRetry, at least one) with nothing coming back in between.
 */
class RetryCountDeadSocketDetector(private val clientContext: ImClientCore) : DeadSocketDetector {
    private val failures = AtomicInteger()

    override fun reset() {
        failures.set(0)
    }

    override fun recordFailure() {
        failures.incrementAndGet()
    }

    override fun isSuspectedDead(): Boolean = failures.get() >= clientContext.config.wsMaxRetry.coerceAtLeast(1)
}
