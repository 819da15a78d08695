/*
 * Holds a chain of byte arrays, each tagged with a rising index and held only through a soft
 * reference, so the garbage collector may reclaim it under memory pressure. append adds at the
 * tail with the next index, forEachIndexed walks from head to tail skipping reclaimed arrays, and
 * forEachFrom moves the head past reclaimed nodes below a requested index while it searches. Nodes
 * are linked both ways, next for forward walks and prev for the walk in forEachFrom.
 */
package app.concurrent;

import java.lang.ref.SoftReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SoftByteQueue {
    /**
     * Head and tail are volatile so a new head or tail written by one thread is seen by others;
     * the links inside Node are plain fields.
     */
    private volatile Node head;
    private volatile Node tail;

    public SoftByteQueue(byte[] byteArray) {
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        this.head = new Node(byteArray, 0);
        this.tail = this.head;
    }

    /**
     * Index the next append will receive; a fresh queue has tail index 0, so this returns 1.
     */
    public final int getNextIndex() {
        return this.tail.getIndex() + 1;
    }

    /**
     * Gives the new node the tail's index plus one, so indexes rise by one from 0 in append order;
     * the same array is handed back to the caller.
     */
    public final byte[] append(byte[] byteArray) {
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        Node oldTail = this.tail;
        Node newTail = new Node(byteArray, this.tail.getIndex() + 1);
        newTail.setPrev(this.tail);
        this.tail = newTail;
        // The old tail's next is set only after tail moves, so a forward walk reaching the old
        // tail in between sees it as the last node.
        oldTail.setNext(newTail);
        return byteArray;
    }

    /**
     * Skips nodes whose index is below index; if every node is below it, block is never called.
     */
    public final void forEachFrom(int index, Function1<? super byte[], Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Node node = this.head;
        do {
            if (node.getIndex() < index) {
                // a collected node becomes the new head
                if (node.getBytesRef().get() == null) {
                    // Clearing prev and moving head here drops every older node from the chain, so
                    // later walks start at this node and the prev walk cannot reach past it.
                    node.setPrev(null);
                    this.head = node;
                }
                Node next = node.getNext();
                if (next == null) {
                    return;
                }
                node = next;
            } else {
                byte[] bytes;
                do {
                    bytes = node.getBytesRef().get();
                    // The walk stops at the first node whose array has been reclaimed.
                    if (bytes != null) {
                        block.invoke(bytes);
                        Node prev = node.getPrev();
                        if (prev == null) {
                            return;
                        }
                        node = prev;
                    }
                } while (bytes != null);
                return;
            }
        } while (true);
    }

    /**
     * The first argument is true only for the node with no next at the time of reading; reclaimed
     * arrays are skipped but still advance the walk, so the indexes passed to callback can have
     * gaps.
     */
    public final void forEachIndexed(Function3<? super Boolean, ? super Integer, ? super byte[], Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Node node = this.head;
        while (true) {
            byte[] bytes = node.getBytesRef().get();
            if (bytes != null) {
                callback.invoke(Boolean.valueOf(node.getNext() == null), Integer.valueOf(node.getIndex()), bytes);
            }
            Node next = node.getNext();
            if (next == null) {
                return;
            }
            node = next;
        }
    }

    /**
     * Index and soft reference are fixed at creation; next and prev are set afterwards by append
     * and forEachFrom.
     */
    private final class Node {
        private Node next;
        private final SoftReference<byte[]> bytesRef;
        private final int index;
        private Node prev;

        public Node(byte[] byteArray, int index) {
            Intrinsics.checkNotNullParameter(byteArray, "byteArray");
            this.index = index;
            // Only a soft reference is kept, so once no other code holds the array it may be
            // cleared and get() then returns null.
            this.bytesRef = new SoftReference<>(byteArray);
        }

        public final int getIndex() {
            return this.index;
        }

        public final Node getNext() {
            return this.next;
        }

        public final void setNext(Node node) {
            this.next = node;
        }

        public final Node getPrev() {
            return this.prev;
        }

        public final void setPrev(Node node) {
            this.prev = node;
        }

        public final SoftReference<byte[]> getBytesRef() {
            return this.bytesRef;
        }
    }
}
