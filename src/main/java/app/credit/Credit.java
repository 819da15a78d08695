/*
 * Tracks one keyed load by holding its input, its attached process, its result and a bit-packed
 * state, and hands the result to a one-shot handler and to credits waiting on it. ProcessManager
 * attaches a process, and the process's result reaches publish through deliverResult. publish
 * wakes threads waiting on this object's monitor, replays the result to the valid credits queued
 * in the lazily created pool, then calls the handler. Credits that find this one already loading
 * either read its result directly or push themselves into the pool through tryReuse. cancel,
 * onEvict and removeCredit drive the credit to the invalid state, after which only a weak
 * reference to the result survives.
 */
package app.credit;

import app.concurrent.ConcurrentStack;
import app.forest.loader.ForestLogger;
import app.forest.loader.LoaderExecutor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class Credit<I, P extends Cancellable, R> {

    public static final Companion Companion = new Companion(null);

    private final String creditId;

    private final String ownerId;

    private final I input;

    private final ProcessManager<I, P, R> processManager;

    /**
     * Waiting credits pushed by tryReuse; created on first use, so credits nobody joins never
     * allocate a stack.
     */
    private final Lazy poolLazy = LazyKt.lazy(CreditPoolFactory.INSTANCE);

    /**
     * Bits: 1 owner verified, 2 owner changed, 4 hit another credit, 8 cancel requested, 16 result
     * delivered; invalidate() stores -1.
     */
    private volatile int state; // 小于0表示无效，否则按位记录状态

    /**
     * Milliseconds the result is kept after delivery before the delayed removal in processCredit;
     * process caps it at one hour and cancel zeroes it so the credit expires right after delivery.
     */
    private long timeout;

    private volatile R result;

    /**
     * Set only by onEvict, so getResult can still return an evicted result while something else
     * holds it strongly.
     */
    private WeakReference<R> cachedResultRef;

    private volatile P process;

    /**
     * Thread blocked in ProcessManager.process waiting for another credit's result; cancel
     * interrupts it when this credit is a hit.
     */
    private Thread loadingThread;

    /**
     * One-shot consumer: publish invokes it once and then clears it, and its boolean return
     * decides whether the receiving credit is removed.
     */
    private Function3<? super Credit<I, P, R>, ? super R, ? super ResultSource, Boolean> handler;

    public Credit(String creditId, String ownerId, I input, ProcessManager<I, P, R> processManager) {
        this.creditId = creditId;
        this.ownerId = ownerId;
        this.input = input;
        this.processManager = processManager;
    }

    /**
     * Static accessors let CreditReuseCallback and the publish task reach private members.
     */
    public static final ProcessManager getProcessManager(Credit credit) {
        return credit.processManager;
    }

    public static final ConcurrentStack poolOf(Credit credit) {
        return credit.getPool();
    }

    public static final boolean publishTo(Credit credit, Credit publisher, Object result, ResultSource resultSource) {
        return credit.publish(publisher, result, resultSource);
    }

    public String getCreditId() {
        return creditId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public I getInput() {
        return input;
    }

    /**
     * Prefers the strong result; after onEvict it falls back to the weak reference, so it can
     * return null once the result has been collected.
     */
    public R getResult() {
        R current = result;
        if (current == null) {
            WeakReference<R> ref = cachedResultRef;
            current = ref != null ? ref.get() : null;
        }
        return current;
    }

    public P getProcess() {
        return process;
    }

    public boolean isValid() {
        return state >= 0;
    }

    /**
     * 是否更新了所有者
     */
    public boolean isOwnerChanged() {
        return (state & 0b10) == 0b10;
    }

    /**
     * 是否进行过所有者校验
     */
    public boolean isOwnerVerified() {
        return (state & 0b1) == 0b1;
    }

    /**
     * 是否命中过某个credit
     */
    public boolean isHit() {
        return (state & 0b100) == 0b100;
    }

    /**
     * 是否接收了取消任务
     */
    private boolean isCancelRequested() {
        return (state & 0b1000) == 0b1000;
    }

    private boolean isDelivered() {
        return (state & 0b10000) == 0b10000;
    }

    /**
     * 设置结果保留的时长
     */
    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setLoadingThread(Thread loadingThread) {
        this.loadingThread = loadingThread;
    }

    public void setHandler(Function3<? super Credit<I, P, R>, ? super R, ? super ResultSource, Boolean> handler) {
        this.handler = handler;
    }

    private ConcurrentStack<Credit<I, P, R>> getPool() {
        return (ConcurrentStack<Credit<I, P, R>>) poolLazy.getValue();
    }

    /**
     * 将State标为无效
     */
    private void invalidate() {
        // -1 has every bit set, so after this isOwnerVerified, isOwnerChanged, isHit and
        // isDelivered also return true until reset().
        state = -1;
    }

    public void deliverResult(R result) {
        // The credit's own process result is published to itself with source Process.
        publish(this, result, ResultSource.Process);
    }

    /**
     * 将创建出的process附加到credit中
     */
    public void attachProcess(P process) {
        // Ignored once invalid. If cancel ran before any process existed, it left the pool blocked
        // with nothing to cancel, so the cancel is replayed here; a recorded cancel request means
        // the owner was not verified, hence the negated flag.
        if (isValid()) {
            this.process = process;
            if (getPool().isBlocked()) {
                cancel(!isCancelRequested());
            }
        }
    }

    /**
     * 取消credit：
     * 若已命中其他credit，中断等待线程并将自身标为无效；
     * 否则在校验未通过时尝试取消process，取消成功则移除credit并唤醒等待者
     */
    public void cancel(boolean ownerVerified) {

        if (!isValid()) {
            ForestLogger.logKeyInfo$default(ForestLogger.INSTANCE, "Credit", "cancel", null, "not valid", 4, null);
            return;
        }

        // An unverified cancel is remembered so attachProcess can replay it with the same flag.
        if (!ownerVerified) {
            state = state | 0b1000;
        }

        // 若之前命中了其他credit，就中断等待线程
        if (isHit()) {
            // Wakes the thread waiting in ProcessManager.process, which stops waiting and returns
            // early if it sees this credit already invalid.
            Thread thread = loadingThread;
            if (thread != null) {
                Object outcome;
                try {
                    thread.interrupt();
                    outcome = Unit.INSTANCE;
                } catch (Throwable e) {
                    outcome = ResultKt.createFailure(e);
                }
            }
            invalidate();
            // 解除对结果的引用
            result = null;
            return;
        }

        // Wrapped as a function so the same check can be evaluated again after the pool is
        // blocked, since another caller may mark the owner in between.
        Function0<Boolean> cacheOrProcessCheck = new CacheOrProcessCheck(
                ownerVerified,
                this);

        // Another caller already adopted this credit (owner verified, or owner changed for an
        // unverified cancel), so the process keeps running and a zero timeout lets the credit
        // expire as soon as its result arrives.
        if (cacheOrProcessCheck.invoke()) {
            ForestLogger.logKeyInfo$default(ForestLogger.INSTANCE, "Credit", "cancel", null, "checked", 4, null);
            timeout = 0L;
            if (isRemovable()) {
                processManager.removeCredit(this);
            }
            return;
        }

        // Blocking the pool before the second check lets attachProcess detect a cancel that
        // arrived before the process existed, because with no process attached the pool stays
        // blocked.
        getPool().block();

        P process;
        if ((process = this.process) != null) {
            // Cancels only if nobody adopted the credit meanwhile; if the process refuses, the
            // pool is reopened and the credit expires normally.
            if (cacheOrProcessCheck.invoke() || !process.cancel()) {
                ForestLogger.logKeyInfo$default(ForestLogger.INSTANCE, "Credit", "cancel", null, "checked or cannot cancel", 4, null);
                getPool().unblock();
                timeout = 0L;
                if (isRemovable()) {
                    processManager.removeCredit(this);
                }
            } else {
                ForestLogger.logKeyInfo$default(ForestLogger.INSTANCE, "Credit", "cancel", null, toString(), 4, null);
                // process取消成功后再移除credit
                processManager.removeCredit(this);
                // Wakes threads waiting on this credit in ProcessManager.process; removal has
                // already invalidated it, so they stop waiting.
                synchronized (this) {
                    try {
                        notifyAll();
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                }
            }
        }
    }

    /**
     * 标记已校验所有者，所有者不同时再标记为已更换
     */
    public void markOwner(String ownerId) {
        // Called by ProcessManager.process on the credit being joined; a different owner id,
        // compared with null-safe equality, also sets the changed bit.
        state = state | 0b1;
        if (!Intrinsics.areEqual(this.ownerId, ownerId)) {
            state = state | 0b10;
        }
    }

    /**
     * 设置被hit到缓存上
     */
    public void markHit() {
        state = state | 0b100;
    }

    /**
     * 重置所有状态
     */
    public void reset() {
        // Clears every flag including the invalid marker; process calls it on each entry and
        // retry, so the same credit object starts fresh.
        state = 0;
    }

    /**
     * 返回是否可删除：已有结果、已无效或已分发过结果
     */
    public boolean isRemovable() {
        // For example, a credit whose process is still running with no result yet is kept.
        return getResult() != null || !isValid() || isDelivered();
    }

    /**
     * 尝试复用当前credit的结果，没有结果时将credit放入pool等待结果
     * @param credit       尝试获取缓存的credit
     */
    public boolean tryReuse(Credit<I, P, R> credit) {
        // Returns true when the result was handed over or the credit was queued; false tells
        // ProcessManager.process to start over.
        boolean result = false;
        if (isValid()) {
            R cachedResult;
            if ((cachedResult = getResult()) != null) {
                // The waiting credit's handler return decides whether that credit is also removed
                // from the map.
                if (credit.publish(this, cachedResult, ResultSource.Cache)) {
                    processManager.removeCredit(credit);
                }
                result = true;
            } else if (!getPool().push(credit)) {
                // 入栈失败，再次校验
                if (!isValid()) {
                    return false;
                }
                if ((cachedResult = getResult()) != null) {
                    if (credit.publish(this, cachedResult, ResultSource.Cache)) {
                        processManager.removeCredit(credit);
                    }
                    return true;
                }
                return false;
            } else {
                // 已入栈，结果到达时会分发给它
                result = true;
            }
        }
        return result;
    }

    public void onEvict() {
        ForestLogger.logKeyInfo$default(ForestLogger.INSTANCE, "Credit", "onRemove", null, toString(), 4, null);
        invalidate();
        // Drops strong references so the manager no longer pins the result or process; the weak
        // reference keeps the result readable while it is held elsewhere.
        cachedResultRef = new WeakReference<R>(getResult());
        result = null;
        process = null;
    }

    private boolean publish(Credit<I, P, R> source, R result, ResultSource resultSource) {
        // The result and the delivered bit are written before notifyAll, so waiters woken in
        // ProcessManager.process read a non-null result.
        this.result = result;
        this.state = this.state | 0b10000;
        synchronized (this) {
            try {
                notifyAll();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        ConcurrentStack<Credit<I, P, R>> pool = getPool();
        if (!pool.isEmpty()) {
            // Queued credits are served on the loader executor, so the publishing thread is not
            // held up by their handlers.
            LoaderExecutor.Companion.runTask(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    poolOf(Credit.this).forEach(new CreditReuseCallback(source, result, Credit.this));
                    return Unit.INSTANCE;
                }
            });
        }
        Function3<? super Credit<I, P, R>, ? super R, ? super ResultSource, Boolean> handler = this.handler;
        // Returns the handler's verdict, or false when none is set or it was already consumed.
        boolean published = handler != null ? handler.invoke(source, result, resultSource).booleanValue() : false;
        this.handler = null;
        return published;
    }

    @Override
    public String toString() {
        return this.creditId + '-' + this.ownerId + '-' + isValid() + '-' + timeout;
    }

    @Override
    public int hashCode() {
        // Matches equals: both use creditId and the owning manager and ignore owner id, state and
        // input.
        return this.creditId.hashCode() + processManager.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Credit) {
            Credit<?, ?, ?> innerCredit = (Credit<?, ?, ?>)obj;
            if (innerCredit.processManager == this.processManager && Intrinsics.areEqual(innerCredit.creditId, this.creditId)) {
                return true;
            }
        }
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
