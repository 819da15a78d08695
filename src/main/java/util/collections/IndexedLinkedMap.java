/*
 * Extends IterableLinkedMap with a HashMap from key to node, so lookups, putIfAbsent and remove
 * find nodes by hash instead of walking the list, and adds contains and previousEntry.
 */
package util.collections;

import java.util.HashMap;
import java.util.Map;

public class IndexedLinkedMap<K, V> extends IterableLinkedMap<K, V> {

    private HashMap<K, Node<K, V>> nodeMap = new HashMap<>();

    @Override
    protected Node<K, V> findNode(K key) {
        return nodeMap.get(key);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        Node<K, V> node = findNode(key);
        if(node != null) {
            return node.value;
        } else {
            Node<K, V> newNode = appendNode(key, value);
            nodeMap.put(key, newNode);
            return null;
        }
    }

    @Override
    public V remove(K key) {
        // The index entry is dropped only after super.remove, because super.remove locates the
        // node through findNode, which reads nodeMap.
        V removed = super.remove(key);
        nodeMap.remove(key);
        return removed;
    }

    public boolean contains(K key) {
        return nodeMap.containsKey(key);
    }

    public Map.Entry<K, V> previousEntry(K key) {
        if(contains(key)) {
            Node<K, V> node = nodeMap.get(key);
            // Null both for an absent key and for the eldest entry, which has no predecessor.
            return node.prev;
        } else {
            return null;
        }
    }
}
