/*
 * Orders messages newest-first for MessageInsertHelper's binary search. A higher order index comes
 * before a lower one, and messages that are equal or share an index compare as 0. A null sorts
 * after any non-null.
 */
package im.message.list;

import com.bytedance.im.core.model.Message2;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

// Messages with a higher order index sort first; nulls sort last.
public final class OrderIndexComparator implements Comparator<Message2> {
   @Override
   public int compare(Message2 leftItem, Message2 rightItem) {
      if (Intrinsics.areEqual(leftItem, rightItem)) {
         return 0;
      } else if (leftItem == null) {
         return 1;
      } else if (rightItem == null) {
         return -1;
      } else {
         // Only the sign of the difference is used; e.g. 10 against 7 gives 3, so -1 is returned
         // and the left message comes first.
         long diff = leftItem.getOrderIndex() - rightItem.getOrderIndex();
         return diff > 0L ? -1 : (diff < 0L ? 1 : 0);
      }
   }

   OrderIndexComparator() {
   }
}
