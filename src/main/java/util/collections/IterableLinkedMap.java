/*
 * Stores entries as a doubly linked list of Nodes in insertion order, with unique keys and values
 * that cannot be replaced once added. Every iterator it hands out is kept as a weak key in
 * iterators, and remove notifies each live one before unlinking the node, so an iteration can
 * continue after entries are removed mid-loop. iterator and descendingIterator walk the range
 * between the head and tail seen at creation; iteratorWithRemoval follows the live links instead.
 */
package util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * safe remove from map inside iteration
 * supports ascending and descending iteration
 */
public class IterableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {

    Node<K, V> head;
    private Node<K, V> tail;
    /**
     * Weak keys let iterators that are no longer referenced drop out without an explicit
     * unregister.
     */
    private WeakHashMap<RemoveListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    private int count = 0;

    protected Node<K, V> findNode(K key) {
        Node<K, V> current = head;
        // Linear scan comparing keys with equals, so lookups cost time proportional to size;
        // subclasses can override it.
        while (current != null && !current.key.equals(key)) {
            current = current.next;
        }
        return current;
    }

    /**
     * An existing key keeps its old value, which is returned; only a new key is appended, and null
     * is returned.
     */
    public V putIfAbsent(K key, V value) {
        Node<K, V> entry = findNode(key);
        if(entry != null) {
            return entry.value;
        }
        appendNode(key, value);
        return null;
    }

    protected Node<K, V> appendNode(K key, V value) {
        Node<K, V> newNode = new Node<>(key, value);
        count++;
        if(tail == null) {
            head = tail = newNode;
        } else {
            tail.next = newNode;
            newNode.prev = tail;
            tail = newNode;
        }
        return newNode;
    }

    public V remove(K key) {
        Node<K, V> entry = findNode(key);
        if(entry == null) {
            return null;
        } else {
            count--;
            if(!iterators.isEmpty()) {
                // Listeners run before the links are cut, so an iterator positioned on the removed
                // node can still step to its neighbour.
                for (RemoveListener<K, V> iterator : iterators.keySet()) {
                    iterator.onRemove(entry);
                }
            }
            Node<K, V> prev = entry.prev;
            Node<K, V> next = entry.next;

            if(prev != null) {
                prev.next = next;
            } else {
                head = next;
            }
            if(next != null) {
                next.prev = prev;
            } else {
                tail = prev;
            }
            entry.prev = entry.next = null;
            return entry.value;
        }
    }

    public int size() {
        return count;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator<K, V> iterator = new DescendingIterator<>(tail, head);
        iterators.put(iterator, false);
        return iterator;
    }

    public ForwardIterator iteratorWithRemoval() {
        ForwardIterator iterator = new ForwardIterator();
        iterators.put(iterator, false);
        return iterator;
    }

    /**
     * Both eldest and newest return null on an empty map.
     */
    public Map.Entry<K, V> eldest() {
        return head;
    }

    public Map.Entry<K, V> newest() {
        return tail;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableLinkedMap)) {
            return false;
        }

        IterableLinkedMap map = (IterableLinkedMap) obj;
        // Order matters: two maps with the same entries added in different orders are not equal,
        // because entries are compared pairwise in iteration order.
        if (size() != map.size()) {
            return false;
        }

        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }

        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public int hashCode() {
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            // Summing entry hashes makes the result independent of order, so maps that differ only
            // in order still share a hash code.
            h += i.next().hashCode();
        }
        return h;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            b.append(iterator.next().toString());
            if (iterator.hasNext()) {
                b.append(", ");
            }
        }
        b.append("]");
        return b.toString();
    }

    interface RemoveListener<K, V> {
        void onRemove(Node<K, V> entry);
    }

    private abstract static class LinkedIterator<K, V> implements Iterator<Map.Entry<K, V>>, RemoveListener<K, V> {

        Node<K, V> cursor;
        Node<K, V> end;

        LinkedIterator(Node<K, V> cursor, Node<K, V> end) {
            this.end = end;
            this.cursor = cursor;
        }

        @Override
        public boolean hasNext() {
            return cursor != null;
        }

        @Override
        public void onRemove(Node<K, V> entry) {
            // When the removed node is the only one left to return, the iteration simply ends.
            if (end == entry && entry == cursor) {
                cursor = null;
                end = null;
            }
            if (end == entry) {
                // Pulling end one step back toward the cursor keeps the walk bounded. Example:
                // with A, B, C, cursor on B and end on C, removing C moves end to B, so next
                // returns B and then stops.
                end = reverseStep(end);
            }
            if (cursor == entry) {
                // If the cursor's node is removed, the cursor moves to its neighbour in the
                // iteration direction, or to null when it was the end.
                cursor = advance();
            }
        }

        private Node<K, V> advance() {
            // Reaching end stops the walk, so entries appended after the iterator was created are
            // not visited.
            if (cursor == end || end == null) {
                return null;
            } else {
                return step(cursor);
            }
        }

        abstract Node<K, V> reverseStep(Node<K, V> node);

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> result = cursor;
            cursor = advance();
            return result;
        }

        abstract Node<K, V> step(Node<K, V> node);
    }


    static class AscendingIterator<K, V> extends LinkedIterator<K, V> {

        AscendingIterator(Node<K, V> cursor, Node<K, V> end) {
            super(cursor, end);
        }

        /**
         * Ascending walks next links from head to tail; reverseStep goes the other way when the
         * end node is removed.
         */
        Node<K, V> step(Node<K, V> node) {
            return node.next;
        }

        Node<K, V> reverseStep(Node<K, V> node) {
            return node.prev;
        }
    }

    private static class DescendingIterator<K, V> extends LinkedIterator<K, V> {

        DescendingIterator(Node<K, V> cursor, Node<K, V> end) {
            super(cursor, end);
        }

        Node<K, V> step(Node<K, V> node) {
            return node.prev;
        }

        @Override
        Node<K, V> reverseStep(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Remembers the last entry returned and reads the live next link on each call, so it also
     * reaches entries appended during iteration.
     */
    private class ForwardIterator implements Iterator<Map.Entry<K, V>>, RemoveListener<K, V> {

        private Node<K, V> current;
        private boolean first = true;

        @Override
        public void onRemove(Node<K, V> entry) {
            if(entry == current) {
                // Stepping back to the predecessor makes the next call follow prev.next, which
                // after unlinking is the removed node's successor. Example: with A, B, C and B
                // just returned, removing B sets current to A, so next returns C. Removing the
                // head leaves current null and first true, restarting at the new head.
                current = current.prev;
                first = current == null;
            }
        }

        @Override
        public boolean hasNext() {
            if(first) {
                return head != null;
            } else {
                return current != null && current.next != null;
            }
        }

        @Override
        public Map.Entry<K, V> next() {
            if(first) {
                first = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }

    static class Node<K, V> implements Map.Entry<K, V> {
        Node<K, V> next;
        Node<K, V> prev;
        final K key;
        final V value;

        Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            // Values are final, so entries cannot be changed in place; a value can only change
            // through remove followed by putIfAbsent.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public String toString() {
            return key + "=" + value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Node) {
                Node other = (Node) obj;
                // Entries are equal when both key and value are equal, matching the hashCode
                // below.
                return key.equals(other.key) && value.equals(other.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }
    }
}
