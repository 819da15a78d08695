/*
 * Deduplicates loads: credits are keyed by keyOf(input), and a new credit either joins a valid
 * credit with the same key or creates and runs its own process. process is the entry point; it
 * finds or registers a credit, then waits for, reuses or replaces it, and on a miss creates a
 * process, attaches it and runs it inline or on the loader executor. Results come back through the
 * runProcess callback into Credit.publish, and a delayed task evicts the credit after its timeout.
 * Subclasses supply the key, the reuse test, process creation and execution, and a hook run when a
 * credit holding a result is removed.
 */
package app.credit;

import app.forest.loader.ForestLogger;
import app.forest.loader.LoaderExecutor;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;


import inbox.util.CacheReporter;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ProcessManager<INPUT, PROCESS extends Cancellable, RESULT> {

    public static final Companion Companion = new Companion(null);

    /**
     * Cap on registered credits; once it is reached, only existing entries can be joined. The
     * marker constructor defaults it to 100.
     */
    private final int maxSize;

    /**
     * Credits keyed by creditId; invalid entries are pruned lazily when a lookup meets them.
     */
    private final ConcurrentHashMap<String, Credit<INPUT, PROCESS, RESULT>> credits;

    public abstract String keyOf(
            INPUT input);

    /**
     * Decides whether newCredit may share innerCredit's in-flight process; false makes process
     * evict the old credit and retry.
     */
    public abstract boolean canReuse(
            Credit<INPUT, PROCESS, RESULT> innerCredit,
            PROCESS process,
            Credit<INPUT, PROCESS, RESULT> newCredit);

    /**
     * The callback receives the result; invoking it publishes the result and schedules expiry.
     */
    public abstract void runProcess(
            PROCESS process,
            Function1<? super RESULT, Unit> deliverResult);

    public abstract PROCESS createProcess(INPUT input);

    /**
     * Called by removeCredit only when the removed entry holds a result.
     */
    protected abstract void onCreditRemoved(
            Credit<INPUT, PROCESS, RESULT> innerCredit,
            RESULT result);

    /**
     * Returns the valid credit for key or null. An invalid entry is removed only if it is still
     * the mapped object, then the lookup repeats, so an entry replaced concurrently is kept.
     */
    private final Credit<INPUT, PROCESS, RESULT> fetchCredit(final String key) {
        ForestLogger.INSTANCE.logProcessStart("ProcessManager", "fetchCredit");
        Credit<INPUT, PROCESS, RESULT> credit = this.credits.get(key);
        if (credit != null) {
            if (!credit.isValid()) {
                this.credits.remove(key, credit);
                credit = this.fetchCredit(key);
            }
        } else {
            credit = null;
        }

        ForestLogger.logKeyInfo$default(ForestLogger.INSTANCE, "ProcessManager", "fetchCredit", MapsKt.mapOf(TuplesKt.to("credit", String.valueOf(credit))), null, 8, null);
        ForestLogger.INSTANCE.logProcessEnd("ProcessManager", "fetchCredit");
        return credit;
    }

    public ProcessManager(int maxSize) {
        super();
        this.maxSize = maxSize;
        this.credits = new ConcurrentHashMap<>();
    }

    private final Credit<INPUT, PROCESS, RESULT> fetchOrRegisterCredit(Credit<INPUT, PROCESS, RESULT> credit) {
        ForestLogger.INSTANCE.logProcessStart("ProcessManager", "fetchOrRegisterCredit");
        // At capacity nothing new is registered: an existing credit can still be joined, otherwise
        // the overflow is reported and null makes process run newCredit's own process without a
        // map entry.
        if (this.credits.size() >= this.maxSize) {
            final Credit<INPUT, PROCESS, RESULT> fetchCredit = this.fetchCredit(credit.getCreditId());
            if (fetchCredit != null) {
                return fetchCredit;
            }
            final IndexOutOfBoundsException error = new IndexOutOfBoundsException("preload pool over flow");
            CacheReporter.report$default(CacheReporter.INSTANCE, "ProcessManager", null, null, null, null, null, null, error, false, null, null, null, 0, 8062, null);
            ForestLogger.INSTANCE.logProcessEnd("ProcessManager", "fetchOrRegisterCredit");
            return null;
        } else {
            // putIfAbsent makes registration atomic: of two priority callers with the same key one
            // wins, and the other receives the winner's credit to join.
            final Credit<INPUT, PROCESS, RESULT> innerCredit = this.credits.putIfAbsent(credit.getCreditId(), credit);

            // 新注册时返回null
            Credit<INPUT, PROCESS, RESULT> currentCredit;
            if (innerCredit != null) {
                // An invalid entry is removed, so the registration is retried.
                if (!innerCredit.isValid()) {
                    this.credits.remove(credit.getCreditId(), innerCredit);
                    currentCredit = fetchOrRegisterCredit(credit);
                } else {
                    currentCredit = innerCredit;
                }
            } else {
                currentCredit = null;
            }

            ForestLogger.logKeyInfo$default(ForestLogger.INSTANCE, "ProcessManager", "fetchOrRegisterCredit", MapsKt.mapOf(TuplesKt.to("credit", String.valueOf(currentCredit))), null, 8, null);
            ForestLogger.INSTANCE.logProcessEnd("ProcessManager", "fetchOrRegisterCredit");
            return currentCredit;
        }
    }

    public final Credit<INPUT, PROCESS, RESULT> createCredit(
            String ownerId,
            INPUT input) {
        return new Credit<INPUT, PROCESS, RESULT>(this.keyOf(input), ownerId, input, this);
    }

    public final void process(
            Credit<INPUT, PROCESS, RESULT> newCredit,
            long timeout,
            Long forceRefreshWaitTime,
            boolean priority,
            boolean syncAndWaiting,
            Function3<? super Credit<INPUT, PROCESS, RESULT>, ? super RESULT, ? super ResultSource, Boolean> handler) {
        ForestLogger.INSTANCE.logProcessStart("ProcessManager", "process");
        // Caps retention at one hour; for example 7,200,000 ms becomes 3,600,000 ms.
        newCredit.setTimeout(RangesKt.coerceAtMost(timeout, 3600000L));
        newCredit.setHandler(handler);
        // Retries call process again with the same credit object, so state left by an earlier pass
        // is cleared first.
        newCredit.reset();
        final Credit<INPUT, PROCESS, RESULT> currentCredit;
        // Only priority callers register; others can only join a credit someone else registered,
        // and on a miss they run an unregistered process.
        if (priority) {
            currentCredit = this.fetchOrRegisterCredit(newCredit);
        } else {
            currentCredit = this.fetchCredit(newCredit.getCreditId());
        }

        if (currentCredit != null) { // 命中到了已有的credit
            PROCESS currentProcess;
            // Loops until the owning thread calls attachProcess, because canReuse needs the
            // process; an owner that dies first restarts the lookup.
            while ((currentProcess = currentCredit.getProcess()) == null) {
                if (!currentCredit.isValid()) { // 还没有process且已失效，从头开始
                    this.process(newCredit, timeout, forceRefreshWaitTime, priority, syncAndWaiting, handler);
                    return;
                }
            }
            if (this.canReuse(currentCredit, currentProcess, newCredit)) {
                // Marking the owner makes a later cancel of the joined credit keep its process
                // running (for an unverified cancel, only when the owner differs); newCredit is
                // marked as a hit so its own cancel interrupts the wait instead.
                currentCredit.markOwner(newCredit.getOwnerId());
                newCredit.markHit();
                ForestLogger.logKeyInfo$default(ForestLogger.INSTANCE, "ProcessManager", "process hit loading cache", null, currentCredit.getCreditId(), 4, null);
                if (forceRefreshWaitTime != null) {
                    RESULT result = currentCredit.getResult();
                    boolean waited = false;
                    if (result == null && currentCredit.isValid()) {
                        long waitStart = System.currentTimeMillis();
                        // Registered so that cancel on newCredit can interrupt this wait.
                        newCredit.setLoadingThread(Thread.currentThread());
                        // Waiting on currentCredit's monitor pairs with notifyAll in its publish
                        // and cancel; the result is re-read under the lock, so a publish just
                        // before the wait cannot be missed.
                        synchronized (currentCredit) {
                            result = currentCredit.getResult();
                            waited = false;
                            while (result == null && currentCredit.isValid()) {
                                // The deadline counts from waitStart: forceRefreshWaitTime 500
                                // with 200 ms gone waits 300 ms more, and 0 or less ends the wait.
                                long remaining = forceRefreshWaitTime - (System.currentTimeMillis() - waitStart);
                                if (remaining > 0L) {
                                    try {
                                        currentCredit.wait(remaining);
                                    } catch (InterruptedException e) {
                                        // An interrupt while newCredit is still valid is passed
                                        // back to the caller and ends the wait; if cancel already
                                        // invalidated it, the loop falls through to the validity
                                        // check below.
                                        if (newCredit.isValid()) {
                                            Thread.currentThread().interrupt();
                                            break;
                                        }
                                    } catch (Throwable e) {
                                        ResultKt.createFailure(e);
                                    }

                                    // Every wake-up, including timeouts and spurious ones,
                                    // re-reads the result and loops, and the deadline check then
                                    // ends the loop.
                                    if (newCredit.isValid()) {
                                        result = currentCredit.getResult();
                                        waited = true;
                                        continue;
                                    }
                                }
                                waited = true;
                                break;
                            }
                        }
                    }

                    newCredit.setLoadingThread(null);
                    // A cancelled newCredit gets no handler call.
                    if (!newCredit.isValid()) {
                        Thread.currentThread().isInterrupted();
                        return;
                    }

                    if (result != null) {
                        // A result that came after waiting is reported as Reuse and one already
                        // present as Cache; a true return removes newCredit while currentCredit is
                        // still valid.
                        final boolean reuse = waited ? handler.invoke(currentCredit, result, ResultSource.Reuse) : handler.invoke(currentCredit, result, ResultSource.Cache);
                        if (currentCredit.isValid() && reuse) {
                            this.removeCredit(newCredit);
                        }
                    } else {
                        // 等待结束仍无结果
                        if (!currentCredit.isValid()) {
                            // The credit being waited on died without a result, so the load starts
                            // over; a live credit that ran out of time yields Timeout with a null
                            // result.
                            this.process(newCredit, timeout, forceRefreshWaitTime, priority, syncAndWaiting, handler);
                        } else {
                            handler.invoke(currentCredit, null, ResultSource.Timeout);
                        }
                    }
                } else {
                    // Without a forced wait, the new credit is served now or queued in the pool
                    // until the result is published.
                    if (!currentCredit.tryReuse(newCredit)) {
                        // 复用失败，重新进行一遍process
                        this.process(newCredit, timeout, null, priority, syncAndWaiting, handler);
                    }
                }

                ForestLogger.INSTANCE.logProcessEnd("ProcessManager", "process");
                return;
            }

            this.removeCredit(currentCredit); // 不可复用时移除旧的credit后重新处理
            this.process(newCredit, timeout, forceRefreshWaitTime, priority, syncAndWaiting, handler);
        } else {
            // On a miss this caller owns the load. Attaching before running lets joiners looping
            // on getProcess proceed and replays any cancel that came first.
            final PROCESS process = this.createProcess(newCredit.getInput());
            newCredit.attachProcess(process);
            final Runnable task = () -> processCredit(newCredit, this, process);
            // syncAndWaiting runs the process on the calling thread.
            if (syncAndWaiting) {
                task.run();
            } else {
                LoaderExecutor.Companion.execute(task);
            }

            ForestLogger.INSTANCE.logProcessEnd("ProcessManager", "process");
        }
    }

    public final void removeCredit(Credit<INPUT, PROCESS, RESULT> credit) {
        // Invalid credits are ignored. Only a map entry with the same owner id gets
        // onCreditRemoved and is unmapped; otherwise the passed credit is evicted alone, and in
        // both cases it ends invalid.
        if (credit.isValid()) {
            ForestLogger.INSTANCE.logProcessStart("ProcessManager", "removeCredit");
            Credit<INPUT, PROCESS, RESULT> innerCredit = this.credits.get(credit.getCreditId());
            if (innerCredit != null && Intrinsics.areEqual(innerCredit.getOwnerId(), credit.getOwnerId())) {
                final RESULT cachedResult = innerCredit.getResult();
                if (cachedResult != null) {
                    this.onCreditRemoved(innerCredit, cachedResult);
                }

                // Removal is by key alone, so whichever entry is mapped at that moment is taken
                // out and evicted.
                innerCredit = this.credits.remove(credit.getCreditId());
                if (innerCredit != null) {
                    innerCredit.onEvict();
                }

                credit.onEvict();
                ForestLogger.logKeyInfo$default(ForestLogger.INSTANCE, "ProcessManager", "removeCredit", MapsKt.mapOf(TuplesKt.to("credit", credit.toString())), null, 8, null);
                ForestLogger.INSTANCE.logProcessEnd("ProcessManager", "removeCredit");
            } else {
                ForestLogger.INSTANCE.logProcessEnd("ProcessManager", "removeCredit");
                credit.onEvict();
            }
        }
    }

    /**
     * Default-argument constructor: bit 1 of mask selects the default maxSize of 100.
     */
    public ProcessManager(final int maxSize, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 100 : maxSize);
    }

    private static final void processCredit(
            Credit newCredit,
            ProcessManager manager,
            Cancellable process) {
        // A credit cancelled while its task was queued skips running its process.
        if (!newCredit.isValid()) {
            ForestLogger.INSTANCE.logKeyInfo("ProcessManager", "process", MapsKt.mapOf(TuplesKt.to("credit", newCredit.toString())), "creditCancelled");
            return;
        }
        ForestLogger.logKeyInfo$default(ForestLogger.INSTANCE, "ProcessManager", "process", MapsKt.mapOf(TuplesKt.to("credit", newCredit.toString())), null, 8, null);
        manager.runProcess(process, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object it) {
                // Publishes with source Process, which also feeds waiting and queued credits, then
                // schedules expiry after the credit's timeout unless the credit was already
                // invalidated.
                newCredit.deliverResult(it);
                if (newCredit.isValid()) {
                    // 到期后移除credit
                    LoaderExecutor.Companion.executeDelayed(() -> removeExpiredCredit(newCredit, manager), newCredit.getTimeout());
                }
                return Unit.INSTANCE;
            }
        });
    }

    private static final void removeExpiredCredit(
            Credit newCredit,
            ProcessManager manager) {
        // Runs after the retention delay; removeCredit ignores a credit that was already evicted
        // by then.
        ForestLogger.INSTANCE.logKeyInfo("ProcessManager", "process", MapsKt.mapOf(TuplesKt.to("credit", newCredit.toString())), "creditRemoved");
        manager.removeCredit(newCredit);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
