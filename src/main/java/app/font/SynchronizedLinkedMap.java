/*
 * A LinkedHashMap in which get, put and remove each run while holding one ReentrantLock. The lock
 * is released in a finally block, so an exception from the map still unlocks it. The size, key,
 * value and entry views are final and reach LinkedHashMap through the raw methods without taking
 * the lock.
 */
package app.font;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

// LinkedHashMap whose get, put and remove are guarded by a lock
public final class SynchronizedLinkedMap<K, V> extends LinkedHashMap<K, V> {
   /**
    * One lock per map instance, shared by get, put and remove.
    */
   private final ReentrantLock lock = new ReentrantLock();

   /**
    * Returns the LinkedHashMap entry view retyped to Object keys and values through an unchecked
    * cast; entrySet goes through here, so both return the same view.
    */
   public Set<Map.Entry<Object, Object>> entrySetRaw() {
      return (Set<Map.Entry<Object, Object>>) (Set) super.entrySet();
   }

   @Override
   public final Set<Map.Entry<K, V>> entrySet() {
      return (Set<Map.Entry<K, V>>) (Set) this.entrySetRaw();
   }

   public Set<Object> keySetRaw() {
      return (Set<Object>) super.keySet();
   }

   public int sizeRaw() {
      return super.size();
   }

   public Collection<Object> valuesRaw() {
      return (Collection<Object>) super.values();
   }

   @Override
   public final Set<K> keySet() {
      return (Set<K>) this.keySetRaw();
   }

   @Override
   public final int size() {
      return this.sizeRaw();
   }

   @Override
   public final Collection<V> values() {
      return (Collection<V>) this.valuesRaw();
   }

   @Override
   public V get(Object key) {
      this.lock.lock();

      try {
         return super.get(key);
      } finally {
         this.lock.unlock();
      }
   }

   @Override
   public V put(K key, V value) {
      this.lock.lock();

      try {
         return super.put(key, value);
      } finally {
         this.lock.unlock();
      }
   }

   @Override
   public V remove(Object key) {
      this.lock.lock();

      try {
         return super.remove(key);
      } finally {
         this.lock.unlock();
      }
   }
}
