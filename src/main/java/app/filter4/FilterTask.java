/*
 * Runnable unit that loads one filter through a delegate function and reports its progress on a
 * subject. run emits START, then either SUCCESS with the returned paths or FAILED with the
 * exception, and completes the subject in every case. compareTo lets a priority queue order the
 * tasks. highPriority and future are volatile so other threads can change them after construction.
 */
package app.filter4;

import java.util.concurrent.Future;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.filter3.FilterDownloadEvent;
import app.filter3.FilterPaths;
import app.filter3.FilterState;

import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;

import filterdata.FilterMeta;

final class FilterTask implements Runnable, Comparable<Object> {
    private final FilterMeta request;
    private final int priority;
    private final Function<FilterMeta, FilterPaths> delegate;
    private final Subject<FilterDownloadEvent> subject;
    private volatile boolean highPriority;
    private volatile Future<?> future;

    public FilterTask(FilterMeta request, int priority, Function<FilterMeta, FilterPaths> delegate, Subject<FilterDownloadEvent> subject, boolean highPriority, Future<?> future) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.request = request;
        this.priority = priority;
        this.delegate = delegate;
        this.subject = subject;
        this.highPriority = highPriority;
        this.future = future;
    }

    // Default-argument constructor: mask bit 0x20 leaves the future unset.
    public FilterTask(FilterMeta request, int priority, Function delegate, Subject subject, boolean highPriority, Future future, int mask, DefaultConstructorMarker marker) {
        this(request, priority, delegate, subject, highPriority, (mask & 0x20) != 0 ? null : future);
    }

    public final Subject<FilterDownloadEvent> getSubject() {
        return this.subject;
    }

    public final void setHighPriority(boolean highPriority) {
        this.highPriority = highPriority;
    }

    public final void setFuture(Future<?> future) {
        this.future = future;
    }

    @Override
    public void run() {
        this.subject.onNext(new FilterDownloadEvent(FilterState.START, this.request, null, null));
        try {
            FilterPaths loadResponse = this.delegate.apply(this.request);
            this.subject.onNext(new FilterDownloadEvent(FilterState.SUCCESS, this.request, loadResponse, null));
        }
        catch (Exception e) {
            this.subject.onNext(new FilterDownloadEvent(FilterState.FAILED, this.request, null, e));
        }
        finally {
            // Completing in finally ends the stream after the SUCCESS or FAILED event, so each
            // subscriber gets one result event followed by completion.
            this.subject.onComplete();
        }
    }

    // High-priority tasks sort first; otherwise tasks are ordered by priority value.
    @Override
    public int compareTo(Object object) {
        Intrinsics.checkNotNullParameter(object, "other");
        int n2;
        if (object instanceof FilterTask) {
            FilterTask other = (FilterTask) object;
            if (this.highPriority == other.highPriority) {
                // When both flags are equal, a task with priority 1 sorts before one with priority
                // 3, because compare returns a negative value.
                n2 = Intrinsics.compare(this.priority, other.priority);
            } else {
                // When the flags differ, the flagged task is always smaller, so a flagged task
                // with priority 9 still sorts before an unflagged task with priority 0.
                n2 = this.highPriority ? -1 : 1;
            }
        } else {
            // Objects that are not tasks compare as equal.
            n2 = 0;
        }
        return n2;
    }
}
