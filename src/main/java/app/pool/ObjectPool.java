/*
 * Recycles objects through a FIFO queue that QueueFactory builds lazily on first access. acquire
 * polls the oldest spare and runs resetItem on it, or calls createItem when the queue is empty.
 * release only queues the object, without resetting it, and drops it once maxSize spares are held.
 */
package app.pool;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Queue;

public abstract class ObjectPool<T> {
   private final int maxSize;
   private final Lazy pool;

   public ObjectPool(int maxSize) {
      this.maxSize = maxSize;
      this.pool = LazyKt.lazy(QueueFactory.INSTANCE);
   }

   /**
    * Mask bit 1 means maxSize was omitted, which gives a capacity of 16.
    */
   public ObjectPool(int maxSize, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 16 : maxSize);
   }

   private final Queue<T> getQueue() {
      return (Queue<T>)this.pool.getValue();
   }

   protected abstract T createItem();

   protected abstract T resetItem(T item);

   public final T acquire() {
      T item;
      if (this.getQueue().isEmpty()) {
         item = this.createItem();
      } else {
         T polled = this.getQueue().poll();
         // A released null, which LinkedList accepts, polls as null and is replaced by a new item.
         item = polled == null ? this.createItem() : this.resetItem(polled);
      }
      return item;
   }

   public final void release(T obj) {
      if (this.getQueue().size() < this.maxSize) {
         this.getQueue().offer(obj);
      }

   }
}
