/*
 * Singleton zero-argument function that returns a new, empty LinkedList on each call; ObjectPool
 * hands it to lazy to build its queue.
 */
package app.pool;

import java.util.LinkedList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class QueueFactory extends Lambda implements Function0 {
   public static final QueueFactory INSTANCE = new QueueFactory();

   @Override
   public final LinkedList invoke() {
      return new LinkedList<>();
   }

   QueueFactory() {
      super(0);
   }
}
