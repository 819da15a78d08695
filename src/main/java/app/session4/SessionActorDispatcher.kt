/*
 * Runs session work as coroutines on one lazily created executor, built with a pool size of one,
 * which is also exposed as an Rx scheduler. launch and async both dispatch onto that same
 * executor, each through its own supervisor scope. The shared errorHandler logs exceptions that
 * escape those coroutines. whenReady either queues a task through launch or, under an experiment,
 * runs it inline when already on the executor's thread.
 */
package app.session4

import crash.AppLogger
import experiment.ActorInlineExperiment
import java.util.concurrent.ExecutorService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import logging.DmScheduler
import threadpool.ExecutorHolder
import threadpool.ThreadPoolOptions
import threadpool.ThreadPoolType

class SessionActorDispatcher : SessionCoroutines {

    /**
     * Wraps the same executor the coroutines use, so Rx work and coroutine work share one thread.
     */
    override val scheduler: io.reactivex.Scheduler by lazy {
        SessionMediatorScheduler.FACTORY.wrap(io.reactivex.schedulers.Schedulers.from(executor))
    }

    private val errorHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.logException(exception)
            DmScheduler.logError("SessionRefactor-Actor", exception)
        }
    }

    /**
     * Built on first use by scheduler or scope. The thread name set here is what whenReady matches
     * against.
     */
    private val executor: ExecutorService by lazy {
        SessionMediatorExecutor.FACTORY.wrap(
            ExecutorHolder.createExecutor(
                ThreadPoolOptions.newBuilder(ThreadPoolType.SERIAL)
                    .setPoolSize(1)
                    .setName("SessionRefactor-Actor")
                    .build()
            )
        )
    }

    val scope: CoroutineContext by lazy {
        // errorHandler is part of this context, so exceptions that escape coroutines in actorScope
        // or ioScope are logged rather than passed on to the thread.
        SessionMediatorDispatcher.FACTORY.wrap(executor.asCoroutineDispatcher()) + errorHandler
    }

    /**
     * Both scopes use a SupervisorJob, so one failed child does not cancel the scope or any later
     * launch on it; their children stay independent.
     */
    private val actorScope: CoroutineScope by lazy {
        CoroutineScope(scope + SupervisorJob())
    }

    private val ioScope: CoroutineScope by lazy {
        CoroutineScope(scope + SupervisorJob())
    }



    override fun launch(task: suspend CoroutineScope.() -> Unit): Job {
        return actorScope.launch {
            task()
        }
    }

    /**
     * Despite the name, this runs on the same thread as launch; only the parent job differs.
     */
    override fun async(task: suspend CoroutineScope.() -> Unit): Job {
        return ioScope.launch {
            task()
        }
    }

    override fun whenReady(task: () -> Unit) {
        if (ActorInlineExperiment.isEnabled()) {
            // already on the actor thread: run the task right away
            if (Thread.currentThread().name.contains("SessionRefactor-Actor")) {
                task()
            } else {
                launch {
                    task()
                }
            }
        } else {
            launch {
                task()
            }
        }
    }

    companion object
}
