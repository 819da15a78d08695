/*
 * Runs outgoing network requests for callers and retries those that fail with certain fetch error
 * codes. getNetworkResult sets up the retry channel on first use, registers the job id in a shared
 * pending set, runs handleNetworkRequest, then suspends until the job's deferred completes or
 * fails. A job's first retryable failure hands it to an unbounded channel drained by one
 * background coroutine; delayed attempts wait on a shared mutex that a scheduled task or
 * onNetworkAvailable unlocks. Logout and cancelJob remove ids from the pending set, and a job
 * whose id is gone is failed instead of run.
 */
package im.core.client

import fetcher.FetchException
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SendMessageQueue<T>(private val clientContext: ImClientCore,
                          private val scope: CoroutineScope,
                          private val config: SpamControlConfig,
) : SendQueue<T> {

    /**
     * True from the first request until logout; it gates channel creation and whether jobs may
     * still run.
     */
    private val initialized: AtomicBoolean = AtomicBoolean(false)
    /**
     * Read by computeRetryDelay to choose between a fixed delay and exponential backoff.
     */
    private val foreground: AtomicBoolean = AtomicBoolean(true)
    /**
     * A job runs only while its id is here; removing it makes the job's next loop pass fail
     * instead of executing.
     */
    private val pendingJobIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Assigned in initIfNeeded, which runs before any job is handled, so logout only touches it
     * once it exists.
     */
    private lateinit var retryChannel: Channel<NetworkJob<T>>
    private val retryScheduler: RetryScheduler<T> = RetryScheduler(clientContext)


    override fun logout() {
        if (initialized.compareAndSet(true, false)) {
            clientContext.logger.info(TAG, "User logout")
            pendingJobIds.clear()
            retryChannel.cancel()
        }
    }

    override fun onNetworkAvailable() {
        clientContext.logger.info(TAG, "Network is now available")
        // Lets attempts waiting on the scheduler mutex proceed before their delay has passed.
        retryScheduler.releaseMutex()
    }

    override fun onAppForeground() {
        clientContext.logger.info(TAG, "App is foreground")
        foreground.compareAndSet(false, true)
    }

    override fun onAppBackground() {
        clientContext.logger.info(TAG, "App is background")
        foreground.compareAndSet(true, false)
    }

    override fun cancelJob(jobUuid: String) {
        if (initialized.get()) {
            // Removal happens asynchronously, so an attempt already executing is not interrupted;
            // only the next check in handleNetworkRequest sees it.
            scope.launch(Dispatchers.IO) {
                clientContext.logger.info(TAG, "Cancel network job")
                pendingJobIds.remove(jobUuid)
            }
        }
    }

    override suspend fun getNetworkResult(jobId: String, jobDispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> T): SuccessResult<T> {
        clientContext.logger.info(TAG, "NetworkJob created ${Thread.currentThread().name}")
        initIfNeeded()
        val job = NetworkJob(jobId, scope, jobDispatcher, block)
        pendingJobIds.add(job.jobId)
        handleNetworkRequest(job)
        return job.await()
    }

    private fun initIfNeeded() {
        if (initialized.compareAndSet(false, true)) {
            clientContext.logger.info(TAG, "Initialize retry channel")
            pendingJobIds.clear()
            // Jobs still buffered when the channel is cancelled are failed here, so callers
            // suspended in await are not left waiting.
            retryChannel = Channel(Channel.UNLIMITED, onUndeliveredElement = { job ->
                onNetworkRequestFailed(job, CancellationException("User has logged out. Send message attempt is stopped."))
            })
            // The retried jobs are handled one at a time by this single consumer.
            scope.launch(Dispatchers.IO) {
                dispatchRetryNetworkRequest(retryChannel)
            }
        }
    }

    private suspend fun dispatchRetryNetworkRequest(channel: Channel<NetworkJob<T>>) {
        for (job in channel) {
            handleNetworkRequest(job)
        }
    }

    private suspend fun handleNetworkRequest(job: NetworkJob<T>) {
        while(true) {
            try {
                val loggedOut = !initialized.get()
                // Checked on every loop pass, so a job cancelled or logged out between attempts
                // stops before it runs again.
                if (loggedOut || !pendingJobIds.contains(job.jobId)) {
                    onNetworkRequestFailed(job, if (loggedOut) {
                        CancellationException("User has logged out. Send message attempt is stopped.")
                    } else {
                        DefaultError()
                    })
                    break
                }

                val attempt = job.getAttemptCount()
                val delayInMillis = computeRetryDelay(attempt, foreground.get())
                val result = if (delayInMillis > 0) {
                    // Hold the mutex until the timer task releases it after the delay
                    if (retryScheduler.initialized.compareAndSet(false, true)) {
                        // The mutex is locked only by the attempt that flips the flag; while the
                        // flag stays true, later delayed attempts skip this and wait in withLock
                        // only if the mutex is still held.
                        retryScheduler.mutex.lock()
                        retryScheduler.timer.schedule(MutexUnlockTask(retryScheduler, delayInMillis), delayInMillis)
                    }
                    retryScheduler.mutex.withLock {
                        retryScheduler.clientContext.logger.info(TAG, "Invoke action under mutex lock")
                        clientContext.logger.info(TAG, "Handling network request on ${attempt + 1} attempt after $delayInMillis delay")
                        job.execute()
                    }
                } else {
                    clientContext.logger.info(TAG, "Handling network request on ${attempt + 1} attempt")
                    job.execute()
                }
                clientContext.logger.info(TAG, "Network request is successful")
                pendingJobIds.remove(job.jobId)
                job.complete(result)
                break
            } catch (e: Exception) {
                if (e is FetchException) {
                    when(e.code) {
                        // Retryable error codes
                        -1031, -1014 -> {
                            // Only the first retryable failure goes to the channel; later ones
                            // leave the when without a break, so the loop runs the job again.
                            if (job.getAttemptCount() == 1) {
                                clientContext.logger.info(TAG, "Send network request to retry queue")
                                // trySend fails once logout has cancelled the channel.
                                if (retryChannel.trySend(job).isFailure) {
                                    onNetworkRequestFailed(job, CancellationException("User has logged out. Send message attempt is stopped."))
                                }
                                break
                            }
                        }
                        else -> {
                            onNetworkRequestFailed(job, e)
                            break
                        }
                    }
                } else {
                    onNetworkRequestFailed(job, e)
                    break
                }
            }
        }
    }

    private fun onNetworkRequestFailed(job: NetworkJob<T>, e: Exception) {
        clientContext.logger.info(TAG, "Network request is unsuccessful")
        pendingJobIds.remove(job.jobId)
        // Completes the caller's deferred exceptionally with the error and the number of attempts
        // made.
        job.fail(Failure(e, job.getAttemptCount()))
    }

    /**
     * With backoffStartAttempt 3 and backoffBase 2, attempt 0 gives 0 ms, a foreground attempt 1
     * gives minRetryDelay, and a background attempt 3 (counted as 4) gives 2^1 s = 2000 ms,
     * clamped to the min and max; the zero delay applies only in the first branch.
     */
    fun computeRetryDelay(attempt: Int, isForeground: Boolean): Long {
        val attempt = attempt + 1
        return if (isForeground || config.backoffStartAttempt > attempt) {
            if (attempt == 1) {
                return 0
            }
            config.minRetryDelay
        } else {
            // Exponential backoff in background once the attempt threshold is reached
            TimeUnit.SECONDS.toMillis(config.backoffBase.toDouble().pow((attempt - config.backoffStartAttempt).toDouble()).toLong()).coerceIn(config.minRetryDelay, config.maxRetryDelay)
        }
    }

    /**
     * Holds the mutex, its lock flag and the timer, shared by every job of the queue.
     */
    internal class RetryScheduler<T>(val clientContext: ImClientCore) {
        val initialized: AtomicBoolean = AtomicBoolean(false)
        val mutex: Mutex = Mutex()
        val timer: Timer = Timer()

        fun releaseMutex() {
            if (initialized.compareAndSet(true, false)) {
                try {
                    // Unlocking a mutex that is not locked throws, so the error is logged rather
                    // than propagated.
                    mutex.unlock()
                } catch (ex: Exception) {
                    clientContext.logger.error(TAG, ex.message ?: "Mutex is not locked", ex)
                }
            }
        }
    }

    private class NetworkJob<T>(val jobId: String,
                                private val scope: CoroutineScope,
                                private val jobDispatcher: CoroutineDispatcher,
                                private val block: suspend CoroutineScope.() -> T) {

        private val result: CompletableDeferred<SuccessResult<T>> = CompletableDeferred()
        private val attemptCount: AtomicInteger = AtomicInteger(0)

        /**
         * The count rises before running, so it includes the current attempt; each call builds a
         * new lazy async that await starts, and exceptions from block reach handleNetworkRequest.
         */
        suspend fun execute(): T {
            attemptCount.incrementAndGet()
            return scope.async(jobDispatcher, CoroutineStart.LAZY, block = block).await()
        }

        suspend fun await(): SuccessResult<T> {
            return result.await()
        }

        fun complete(value: T) {
            // The attempt count at success goes back to the caller with the value.
            result.complete(SuccessResult(value, getAttemptCount()))
        }

        fun fail(ex: Failure) {
            result.completeExceptionally(ex)
        }

        fun getAttemptCount(): Int {
            return attemptCount.get()
        }
    }

    companion object {
        private const val TAG: String = "DefaultSendMessageQueue"
    }
}
