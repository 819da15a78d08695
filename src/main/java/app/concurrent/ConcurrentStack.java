/*
 * Keeps a stack of values that many threads can push onto without locks, and that can be blocked
 * so later pushes are rejected. Every push links a node right after a fixed sentinel head through
 * a compare-and-set, so forEach, forEachUntil and forEachNode walk the values newest first. A push
 * counter lets block() wait until pushes that already saw the stack unblocked have linked their
 * nodes. An optional listener hears about each successful push through onDrain and about each
 * refused value through onRejected.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import inbox.util.CacheReporter;

public final class ConcurrentStack<E> {
    public static final Companion Companion = new Companion(null);
    /**
     * Volatile so a block() on one thread is seen by the blocked check in push() on other threads;
     * only unblock() clears it again.
     */
    private volatile boolean blocked = false;
    /**
     * Written only through setDraining, and push() always passes true, so within this class the
     * flag goes back to false only when a caller sets it.
     */
    private boolean draining = false;
    /**
     * Sentinel whose value is null; iteration starts at its next reference, which is the top of
     * the stack, so the sentinel itself is never visited.
     */
    private final Node<E> head = new Node<>(null);
    /**
     * Optional; when null, successful pushes and rejected values go unreported.
     */
    private Listener listener;
    /**
     * Number of pushes in progress, so that block() can wait for every push that already passed
     * the blocked check.
     */
    private final AtomicInteger pushCount = new AtomicInteger();

    public interface Listener {
        void onDrain();

        void onRejected(Object value);

        final class DefaultImpls {
            /**
             * Default body for onRejected: apart from the not-null check on value it does nothing.
             */
            public static void onRejected(Listener listener, Object value) {
                Intrinsics.checkNotNullParameter(value, "value");
            }
        }
    }

    public final boolean isBlocked() {
        return this.blocked;
    }

    public final boolean isDraining() {
        return this.draining;
    }

    /**
     * Calls the listener's onDrain only when value is true; passing false just clears the flag.
     */
    public final void setDraining(boolean value) {
        this.draining = value;
        if (value) {
            Listener listener = this.listener;
            if (listener != null) {
                listener.onDrain();
            }
        }
    }

    public final void setListener(Listener listener2) {
        this.listener = listener2;
    }

    /**
     * Returns false and hands the value to onRejected if the stack is blocked, otherwise links it
     * on top and returns true. The count is raised before blocked is read, so block() either sees
     * this push in the count and waits for it, or has already set blocked and this push rejects
     * the value.
     */
    public final boolean push(E value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.pushCount.incrementAndGet();
        if (this.blocked) {
            // The count is lowered before the listener runs, so a slow onRejected does not keep
            // block() spinning.
            this.pushCount.decrementAndGet();
            Listener listener = this.listener;
            if (listener != null) {
                listener.onRejected(value);
            }
            return false;
        }
        Node<E> node = new Node<>(value);
        Node<E> nextNode;
        Node<E> currentNext;
        // lock-free push onto the head's next reference
        do {
            currentNext = this.head.getNext();
            nextNode = node;
            nextNode.setNext(currentNext);
        } while (!this.head.getNextRef().compareAndSet(currentNext, nextNode));
        // The count drops only once the node is reachable from head, so block() cannot return
        // while this node is still being linked.
        this.pushCount.decrementAndGet();
        // Each successful push signals onDrain again, even when draining was already true.
        setDraining(true);
        return true;
    }

    /**
     * Sets blocked first so that new pushes are rejected, then waits for every push in progress
     * to finish.
     */
    public final void block() {
        this.blocked = true;
        // spin until an in-flight push has finished
        while (this.pushCount.get() != 0) {
        }
    }

    public final void unblock() {
        // Pushes after this succeed again; values rejected while blocked are not added back.
        this.blocked = false;
    }

    public final boolean isEmpty() {
        // Head's next is read both before and after the push count check, so a push still in progress
        // counts as non-empty.
        return this.head.getNext() == null && this.pushCount.get() == 0 && this.head.getNext() == null;
    }

    /**
     * Visits values from the newest push to the oldest and returns at the first value for which
     * shouldStop gives true; nodes pushed after the walk read head.next go in front of it and are
     * not visited.
     */
    public final void forEachUntil(Function1<? super E, Boolean> shouldStop) {
        Intrinsics.checkNotNullParameter(shouldStop, "block");
        Node<E> currentNode = this.head.getNext();
        while (currentNode != null) {
            E value = currentNode.getValue();
            if (value == null) {
                CacheReporter.report$default(CacheReporter.INSTANCE, "ForestConcurrentStack", null, null, null, "value is null", null, null, null, false, null, null, null, 0, 8174, null);
                continue;
            } else if (shouldStop.invoke(value).booleanValue()) {
                return;
            }
            currentNode = currentNode.getNext();
        }
    }

    /**
     * Runs block on every value, newest first, by wrapping it in an adapter whose predicate never
     * asks to stop.
     */
    public final void forEach(Function1<? super E, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        forEachUntil(new ForEachAdapter(block));
    }

    /**
     * Same walk as forEach but hands over the nodes themselves, sentinel excluded, newest first.
     */
    public final void forEachNode(Function1<? super Node<E>, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        for (Node<E> node = this.head.getNext(); node != null; node = node.getNext()) {
            block.invoke(node);
        }
    }

    /**
     * One link holding a value and an atomic next reference; push() uses getNextRef for its
     * compare-and-set and calls setNext only on a node not yet reachable from head.
     */
    public final class Node<E> {
        private final E value;
        private final AtomicReference<Node<E>> next;

        public Node(E value) {
            this.value = value;
            this.next = new AtomicReference<>(null);
        }

        public final E getValue() {
            return this.value;
        }

        public final AtomicReference<Node<E>> getNextRef() {
            return this.next;
        }

        public final Node<E> getNext() {
            return this.next.get();
        }

        public final void setNext(Node<E> node) {
            this.next.set(node);
        }
    }

    /**
     * Holds no members; the public constructor taking the marker argument just delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
