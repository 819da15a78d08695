/*
 * Handles each one-second tick of the polling Observable and decides whether a remove-status check
 * runs on that tick. It shares state with SyncContactUtil through its static counters: totalDelay
 * marks the tick of the last check, nextDelay the gap to the next one, and checkCount the checks
 * so far. A check runs only on the tick equal to totalDelay + nextDelay, and after it the next gap
 * is drawn at random.
 */
package contactsync;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.random.Random;

final class PeriodicCheckCallback extends Lambda implements Function1 {
    final Function1<Boolean, Unit> callback;

    @Override
    public Object invoke(Object time) {
        invoke((Long) time);
        return Unit.INSTANCE;
    }

    public final void invoke(Long time) {
        // Safety limit, maximum 10 checks
        if (SyncContactUtil.getCheckCount() >= 10) {
            Disposable periodicTask = SyncContactUtil.getPeriodicTask();
            if (periodicTask != null) {
                periodicTask.dispose();
            }
            SyncContactUtil.INSTANCE.reset();
        }
        // Random delay between checks
        long nextCheckTime = SyncContactUtil.getTotalDelay() + SyncContactUtil.getNextDelay();
        // With all counters at zero, tick 0 matches 0 + 0, so the first check runs at once. If
        // nextDelay then draws 7, the next check runs on tick 7, and if 5 follows, the one after
        // runs on tick 12.
        if (time != null && time.longValue() == nextCheckTime && SyncContactUtil.getCheckCount() < 10) {
            SyncContactUtil.setTotalDelay(SyncContactUtil.getTotalDelay() + SyncContactUtil.getNextDelay());
            SyncContactUtil.setCheckCount(SyncContactUtil.getCheckCount() + 1);
            // Kotlin's nextLong(from, until) excludes the upper bound, so each gap is 5 to 9
            // ticks.
            SyncContactUtil.setNextDelay(Random.Default.nextLong(5L, 10L));
            SyncContactUtil.INSTANCE.checkRemoveContactStatus(false, callback);
        }
    }

    PeriodicCheckCallback(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
    }
}
